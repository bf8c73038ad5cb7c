/*
 * Stand-in for an Android serial-port library, which no registry here serves: lists the serial
 * device paths present on this machine.
 */
package serialport;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Matches fixed /dev prefixes and /dev/pts, unlike the Android library, which finds serial drivers
 * via /proc/tty/drivers.
 */
public class SerialPortFinder {
    private static final String[] PREFIXES = {"ttyS", "ttyUSB", "ttyACM"};

    /** The paths of /dev/ttyS*, /dev/ttyUSB*, /dev/ttyACM* and the pseudo-terminals /dev/pts/N. */
    public String[] getAllDevicesPath() {
        List<String> paths = new ArrayList<>();
        for (String name : list("/dev")) {
            for (String prefix : PREFIXES) {
                if (name.startsWith(prefix)) {
                    paths.add("/dev/" + name);
                }
            }
        }
        for (String name : list("/dev/pts")) {
            if (name.matches("\\d+")) {
                paths.add("/dev/pts/" + name);
            }
        }
        return paths.toArray(new String[0]);
    }

    private static String[] list(String folder) {
        String[] names = new File(folder).list();
        if (names == null) {
            return new String[0];
        }
        Arrays.sort(names);
        return names;
    }
}

/*
 * Stand-in for an Android serial-port library, which no registry here serves: opens a serial
 * device and hands out its streams. The line settings are kept but not applied to any hardware;
 * reading and writing go through the device file itself (a pseudo-terminal works).
 */
package serialport;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.channels.Channels;

public class SerialPort {
    private final FileInputStream input;
    private final FileOutputStream output;
    private final int baudRate;
    private final int dataBits;
    private final int stopBits;
    private final int parity;

    /** parity: 0 none, 1 odd, 2 even. */
    public SerialPort(File device, int baudRate, int dataBits, int stopBits, int parity) throws IOException {
        if (!device.canRead() || !device.canWrite()) {
            throw new IOException("cannot open " + device);
        }
        this.baudRate = baudRate;
        this.dataBits = dataBits;
        this.stopBits = stopBits;
        this.parity = parity;
        input = new FileInputStream(device);
        output = new FileOutputStream(device);
    }

    /** Read through the file's channel, so that close() ends a read that waits for data. */
    public InputStream getInputStream() {
        return Channels.newInputStream(input.getChannel());
    }

    public OutputStream getOutputStream() {
        return output;
    }

    public void close() {
        try {
            input.close();
            output.close();
        } catch (IOException ignored) {
            // already closed
        }
    }
}

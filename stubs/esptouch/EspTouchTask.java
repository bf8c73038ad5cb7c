/*
 * Stand-in for Espressif's EspTouch (SmartConfig) library, which no registry here serves: sends a
 * Wi-Fi's settings in UDP datagrams and collects the replies of the devices that took them.
 *
 * A datagram carries the lines "SSID=..", "BSSID=..", "PASSWORD=.." and "MODE=broadcast" or
 * "MODE=multicast" (UTF-8); it is sent again every 500 ms. A device answers to the sender with
 * 10 bytes: its BSSID (6) and its IPv4 address (4). The target is a setting, the system
 * properties esptouch.target (default 127.0.0.1) and esptouch.port (default 7001), so that no run
 * sends beyond this machine.
 */
package esptouch;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class EspTouchTask {
    private static final int TIMEOUT_MS = 20000;
    private static final int INTERVAL_MS = 500;

    private final byte[] settings;
    private final boolean broadcast;

    public EspTouchTask(String ssid, String bssid, String password, boolean broadcast) {
        this.broadcast = broadcast;
        this.settings = ("SSID=" + ssid + "\nBSSID=" + bssid + "\nPASSWORD=" + password
                + "\nMODE=" + (broadcast ? "broadcast" : "multicast") + "\n").getBytes(StandardCharsets.UTF_8);
    }

    /** Blocks until deviceCount devices answered or the time is up; gives those that answered. */
    public List<EspTouchResult> execute(int deviceCount) throws IOException {
        InetAddress target = InetAddress.getByName(System.getProperty("esptouch.target", "127.0.0.1"));
        int port = Integer.parseInt(System.getProperty("esptouch.port", "7001"));
        List<EspTouchResult> results = new ArrayList<>();
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        try (DatagramSocket socket = new DatagramSocket()) {
            socket.setBroadcast(broadcast);
            socket.setSoTimeout(INTERVAL_MS);
            DatagramPacket reply = new DatagramPacket(new byte[64], 64);
            while (results.size() < deviceCount && System.currentTimeMillis() < end) {
                socket.send(new DatagramPacket(settings, settings.length, target, port));
                try {
                    socket.receive(reply);
                } catch (SocketTimeoutException e) {
                    continue;
                }
                if (reply.getLength() < 10) {
                    continue;
                }
                byte[] data = Arrays.copyOf(reply.getData(), 10);
                EspTouchResult result = new EspTouchResult(Arrays.copyOf(data, 6),
                        InetAddress.getByAddress(Arrays.copyOfRange(data, 6, 10)));
                if (!results.contains(result)) {
                    results.add(result);
                }
            }
        }
        return results;
    }
}

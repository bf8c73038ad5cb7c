/*
 * Stand-in for Espressif's EspTouch (SmartConfig) library, which no registry here serves: one
 * device that took the settings.
 */
package esptouch;

import java.net.InetAddress;

public class EspTouchResult {
    private final String bssid;
    private final InetAddress address;

    EspTouchResult(byte[] bssid, InetAddress address) {
        StringBuilder text = new StringBuilder();
        for (byte b : bssid) {
            text.append(text.length() == 0 ? "" : ":").append(String.format("%02x", b & 0xff));
        }
        this.bssid = text.toString();
        this.address = address;
    }

    public String getBssid() {
        return bssid;
    }

    public InetAddress getAddress() {
        return address;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof EspTouchResult && bssid.equals(((EspTouchResult) other).bssid);
    }

    @Override
    public int hashCode() {
        return bssid.hashCode();
    }
}

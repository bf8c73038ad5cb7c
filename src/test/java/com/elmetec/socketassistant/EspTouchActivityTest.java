/*
 * Drives the EspTouch screen through the main screen's drawer with Robolectric. The Wi-Fi
 * connection info is faked, and the screen is pointed at a UDP socket on loopback through the
 * esptouch.port system property. The fake device reads the settings the screen sends and replies
 * with its address, and the test waits for the screen's message. Other cases cover a device count
 * of zero and a missing Wi-Fi connection.
 */
package com.elmetec.socketassistant;

import static com.elmetec.socketassistant.UserActions.click;
import static com.elmetec.socketassistant.UserActions.text;
import static com.elmetec.socketassistant.UserActions.type;
import static com.elmetec.socketassistant.UserActions.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWifiInfo;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;

/** The EspTouch screen, opened from the main screen's drawer, with a device played on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class EspTouchActivityTest {
    /**
     * The property is process wide, so it is cleared after each test to keep it from reaching the
     * next.
     */
    @After
    public void forgetTarget() {
        System.clearProperty("esptouch.port");
    }

    /**
     * The shadow WifiInfo is set before the main screen starts so the EspTouch screen reads it.
     * With a null ssid the info is left blank, as with no Wi-Fi.
     */
    private static EspTouchActivity openFromMenu(String ssid, String bssid) {
        WifiManager wifiManager = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = ShadowWifiInfo.newInstance();
        if (ssid != null) {
            shadowOf(info).setSSID(ssid);
            shadowOf(info).setBSSID(bssid);
        }
        shadowOf(wifiManager).setConnectionInfo(info);
        MainActivity main = UserActions.startMain();
        UserActions.chooseMenuItem(main, R.id.espTouchItem);
        // The drawer item only records an intent here, so the activity is built from that intent
        // by hand and set up.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(EspTouchActivity.class.getName(), intent.getComponent().getClassName());
        EspTouchActivity activity = Robolectric.buildActivity(EspTouchActivity.class, intent).setup().get();
        UserActions.idle();
        return activity;
    }

    @Test
    public void confirmConfiguresTheDeviceThatAnswers() throws Exception {
        try (DatagramSocket device = new DatagramSocket(0, InetAddress.getLoopbackAddress())) {
            // The ten-second timeout makes receive fail instead of hanging if nothing is sent.
            device.setSoTimeout(10000);
            System.setProperty("esptouch.port", String.valueOf(device.getLocalPort()));
            EspTouchActivity activity = openFromMenu("HomeNet", "12:34:56:78:9a:bc");
            assertEquals("HomeNet", text(activity, R.id.ssidText));
            assertEquals("12:34:56:78:9a:bc", text(activity, R.id.bssidText));
            assertTrue(activity.findViewById(R.id.confirmButton).isEnabled());

            type(activity, R.id.passwordText, "secret");
            click(activity, R.id.confirmButton);
            assertEquals("Sending the Wi-Fi settings…", text(activity, R.id.messageText));

            DatagramPacket settings = new DatagramPacket(new byte[512], 512);
            device.receive(settings);
            String sent = new String(settings.getData(), 0, settings.getLength(), StandardCharsets.UTF_8);
            assertTrue(sent, sent.contains("SSID=HomeNet\n") && sent.contains("PASSWORD=secret\n") && sent.contains("MODE=broadcast"));
            byte[] reply = {(byte) 0xaa, (byte) 0xbb, (byte) 0xcc, 0x01, 0x02, 0x03, 127, 0, 0, 1};
            device.send(new DatagramPacket(reply, reply.length, settings.getSocketAddress()));

            // The message changes only after the reply arrives, so the test polls for it.
            waitFor("the configured device", () -> text(activity, R.id.messageText).equals("Configured aa:bb:cc:01:02:03 at 127.0.0.1"));
        }
    }

    @Test
    public void deviceCountThatIsNotPositiveShowsAMessage() {
        EspTouchActivity activity = openFromMenu("HomeNet", "12:34:56:78:9a:bc");
        // Zero is refused before anything is sent, and the message view is made visible.
        type(activity, R.id.deviceCountText, "0");
        click(activity, R.id.confirmButton);
        assertEquals("The device count must be a positive number", text(activity, R.id.messageText));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.messageText).getVisibility());
    }

    @Test
    public void confirmIsDisabledWithoutWifi() {
        EspTouchActivity activity = openFromMenu(null, null);
        assertEquals("", text(activity, R.id.ssidText));
        // Without an SSID the confirm button stays disabled and no message is shown.
        assertFalse(activity.findViewById(R.id.confirmButton).isEnabled());
        assertEquals(View.GONE, activity.findViewById(R.id.messageText).getVisibility());
    }
}

package com.elmetec.socketassistant;

import static com.elmetec.socketassistant.UserActions.click;
import static com.elmetec.socketassistant.UserActions.messages;
import static com.elmetec.socketassistant.UserActions.openNet;
import static com.elmetec.socketassistant.UserActions.startMain;
import static com.elmetec.socketassistant.UserActions.text;
import static com.elmetec.socketassistant.UserActions.type;
import static com.elmetec.socketassistant.UserActions.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** Each connection kind carries a message both ways with a peer on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class NetworkConnectionTest {
    private static final InetAddress LOOPBACK = InetAddress.getLoopbackAddress();

    /**
     * Binds port 0 to let the system pick a port, then closes it, so the number is free at that
     * moment for the app to use.
     */
    static int freePort() throws IOException {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    /**
     * Loops because one read may return fewer bytes than asked; at end of stream it stops and
     * returns only what arrived.
     */
    private static byte[] read(InputStream in, int count) throws IOException {
        byte[] data = new byte[count];
        int done = 0;
        while (done < count) {
            int n = in.read(data, done, count - done);
            if (n == -1) {
                break;
            }
            done += n;
        }
        return Arrays.copyOf(data, done);
    }

    @Test
    public void tcpClientSendsAndReceivesTextUntilTheServerCloses() throws Exception {
        // A backlog of one is enough for the single client the app opens.
        try (ServerSocket peer = new ServerSocket(0, 1, LOOPBACK)) {
            peer.setSoTimeout(10000);
            MainActivity activity = startMain();
            // For a TCP client the remote port is filled and the local port left empty; the last
            // argument is the title expected once connected.
            openNet(activity, R.id.tcpClientItem, String.valueOf(peer.getLocalPort()), "", "TCP client 127.0.0.1:" + peer.getLocalPort());
            try (Socket server = peer.accept()) {
                server.setSoTimeout(10000);
                type(activity, R.id.editText, "hello");
                click(activity, R.id.sendButton);
                assertEquals("hello", new String(read(server.getInputStream(), 5), StandardCharsets.UTF_8));
                // clearWhenSend is off, so the input keeps its text after sending.
                assertEquals("hello", text(activity, R.id.editText));

                server.getOutputStream().write("world".getBytes(StandardCharsets.UTF_8));
                // Received rows carry the sender's address and port before the text.
                String row = "received 127.0.0.1:" + peer.getLocalPort() + " world";
                waitFor(row, () -> messages(activity).contains(row));
                assertTrue(messages(activity).contains("sent hello"));

                // Ending the server's output must make the app close its side too, seen here as
                // end of stream and then as "Not connected" in the title.
                server.shutdownOutput();
                assertEquals(-1, server.getInputStream().read());
            }
            waitFor("the title after the server closed", () -> UserActions.title(activity).equals("Not connected"));
        }
    }

    @Test
    public void tcpServerSendsAndReceivesHexWithCrLfAndClosesWhenAnotherOpens() throws Exception {
        int port = freePort();
        MainActivity activity = startMain();
        openNet(activity, R.id.tcpServerItem, "", String.valueOf(port), "TCP server :" + port);
        click(activity, R.id.hexTransmitButton);
        click(activity, R.id.hexReceiveButton);
        click(activity, R.id.lineWrapButton);
        try (Socket client = new Socket(LOOPBACK, port)) {
            client.setSoTimeout(10000);
            // With hex receive on, the bytes 41, 0D and FF arrive as the row text "41 0D FF".
            client.getOutputStream().write(new byte[] {0x41, 0x0d, (byte) 0xff});
            String row = "received 127.0.0.1:" + client.getLocalPort() + " 41 0D FF";
            waitFor(row, () -> messages(activity).contains(row));

            type(activity, R.id.editText, "48 49");
            click(activity, R.id.sendButton);
            // Hex transmit turns "48 49" into two bytes and line wrap adds CR LF, giving four
            // bytes.
            assertArrayEquals(new byte[] {0x48, 0x49, '\r', '\n'}, read(client.getInputStream(), 4));

            int remotePort = freePort();
            // Opening UDP on the same local port makes the app close the TCP server first, so this
            // client sees end of stream.
            openNet(activity, R.id.udpItem, String.valueOf(remotePort), String.valueOf(port), "UDP :" + port + " to 127.0.0.1:" + remotePort);
            assertEquals(-1, client.getInputStream().read());
        }
    }

    @Test
    public void udpSendsToTheRemotePortAndReceivesFromAnySender() throws Exception {
        int localPort = freePort();
        try (DatagramSocket peer = new DatagramSocket(0, LOOPBACK)) {
            peer.setSoTimeout(10000);
            MainActivity activity = startMain();
            openNet(activity, R.id.udpItem, String.valueOf(peer.getLocalPort()), String.valueOf(localPort),
                    "UDP :" + localPort + " to 127.0.0.1:" + peer.getLocalPort());
            // With clearWhenSend on, the input is empty straight after the click.
            click(activity, R.id.clearWhenSendButton);
            type(activity, R.id.editText, "ping");
            click(activity, R.id.sendButton);
            assertEquals("", text(activity, R.id.editText));
            DatagramPacket packet = new DatagramPacket(new byte[100], 100);
            peer.receive(packet);
            assertEquals("ping", new String(packet.getData(), 0, packet.getLength(), StandardCharsets.UTF_8));

            byte[] pong = "pong".getBytes(StandardCharsets.UTF_8);
            // The peer sends to the app's local port, and the row shows the peer's own port as the
            // sender.
            peer.send(new DatagramPacket(pong, pong.length, LOOPBACK, localPort));
            String row = "received 127.0.0.1:" + peer.getLocalPort() + " pong";
            waitFor(row, () -> messages(activity).contains(row));
        }
    }

    @Test
    public void dialogShowsTheFieldsOfEachType() {
        MainActivity activity = startMain();
        // Each entry holds a menu item, then the expected visibility of the remote fields and of
        // the local port field.
        int[][] visibleByType = {{R.id.tcpClientItem, View.VISIBLE, View.GONE}, {R.id.tcpServerItem, View.GONE, View.VISIBLE},
                {R.id.udpItem, View.VISIBLE, View.VISIBLE}};
        for (int[] expected : visibleByType) {
            UserActions.chooseMenuItem(activity, expected[0]);
            View dialog = UserActions.latestDialog().getWindow().getDecorView();
            assertEquals(expected[1], dialog.findViewById(R.id.remoteIpLayout).getVisibility());
            assertEquals(expected[1], dialog.findViewById(R.id.remotePortLayout).getVisibility());
            assertEquals(expected[2], dialog.findViewById(R.id.localPortLayout).getVisibility());
            UserActions.latestDialog().dismiss();
        }
    }

    @Test
    public void badPortOrRefusedConnectionShowsAMessage() throws Exception {
        MainActivity activity = startMain();
        // "80a" fails parsing before anything is opened. A port that was just freed has no
        // listener, so the open fails with a "Failed:" toast, and the title stays "Not connected".
        openNetExpectingToast(activity, "80a", "Not a valid number");
        openNetExpectingToast(activity, String.valueOf(freePort()), "Failed:");
        assertEquals("Not connected", UserActions.title(activity));
    }

    private static void openNetExpectingToast(MainActivity activity, String port, String toast) throws InterruptedException {
        UserActions.chooseMenuItem(activity, R.id.tcpClientItem);
        type(UserActions.latestDialog().getWindow().getDecorView(), R.id.remotePortEdit, port);
        UserActions.confirm(UserActions.latestDialog());
        // The failure toast may be posted from the background open, so the test polls for its
        // prefix instead of reading it at once.
        waitFor(toast, () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith(toast));
    }
}

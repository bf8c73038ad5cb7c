/*
 * Runs the app's serial-port dialog against a real pseudo-terminal pair. Before each test socat
 * links two raw terminals as "app" and "peer" in a temporary folder; the app opens "app" through
 * the dialog, and the test reads and writes "peer" as the far device. After each test socat is
 * stopped. One test checks that text flows both ways, and that opening a TCP server ends the
 * serial link so later bytes add no rows. The other checks that a bad data-bits value shows a
 * toast and connects nothing.
 */
package com.elmetec.socketassistant;

import static com.elmetec.socketassistant.UserActions.chooseMenuItem;
import static com.elmetec.socketassistant.UserActions.click;
import static com.elmetec.socketassistant.UserActions.confirm;
import static com.elmetec.socketassistant.UserActions.latestDialog;
import static com.elmetec.socketassistant.UserActions.messages;
import static com.elmetec.socketassistant.UserActions.startMain;
import static com.elmetec.socketassistant.UserActions.type;
import static com.elmetec.socketassistant.UserActions.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.Spinner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

/** The serial port dialog opens one end of a pseudo-terminal pair that socat makes. */
@RunWith(RobolectricTestRunner.class)
public class SerialConnectionTest {
    private Path folder;
    private Process socat;

    @Before
    public void makePseudoTerminalPair() throws Exception {
        folder = Files.createTempDirectory("serial");
        // raw with echo=0 passes bytes unchanged and sends nothing back, so the peer reads exactly
        // what the app wrote. link= puts each terminal behind a fixed path in the folder. If socat
        // cannot be found, start throws an IOException and the test errors before it runs.
        socat = new ProcessBuilder("socat", "pty,raw,echo=0,link=" + folder.resolve("app"),
                "pty,raw,echo=0,link=" + folder.resolve("peer")).start();
        // The links appear only once socat has made the terminals, so the tests wait for both
        // before any path is resolved or opened.
        waitFor("socat's pseudo-terminals", () -> Files.exists(folder.resolve("app")) && Files.exists(folder.resolve("peer")));
    }

    @After
    public void stopSocat() throws Exception {
        socat.destroy();
        // Waiting for the process to end means the terminals are gone before the next test's socat
        // starts.
        socat.waitFor();
    }

    private static View openSerialDialog(MainActivity activity, String port) {
        chooseMenuItem(activity, R.id.serialItem);
        View dialog = latestDialog().getWindow().getDecorView();
        Spinner ports = dialog.findViewById(R.id.serialPortSpinner);
        // Selects the spinner entry equal to the given path. If no entry matches, the spinner
        // keeps its default selection.
        for (int i = 0; i < ports.getCount(); i++) {
            if (ports.getItemAtPosition(i).equals(port)) {
                ports.setSelection(i);
            }
        }
        ((Spinner) dialog.findViewById(R.id.serialParitySpinner)).setSelection(2);
        return dialog;
    }

    @Test
    public void carriesTextBothWaysUntilAnotherConnectionOpens() throws Exception {
        // The symlink is resolved to the terminal device that socat made, because the spinner
        // entry and the expected title are compared against that real path.
        String port = folder.resolve("app").toRealPath().toString();
        MainActivity activity = startMain();
        openSerialDialog(activity, port);
        confirm(latestDialog());
        waitFor("the serial title", () -> UserActions.title(activity).equals("Serial port " + port));

        // Both streams open the peer end: bytes the app writes arrive on peerIn, and bytes written
        // to peerOut reach the app's end.
        try (FileInputStream peerIn = new FileInputStream(folder.resolve("peer").toFile());
             FileOutputStream peerOut = new FileOutputStream(folder.resolve("peer").toFile())) {
            type(activity, R.id.editText, "hi");
            click(activity, R.id.sendButton);
            byte[] data = new byte[2];
            // read blocks until the app's bytes come through. With raw mode and no echo, exactly
            // the two bytes of "hi" are expected, with no added line ending.
            assertEquals(2, peerIn.read(data));
            assertEquals("hi", new String(data, StandardCharsets.UTF_8));

            peerOut.write("yo".getBytes(StandardCharsets.UTF_8));
            // Received rows read "received NAME MSG", and here the name is the port path.
            waitFor("the received row", () -> messages(activity).contains("received " + port + " yo"));

            // A port that is free now lets the TCP server bind without clashing.
            int serverPort = NetworkConnectionTest.freePort();
            // The remote port is left empty for a server. The helper returns only once the title
            // shows the server, so the serial connection has been replaced by then.
            UserActions.openNet(activity, R.id.tcpServerItem, "", String.valueOf(serverPort), "TCP server :" + serverPort);
            peerOut.write("late".getBytes(StandardCharsets.UTF_8));
            // The pause gives any reader still attached to the serial end time to deliver "late".
            // idle then runs whatever it posted to the main thread.
            Thread.sleep(500);
            UserActions.idle();
            // Two rows means only "sent hi" and "received … yo": the bytes written after the
            // switch produced no row.
            assertEquals(2, messages(activity).size());
        }
    }

    @Test
    public void badNumberShowsAMessageAndOpensNothing() throws Exception {
        MainActivity activity = startMain();
        // The terminal must still exist so that its path is listed in the spinner, even though no
        // data is exchanged.
        View dialog = openSerialDialog(activity, folder.resolve("app").toRealPath().toString());
        // The test expects nine data bits to be rejected with the "Not a valid number" toast, and
        // the title to stay "Not connected".
        type(dialog, R.id.dataBitsEdit, "9");
        confirm(latestDialog());
        assertEquals("Not a valid number", ShadowToast.getTextOfLatestToast());
        assertEquals("Not connected", UserActions.title(activity));
    }
}

/*
 * Base for every connection kind. Subclasses open, send and close their own channel, and report
 * incoming data and remote closing through the shared listener. read gives the stream-based kinds
 * a reading thread that passes each chunk on and runs a closing step when the stream ends or
 * fails.
 */
package com.elmetec.socketassistant.model.remote;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.util.Arrays;

/**
 * An open line to one or more peers. open, send and close block, so they run off the main thread;
 * what arrives is handed to the listener from a reading thread.
 */
public abstract class Connection {
    public interface Listener {
        /** A chunk of bytes arrived from the peer called name. */
        void onReceived(Connection connection, String name, byte[] data);

        /** The peer ended the connection. */
        void onClosed(Connection connection);
    }

    protected final Listener listener;

    protected Connection(Listener listener) {
        this.listener = listener;
    }

    public abstract void open() throws IOException;

    public abstract void send(byte[] data) throws IOException;

    public abstract void close();

    protected static String name(InetAddress address, int port) {
        return address.getHostAddress() + ":" + port;
    }

    /** Reads in on a thread of its own until it ends or fails, then runs onEnd. */
    protected void read(final String name, final InputStream in, final Runnable onEnd) {
        // Listener calls therefore arrive on this daemon thread, not the main thread.
        Thread thread = new Thread(() -> {
            byte[] buffer = new byte[4096];
            try {
                int count;
                while ((count = in.read(buffer)) != -1) {
                    // The buffer is reused by the next read, so only the count bytes just read are
                    // copied out: 10 bytes read give a 10-byte array.
                    listener.onReceived(this, name, Arrays.copyOf(buffer, count));
                }
            } catch (IOException ignored) {
                // closed, here or by the peer
            }
            // Runs after a normal end of stream (-1) and after an IOException alike, on the
            // reading thread.
            onEnd.run();
        }, "read " + name);
        thread.setDaemon(true);
        thread.start();
    }
}

/*
 * Connects to one server with a bounded wait, then reads from it through Connection.read. The end
 * of the server's stream closes the socket and reports onClosed.
 */
package com.elmetec.socketassistant.model.remote;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * A TCP connection to a server at host:port.
 */
public class TcpClientConnection extends Connection {
    private static final int CONNECT_TIMEOUT_MS = 5000;

    private final String host;
    private final int port;
    /**
     * Created together with the object, and a closed Socket cannot connect again, so each instance
     * serves one connection.
     */
    private final Socket socket = new Socket();

    public TcpClientConnection(Listener listener, String host, int port) {
        super(listener);
        this.host = host;
        this.port = port;
    }

    @Override
    public void open() throws IOException {
        // Throws if the server has not answered within 5 seconds.
        socket.connect(new InetSocketAddress(host, port), CONNECT_TIMEOUT_MS);
        read(name(socket.getInetAddress(), port), socket.getInputStream(), () -> {
            close();
            listener.onClosed(this);
        });
    }

    @Override
    public void send(byte[] data) throws IOException {
        socket.getOutputStream().write(data);
        socket.getOutputStream().flush();
    }

    @Override
    public void close() {
        try {
            socket.close();
        } catch (IOException ignored) {
            // already closed
        }
    }
}

/*
 * Listens on a local port from a background accept thread and keeps connected clients in a
 * thread-safe list. Each client's reader removes and closes that client when its stream ends, and
 * send writes to every client still listed. close ends the accept loop and all clients.
 */
package com.elmetec.socketassistant.model.remote;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A TCP server on a local port: it accepts any number of clients, reads from each, and sends to
 * all of them.
 */
public class TcpServerConnection extends Connection {
    private final int localPort;
    private ServerSocket serverSocket;
    /**
     * Copy-on-write, so send can iterate while the accept and reading threads add and remove
     * clients.
     */
    private final List<Socket> clients = new CopyOnWriteArrayList<>();

    public TcpServerConnection(Listener listener, int localPort) {
        super(listener);
        this.localPort = localPort;
    }

    @Override
    public void open() throws IOException {
        serverSocket = new ServerSocket();
        // Set before bind, so the port can be bound again soon after a previous server on it
        // closed.
        serverSocket.setReuseAddress(true);
        serverSocket.bind(new InetSocketAddress(localPort));
        Thread thread = new Thread(this::accept, "accept " + localPort);
        thread.setDaemon(true);
        thread.start();
    }

    private void accept() {
        try {
            while (true) {
                final Socket client = serverSocket.accept();
                clients.add(client);
                // A leaving client is only removed and closed; the server keeps running and
                // listener.onClosed is not called.
                read(name(client.getInetAddress(), client.getPort()), client.getInputStream(), () -> {
                    clients.remove(client);
                    closeQuietly(client);
                });
            }
        } catch (IOException ignored) {
            // the server socket was closed
        }
    }

    @Override
    public void send(byte[] data) throws IOException {
        // With no clients nothing is sent. An IOException from one client ends the loop and
        // reaches the caller.
        for (Socket client : clients) {
            client.getOutputStream().write(data);
            client.getOutputStream().flush();
        }
    }

    @Override
    public void close() {
        if (serverSocket != null) {
            try {
                serverSocket.close();
            } catch (IOException ignored) {
                // already closed
            }
        }
        // Closing the server socket first ends the accept loop; closing each client then ends its
        // reading thread.
        for (Socket client : clients) {
            closeQuietly(client);
        }
        clients.clear();
    }

    private static void closeQuietly(Socket socket) {
        try {
            socket.close();
        } catch (IOException ignored) {
            // already closed
        }
    }
}

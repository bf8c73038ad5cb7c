/*
 * Binds a datagram socket to a local port and sends every payload to one fixed remote address. A
 * background thread passes each datagram, from any sender, to the listener. There is no connection
 * to lose, so onClosed is never called.
 */
package com.elmetec.socketassistant.model.remote;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.net.UnknownHostException;
import java.util.Arrays;

/**
 * A UDP socket on a local port: it sends to remoteHost:remotePort and receives from any sender.
 */
public class UdpConnection extends Connection {
    private final String remoteHost;
    private final int remotePort;
    private final int localPort;
    private DatagramSocket socket;
    private InetSocketAddress remote;

    public UdpConnection(Listener listener, String remoteHost, int remotePort, int localPort) {
        super(listener);
        this.remoteHost = remoteHost;
        this.remotePort = remotePort;
        this.localPort = localPort;
    }

    @Override
    public void open() throws IOException {
        remote = new InetSocketAddress(remoteHost, remotePort);
        // The address is resolved before the socket is bound, so an unknown host fails open
        // without leaving a bound port behind.
        if (remote.isUnresolved()) {
            throw new UnknownHostException(remoteHost);
        }
        socket = new DatagramSocket(localPort);
        Thread thread = new Thread(this::receive, "receive " + localPort);
        thread.setDaemon(true);
        thread.start();
    }

    private void receive() {
        DatagramPacket packet = new DatagramPacket(new byte[65507], 65507);
        try {
            while (true) {
                socket.receive(packet);
                // The packet's buffer is reused for every datagram, so only the received length is
                // copied out, and the sender's address:port names it.
                listener.onReceived(this, name(packet.getAddress(), packet.getPort()),
                        Arrays.copyOf(packet.getData(), packet.getLength()));
            }
        } catch (IOException ignored) {
            // the socket was closed
        }
    }

    @Override
    public void send(byte[] data) throws IOException {
        socket.send(new DatagramPacket(data, data.length, remote));
    }

    @Override
    public void close() {
        if (socket != null) {
            socket.close();
        }
    }
}

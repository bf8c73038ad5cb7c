/*
 * Opens a serial device by path with the given line settings and relies on Connection.read for
 * incoming bytes. When the input ends, it closes the port and reports onClosed.
 */
package com.elmetec.socketassistant.model.remote;

import java.io.File;
import java.io.IOException;

import serialport.SerialPort;

/**
 * A serial port, opened with the given line settings.
 */
public class SerialConnection extends Connection {
    private final String path;
    private final int baudRate;
    private final int dataBits;
    private final int stopBits;
    private final int parity;
    private SerialPort port;

    public SerialConnection(Listener listener, String path, int baudRate, int dataBits, int stopBits, int parity) {
        super(listener);
        this.path = path;
        this.baudRate = baudRate;
        this.dataBits = dataBits;
        this.stopBits = stopBits;
        this.parity = parity;
    }

    @Override
    public void open() throws IOException {
        // All five settings are handed to SerialPort as given; the path names the reading thread
        // too.
        port = new SerialPort(new File(path), baudRate, dataBits, stopBits, parity);
        read(path, port.getInputStream(), () -> {
            close();
            listener.onClosed(this);
        });
    }

    @Override
    public void send(byte[] data) throws IOException {
        port.getOutputStream().write(data);
        port.getOutputStream().flush();
    }

    @Override
    public void close() {
        // The check lets close run before open, or after open failed, without touching a null
        // port.
        if (port != null) {
            port.close();
        }
    }
}

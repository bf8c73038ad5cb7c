/*
 * Holds one connection choice and both parameter sets, so switching type in the dialogs keeps the
 * values typed for the other kind. The nested objects are created once and never replaced; whoever
 * edits them changes them in place.
 */
package com.elmetec.socketassistant.model.local;

/**
 * The kind of connection to open and the parameters of both the network and the serial kinds, as
 * the connection dialogs edit them (numbers are kept as the typed strings).
 */
public class ConnectionParamDao {
    public enum Type {
        TCP_CLIENT, TCP_SERVER, UDP, SERIAL
    }

    /**
     * Starts as TCP_CLIENT until setType is called.
     */
    private Type type = Type.TCP_CLIENT;
    /**
     * Final and created with the outer object, so the getter always returns this same instance and
     * edits made through it persist.
     */
    private final NetConnectionParam netConnectionParam = new NetConnectionParam();
    private final SerialConnectionParam serialConnectionParam = new SerialConnectionParam();

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public NetConnectionParam getNetConnectionParam() {
        return netConnectionParam;
    }

    public SerialConnectionParam getSerialConnectionParam() {
        return serialConnectionParam;
    }

    public static class NetConnectionParam {
        private String remoteIp = "127.0.0.1";
        /**
         * Ports are kept as the typed strings, such as "8080"; any parsing happens outside this
         * class.
         */
        private String remotePort = "8080";
        private String localPort = "8080";

        public String getRemoteIp() {
            return remoteIp;
        }

        public void setRemoteIp(String remoteIp) {
            this.remoteIp = remoteIp;
        }

        public String getRemotePort() {
            return remotePort;
        }

        public void setRemotePort(String remotePort) {
            this.remotePort = remotePort;
        }

        public String getLocalPort() {
            return localPort;
        }

        public void setLocalPort(String localPort) {
            this.localPort = localPort;
        }
    }

    public static class SerialConnectionParam {
        /**
         * Null until setPort is called, as the serial dialog does on confirm.
         */
        private String port;
        /** 0 none, 1 odd, 2 even: the position in the parity spinner. */
        private int parity;
        /**
         * Line settings default to 9600 baud, 8 data bits and 1 stop bit, kept as the text the
         * fields show.
         */
        private String baudRate = "9600";
        private String dataBits = "8";
        private String stopBits = "1";

        public String getPort() {
            return port;
        }

        public void setPort(String port) {
            this.port = port;
        }

        public int getParity() {
            return parity;
        }

        public void setParity(int parity) {
            this.parity = parity;
        }

        public String getBaudRate() {
            return baudRate;
        }

        public void setBaudRate(String baudRate) {
            this.baudRate = baudRate;
        }

        public String getDataBits() {
            return dataBits;
        }

        public void setDataBits(String dataBits) {
            this.dataBits = dataBits;
        }

        public String getStopBits() {
            return stopBits;
        }

        public void setStopBits(String stopBits) {
            this.stopBits = stopBits;
        }
    }
}

/*
 * Holds the main screen's state in LiveData fields that the layout binds both ways, and drives one
 * Connection at a time. open() and send() check the typed values on the caller's thread and report
 * problems through toastMessage. They then hand the blocking work to a single-thread executor, so
 * opens, sends and the final close run one after another in call order. The connection field is
 * shared between that executor, the main thread and the Connection.Listener callbacks. Sent and
 * received rows go through addMessage, which publishes copies of messageList, and the title
 * follows each open and close.
 */
package com.elmetec.socketassistant.viewmodel;

import android.app.Application;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.elmetec.socketassistant.R;
import com.elmetec.socketassistant.model.local.ConnectionParamDao;
import com.elmetec.socketassistant.model.local.MessageDao;
import com.elmetec.socketassistant.model.remote.Connection;
import com.elmetec.socketassistant.model.remote.SerialConnection;
import com.elmetec.socketassistant.model.remote.TcpClientConnection;
import com.elmetec.socketassistant.model.remote.TcpServerConnection;
import com.elmetec.socketassistant.model.remote.UdpConnection;

import java.io.IOException;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The main screen's state: the open connection, what is typed and how it is sent, and the list of
 * messages sent and received. Connections are opened, written and closed on a background thread.
 */
public class MainViewModel extends AndroidViewModel implements Connection.Listener {
    /**
     * Appended after the encoded or parsed bytes when lineWrap is on, so "48 49" goes out as 48 49
     * 0D 0A.
     */
    private static final byte[] CR_LF = {'\r', '\n'};

    private final MutableLiveData<String> title = new MutableLiveData<>();
    private final MutableLiveData<String> userName = new MutableLiveData<>(Build.MODEL);
    /**
     * Read once when the view model is built, and null when no IPv4 address is found.
     */
    private final MutableLiveData<String> localIp = new MutableLiveData<>(findLocalIp());
    private final MutableLiveData<String> inputText = new MutableLiveData<>("");
    private final MutableLiveData<Boolean> hexReceive = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> hexTransmit = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> lineWrap = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> clearWhenSend = new MutableLiveData<>(false);
    private final MutableLiveData<String> charset = new MutableLiveData<>("UTF-8");
    private final MutableLiveData<ConnectionParamDao> connectionParamDao = new MutableLiveData<>(new ConnectionParamDao());
    /**
     * Starts empty and is replaced with a fresh copy of messageList on each new row, never changed
     * in place.
     */
    private final MutableLiveData<List<MessageDao>> messages = new MutableLiveData<>(Collections.emptyList());
    /** A short message for the user. */
    private final MutableLiveData<String> toastMessage = new MutableLiveData<>();

    /**
     * Backing list of every row so far, guarded by its own lock because sends and receives add to
     * it from different threads.
     */
    private final List<MessageDao> messageList = new ArrayList<>();
    /**
     * A single thread means a queued close always finishes before the next open begins, and sends
     * never overlap.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Set only after an open succeeds and cleared before a close. It is volatile because send()
     * reads it on the main thread while the executor and onClosed write it.
     */
    private volatile Connection connection;

    public MainViewModel(@NonNull Application application) {
        super(application);
        title.setValue(getString(R.string.title_not_connected));
    }

    public MutableLiveData<String> getTitle() {
        return title;
    }

    public MutableLiveData<String> getUserName() {
        return userName;
    }

    public MutableLiveData<String> getLocalIp() {
        return localIp;
    }

    public MutableLiveData<String> getInputText() {
        return inputText;
    }

    public MutableLiveData<Boolean> getHexReceive() {
        return hexReceive;
    }

    public MutableLiveData<Boolean> getHexTransmit() {
        return hexTransmit;
    }

    public MutableLiveData<Boolean> getLineWrap() {
        return lineWrap;
    }

    public MutableLiveData<Boolean> getClearWhenSend() {
        return clearWhenSend;
    }

    public MutableLiveData<String> getCharset() {
        return charset;
    }

    public MutableLiveData<ConnectionParamDao> getConnectionParamDao() {
        return connectionParamDao;
    }

    public MutableLiveData<List<MessageDao>> getMessages() {
        return messages;
    }

    public MutableLiveData<String> getToastMessage() {
        return toastMessage;
    }

    /** Sets the kind of connection that the parameter dialog edits. */
    public void selectConnectionType(ConnectionParamDao.Type type) {
        // The value is never null because the field starts with a ConnectionParamDao. The same
        // object is changed and set again so that observers are notified.
        ConnectionParamDao param = connectionParamDao.getValue();
        param.setType(type);
        connectionParamDao.setValue(param);
    }

    /** Opens the connection that connectionParamDao describes, closing the one before. */
    public void open() {
        // Parsing happens here, before any background work, so a bad number returns early and
        // leaves the current connection open.
        ConnectionParamDao param = connectionParamDao.getValue();
        ConnectionParamDao.NetConnectionParam net = param.getNetConnectionParam();
        ConnectionParamDao.SerialConnectionParam serial = param.getSerialConnectionParam();
        final Connection next;
        final String nextTitle;
        try {
            // Any type other than the three network ones is taken as serial.
            switch (param.getType()) {
                case TCP_CLIENT: {
                    // number rejects blank, non-numeric and out-of-range text alike with
                    // NumberFormatException, e.g. "80a" or "70000". The catch below turns all of
                    // these into one bad-number toast.
                    int remotePort = number(net.getRemotePort(), 0, 65535);
                    next = new TcpClientConnection(this, net.getRemoteIp(), remotePort);
                    nextTitle = getString(R.string.title_tcp_client, net.getRemoteIp(), remotePort);
                    break;
                }
                case TCP_SERVER: {
                    int localPort = number(net.getLocalPort(), 0, 65535);
                    next = new TcpServerConnection(this, localPort);
                    nextTitle = getString(R.string.title_tcp_server, localPort);
                    break;
                }
                case UDP: {
                    int remotePort = number(net.getRemotePort(), 0, 65535);
                    int localPort = number(net.getLocalPort(), 0, 65535);
                    next = new UdpConnection(this, net.getRemoteIp(), remotePort, localPort);
                    nextTitle = getString(R.string.title_udp, localPort, net.getRemoteIp(), remotePort);
                    break;
                }
                default: {
                    // An empty port name is refused before any of the serial numbers are read.
                    if (TextUtils.isEmpty(serial.getPort())) {
                        toastMessage.setValue(getString(R.string.toast_no_port));
                        return;
                    }
                    next = new SerialConnection(this, serial.getPort(),
                            number(serial.getBaudRate(), 1, Integer.MAX_VALUE),
                            number(serial.getDataBits(), 5, 8),
                            number(serial.getStopBits(), 1, 2), serial.getParity());
                    nextTitle = getString(R.string.title_serial, serial.getPort());
                    break;
                }
            }
        } catch (NumberFormatException e) {
            toastMessage.setValue(getString(R.string.toast_bad_number));
            return;
        }
        // Runs on the executor and closes the current connection first. connection is assigned
        // only once next.open() returns, so a failed open leaves it null and the title reset.
        // postValue is used because this runs off the main thread.
        executor.execute(() -> {
            closeConnection();
            try {
                next.open();
                connection = next;
                title.postValue(nextTitle);
            } catch (IOException e) {
                // The connection that failed to open is closed as well before the failure is
                // reported.
                next.close();
                title.postValue(getString(R.string.title_not_connected));
                toastMessage.postValue(getString(R.string.toast_failed, e.getMessage()));
            }
        });
    }

    /** Sends inputText as the options say, and adds it to the list as a SEND row. */
    public void send() {
        // The checks run in this order: empty input, then bad hex, then no connection, each
        // stopping with its own toast. The connection is read once into current, so a later close
        // does not change which one is written.
        final String text = inputText.getValue();
        if (TextUtils.isEmpty(text)) {
            toastMessage.setValue(getString(R.string.toast_empty_input));
            return;
        }
        // parseHex gives null for an odd digit count or a non-hex digit, e.g. "41 4" or "4G". Text
        // mode encodes with the charset option instead.
        byte[] data = isOn(hexTransmit) ? parseHex(text) : text.getBytes(charset());
        if (data == null) {
            toastMessage.setValue(getString(R.string.toast_bad_hex));
            return;
        }
        final Connection current = connection;
        if (current == null) {
            toastMessage.setValue(getString(R.string.toast_not_connected));
            return;
        }
        if (isOn(lineWrap)) {
            byte[] wrapped = new byte[data.length + CR_LF.length];
            System.arraycopy(data, 0, wrapped, 0, data.length);
            System.arraycopy(CR_LF, 0, wrapped, data.length, CR_LF.length);
            data = wrapped;
        }
        // The input is cleared here on the main thread, before the send; the row below still uses
        // the text captured above.
        if (isOn(clearWhenSend)) {
            inputText.setValue("");
        }
        final byte[] bytes = data;
        executor.execute(() -> {
            try {
                // The row is added only after the write succeeds, and it shows the typed text, not
                // the bytes with CR LF.
                current.send(bytes);
                addMessage(new MessageDao(MessageDao.Type.SEND, null, text));
            } catch (IOException e) {
                toastMessage.postValue(getString(R.string.toast_failed, e.getMessage()));
            }
        });
    }

    @Override
    public void onReceived(Connection from, String name, byte[] data) {
        // May run off the main thread, which is why addMessage posts the row rather than setting
        // it.
        String text = isOn(hexReceive) ? toHex(data) : new String(data, charset());
        addMessage(new MessageDao(MessageDao.Type.RECEIVED, name, text));
    }

    @Override
    public void onClosed(Connection closed) {
        // Identity check. closeConnection nulls the field before closing, so a close reported by
        // an older connection after a new open leaves the current one and its title alone.
        if (connection == closed) {
            connection = null;
            title.postValue(getString(R.string.title_not_connected));
        }
    }

    @Override
    protected void onCleared() {
        // The close is queued behind any pending open or send. shutdown still lets queued tasks
        // run but accepts no new ones.
        executor.execute(this::closeConnection);
        executor.shutdown();
    }

    private void closeConnection() {
        Connection current = connection;
        connection = null;
        if (current != null) {
            current.close();
        }
    }

    private void addMessage(MessageDao message) {
        // Adds under the lock and posts a copy, so observers get a list that later adds do not
        // change.
        synchronized (messageList) {
            messageList.add(message);
            messages.postValue(new ArrayList<>(messageList));
        }
    }

    private Charset charset() {
        return Charset.forName(charset.getValue());
    }

    private String getString(int resId, Object... args) {
        return getApplication().getString(resId, args);
    }

    /**
     * A null value counts as off.
     */
    private static boolean isOn(MutableLiveData<Boolean> option) {
        return Boolean.TRUE.equals(option.getValue());
    }

    private static int number(String text, int min, int max) {
        // Null is treated like empty text, which parseInt rejects, so a missing field is reported
        // as a bad number.
        int value = Integer.parseInt(text == null ? "" : text.trim());
        if (value < min || value > max) {
            throw new NumberFormatException(text);
        }
        return value;
    }

    /** Pairs of hex digits, spaces allowed between them; null if that is not what text holds. */
    static byte[] parseHex(String text) {
        // Whitespace anywhere is removed first, so "41 42" becomes "4142" and yields {0x41, 0x42}.
        String digits = text.replaceAll("\\s", "");
        if (digits.isEmpty() || digits.length() % 2 != 0 || !digits.matches("[0-9a-fA-F]+")) {
            return null;
        }
        // Each output byte comes from two digits. Values above 7F wrap to negative bytes through
        // the cast, e.g. "FF" becomes -1.
        byte[] data = new byte[digits.length() / 2];
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) Integer.parseInt(digits.substring(2 * i, 2 * i + 2), 16);
        }
        return data;
    }

    static String toHex(byte[] data) {
        StringBuilder text = new StringBuilder();
        for (byte b : data) {
            // Masking with 0xff keeps negative bytes at two digits, so {0x41, 0x0d, (byte) 0xff}
            // becomes "41 0D FF", with single spaces between the pairs.
            text.append(text.length() == 0 ? "" : " ").append(String.format("%02X", b & 0xff));
        }
        return text.toString();
    }

    /** This device's IPv4 address: the first that is not a loopback one, else the loopback one. */
    private static String findLocalIp() {
        // Remembers the last loopback IPv4 address seen, returned only if no other IPv4 address
        // exists. It stays null when nothing is found or reading the interfaces fails.
        String loopback = null;
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            // getNetworkInterfaces can return null, so an empty list stands in for no interfaces.
            for (NetworkInterface networkInterface : interfaces == null ? new ArrayList<NetworkInterface>() : Collections.list(interfaces)) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (!(address instanceof Inet4Address)) {
                        continue;
                    }
                    if (!address.isLoopbackAddress()) {
                        return address.getHostAddress();
                    }
                    loopback = address.getHostAddress();
                }
            }
        } catch (SocketException ignored) {
            // no network interfaces to read
        }
        return loopback;
    }
}

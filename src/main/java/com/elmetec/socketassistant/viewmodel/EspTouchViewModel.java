/*
 * Keeps the EspTouch parameters in LiveData, filled at construction from the current Wi-Fi, and
 * runs the send on a single background thread. start checks the device count on the calling
 * thread, then posts the result text to normalMessage when the task ends. onCleared stops that
 * thread together with the view model.
 */
package com.elmetec.socketassistant.viewmodel;

import android.app.Application;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.elmetec.socketassistant.R;
import com.elmetec.socketassistant.model.local.EspTouchParamDao;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import esptouch.EspTouchResult;
import esptouch.EspTouchTask;

/**
 * The EspTouch screen's state: the current Wi-Fi and what is sent to the devices, and a message
 * line that tells how the setup goes.
 */
public class EspTouchViewModel extends AndroidViewModel {
    /**
     * Starts with a fresh parameter object, so getValue is not null before anything is set.
     */
    private final MutableLiveData<EspTouchParamDao> espTouchParamDao = new MutableLiveData<>(new EspTouchParamDao());
    private final MutableLiveData<String> normalMessage = new MutableLiveData<>();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public EspTouchViewModel(@NonNull Application application) {
        super(application);
        WifiManager wifiManager = (WifiManager) application.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifiManager.getConnectionInfo();
        EspTouchParamDao param = espTouchParamDao.getValue();
        String ssid = info == null ? null : info.getSSID();
        // When there is no Wi-Fi info or the name is unknown, both fields become empty strings,
        // not null.
        if (ssid == null || WifiManager.UNKNOWN_SSID.equals(ssid) || info.getBSSID() == null) {
            param.setSsid("");
            param.setBssid("");
        } else {
            // The system returns a readable name inside double quotes, so one leading and one
            // trailing quote are removed: "\"Home\"" becomes "Home".
            param.setSsid(ssid.replaceAll("^\"|\"$", ""));
            param.setBssid(info.getBSSID());
        }
    }

    public MutableLiveData<EspTouchParamDao> getEspTouchParamDao() {
        return espTouchParamDao;
    }

    public MutableLiveData<String> getNormalMessage() {
        return normalMessage;
    }

    /** Sends the settings to the devices in the background; normalMessage tells the outcome. */
    public void start() {
        final EspTouchParamDao param = espTouchParamDao.getValue();
        int count;
        try {
            // Surrounding spaces are trimmed, so " 3 " gives 3. Text that is not a number counts
            // as 0, and any count of 0 or less stops here with an error message.
            count = Integer.parseInt(param.getDeviceCount().trim());
        } catch (NumberFormatException e) {
            count = 0;
        }
        if (count <= 0) {
            normalMessage.setValue(getString(R.string.esp_bad_count));
            return;
        }
        normalMessage.setValue(getString(R.string.esp_running));
        final int deviceCount = count;
        // The task is built on the calling thread from the values at this moment. The
        // single-thread executor queues a second start behind the first.
        final EspTouchTask task = new EspTouchTask(param.getSsid(), param.getBssid(), param.getPassword(), param.isBroadCast());
        executor.execute(() -> {
            String message;
            try {
                List<EspTouchResult> results = task.execute(deviceCount);
                StringBuilder text = new StringBuilder();
                for (EspTouchResult result : results) {
                    // A newline goes only between entries, so two devices give two lines with no
                    // trailing break.
                    text.append(text.length() == 0 ? "" : "\n")
                            .append(getString(R.string.esp_device, result.getBssid(), result.getAddress().getHostAddress()));
                }
                message = results.isEmpty() ? getString(R.string.esp_none) : text.toString();
            } catch (IOException e) {
                message = getString(R.string.esp_failed, e.getMessage());
            }
            // postValue, because this runs on the executor's thread rather than the main one.
            normalMessage.postValue(message);
        });
    }

    @Override
    protected void onCleared() {
        // Tries to stop a running send by interrupting it and drops any queued one.
        executor.shutdownNow();
    }

    private String getString(int resId, Object... args) {
        return getApplication().getString(resId, args);
    }
}

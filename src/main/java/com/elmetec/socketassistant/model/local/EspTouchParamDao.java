/*
 * Carries the EspTouch form's values between the screen and its view model. The view model fills
 * ssid and bssid from the current Wi-Fi and reads everything when it starts.
 */
package com.elmetec.socketassistant.model.local;

/**
 * What the EspTouch screen sends to the devices: the Wi-Fi's SSID, BSSID and password, how many
 * devices to wait for, and whether the settings go out by broadcast or multicast.
 */
public class EspTouchParamDao {
    private String ssid;
    private String bssid;
    private String password = "";
    /**
     * Kept as typed text; EspTouchViewModel.start parses it and rejects anything that is not a
     * positive number.
     */
    private String deviceCount = "1";
    /**
     * Overwritten from the radio button's checked state on every confirm.
     */
    private boolean broadCast = true;

    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public String getBssid() {
        return bssid;
    }

    public void setBssid(String bssid) {
        this.bssid = bssid;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getDeviceCount() {
        return deviceCount;
    }

    public void setDeviceCount(String deviceCount) {
        this.deviceCount = deviceCount;
    }

    public boolean isBroadCast() {
        return broadCast;
    }

    public void setBroadCast(boolean broadCast) {
        this.broadCast = broadCast;
    }
}

package com.jiuwan.sdk.manager;

import android.util.Log;

import org.json.JSONObject;

/** Stand-in for the host SDK framework's channel manager: logs the login and pay results it gets. */
public class ChannelSdkManager {
    private static final ChannelSdkManager INSTANCE = new ChannelSdkManager();

    public static ChannelSdkManager getInstance() {
        return INSTANCE;
    }

    public void onChannelLogined(int code, String msg, JSONObject data) {
        Log.i("ChannelSdkManager", "onChannelLogined " + code + " " + msg);
    }

    public void onChannelPay(int code, String msg, JSONObject data) {
        Log.i("ChannelSdkManager", "onChannelPay " + code + " " + msg);
    }
}

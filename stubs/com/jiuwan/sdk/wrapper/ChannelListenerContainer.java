package com.jiuwan.sdk.wrapper;

import android.util.Log;

import org.json.JSONObject;

/** Stand-in for the host SDK framework's listener container: logs the results it gets. */
public class ChannelListenerContainer {
    private static final ChannelListenerContainer INSTANCE = new ChannelListenerContainer();

    public static ChannelListenerContainer getInstance() {
        return INSTANCE;
    }

    public void onResult(int code, String msg, JSONObject data) {
        Log.i("ChannelListenerContainer", "onResult " + code + " " + msg);
    }
}

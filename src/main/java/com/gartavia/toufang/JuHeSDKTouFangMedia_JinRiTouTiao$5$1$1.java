package com.gartavia.toufang;

import android.util.Log;

import com.bytedance.applog.ILogger;

/**
 * Sends the analytics SDK's log messages to logcat. Only the message is written; the throwable is
 * not.
 */
class JuHeSDKTouFangMedia_JinRiTouTiao$5$1$1 implements ILogger {

    final JuHeSDKTouFangMedia_JinRiTouTiao$5$1 owner;

    JuHeSDKTouFangMedia_JinRiTouTiao$5$1$1(JuHeSDKTouFangMedia_JinRiTouTiao$5$1 outer) {
        this.owner = outer;
    }

    public void log(String str, Throwable th) {
        Log.d("jrtt: ", str);
    }
}

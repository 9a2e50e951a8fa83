package com.bytedance.applog.game;

import com.bytedance.applog.AppLog;

/** Stand-in for the Toutiao analytics SDK's game events: each is written through the installed logger. */
public class GameReportHelper {
    public static void onEventPurchase(String type, String name, String id, int num, String channel, String currency, boolean success, int amount) {
        AppLog.log("purchase " + type + " " + name + " " + id + " " + num + " " + channel + " " + currency + " " + success + " " + amount);
    }
}

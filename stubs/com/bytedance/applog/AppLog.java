package com.bytedance.applog;

/** Stand-in for the Toutiao analytics SDK: its events go to the installed logger. */
public class AppLog {
    private static ILogger logger;

    public static void setLogger(ILogger logger) {
        AppLog.logger = logger;
    }

    public static void log(String msg) {
        if (logger != null) {
            logger.log(msg, null);
        }
    }
}

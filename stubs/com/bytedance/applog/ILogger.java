package com.bytedance.applog;

/** Stand-in for the Toutiao analytics SDK's logger. */
public interface ILogger {
    void log(String msg, Throwable th);
}

/*
 * Reports a finished purchase to the analytics SDK, all on the caller's thread. onPurchase wraps
 * the three strings in a Purchase and runs it directly, so nothing is queued despite the Runnable
 * types. Purchase installs a new LogcatLogger on every call and then runs a PurchaseEvent, which
 * reads the same Purchase's fields through its owner reference and sends one purchase event.
 */
package com.gartavia.toufang;

import android.util.Log;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.ILogger;
import com.bytedance.applog.game.GameReportHelper;

/**
 * The JuHe SDK's Toutiao ad-media module: reports a paid purchase to the Toutiao analytics SDK.
 */
public class JuHeSDKTouFangMedia_JinRiTouTiao {

    /**
     * productPrice must be a whole-number string such as "6", because PurchaseEvent parses it with
     * Integer.parseInt. A null or decimal price throws NumberFormatException out of this call,
     * after the logger has already been installed.
     */
    public void onPurchase(String productName, String productId, String productPrice) {
        new Purchase(productName, productId, productPrice).run();
    }

    /** Installs the logcat logger, then reports the purchase it holds. */
    static class Purchase implements Runnable {

        final String productName;
        final String productId;
        final String productPrice;

        Purchase(String productName, String productId, String productPrice) {
            this.productName = productName;
            this.productId = productId;
            this.productPrice = productPrice;
        }

        public void run() {
            // The logger goes in before the event is reported, so it is already in place for
            // anything the SDK logs while reporting.
            AppLog.setLogger(new LogcatLogger(this));
            new PurchaseEvent(this).run();
        }
    }

    /**
     * Sends the analytics SDK's log messages to logcat. Only the message is written; the throwable is
     * not.
     */
    static class LogcatLogger implements ILogger {

        final Purchase owner;

        LogcatLogger(Purchase outer) {
            this.owner = outer;
        }

        public void log(String str, Throwable th) {
            // HuanYuPluginTest reads purchase reports back under this exact tag, trailing colon
            // and space included.
            Log.d("jrtt: ", str);
        }
    }

    /**
     * The product name fills both of the first two arguments, and the channel "39", currency "RMB"
     * and success flag true are fixed. For example, Gems/p1/"6" is sent as Gems, Gems, p1, 6, 39,
     * RMB, true, 6.
     */
    static class PurchaseEvent implements Runnable {

        final Purchase owner;

        PurchaseEvent(Purchase outer) {
            this.owner = outer;
        }

        public void run() {
            // Integer.parseInt needs a whole-number price string. "6.00" would throw
            // NumberFormatException. The parsed price is passed twice.
            GameReportHelper.onEventPurchase(this.owner.productName, this.owner.productName, this.owner.productId, Integer.parseInt(this.owner.productPrice), "39", "RMB", true, Integer.parseInt(this.owner.productPrice));
        }
    }
}

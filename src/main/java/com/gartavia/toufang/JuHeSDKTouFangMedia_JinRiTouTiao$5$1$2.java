package com.gartavia.toufang;

import com.bytedance.applog.game.GameReportHelper;

class JuHeSDKTouFangMedia_JinRiTouTiao$5$1$2 implements Runnable {

    final JuHeSDKTouFangMedia_JinRiTouTiao$5$1 owner;

    JuHeSDKTouFangMedia_JinRiTouTiao$5$1$2(JuHeSDKTouFangMedia_JinRiTouTiao$5$1 outer) {
        this.owner = outer;
    }

    public void run() {
        // Integer.parseInt needs a whole-number price string. "6.00" would throw
        // NumberFormatException. The parsed price is passed twice.
        GameReportHelper.onEventPurchase(this.owner.this$1.val$productName, this.owner.this$1.val$productName, this.owner.this$1.val$productId, Integer.parseInt(this.owner.this$1.val$productPrice), "39", "RMB", true, Integer.parseInt(this.owner.this$1.val$productPrice));
    }
}

package com.gartavia.toufang;

class JuHeSDKTouFangMedia_JinRiTouTiao$5 implements Runnable {

    final JuHeSDKTouFangMedia_JinRiTouTiao this$0;
    final String val$productName;
    final String val$productId;
    final String val$productPrice;

    JuHeSDKTouFangMedia_JinRiTouTiao$5(JuHeSDKTouFangMedia_JinRiTouTiao outer, String productName, String productId, String productPrice) {
        this.this$0 = outer;
        this.val$productName = productName;
        this.val$productId = productId;
        this.val$productPrice = productPrice;
    }

    public void run() {
        new JuHeSDKTouFangMedia_JinRiTouTiao$5$1(this).run();
    }
}

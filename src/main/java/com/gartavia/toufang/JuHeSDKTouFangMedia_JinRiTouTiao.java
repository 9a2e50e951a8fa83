package com.gartavia.toufang;

/**
 * The JuHe SDK's Toutiao ad-media module: reports a paid purchase to the Toutiao analytics SDK.
 */
public class JuHeSDKTouFangMedia_JinRiTouTiao {

    public void onPurchase(String productName, String productId, String productPrice) {
        new JuHeSDKTouFangMedia_JinRiTouTiao$5(this, productName, productId, productPrice).run();
    }
}

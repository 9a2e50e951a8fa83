package com.gartavia.callback;

/** Stand-in for the JuHe SDK's pay callback. */
public interface OnPayCallBack {
    void onPaySuccess(String orderId);
    void onPayFailed(String code, String msg, String extra);
}

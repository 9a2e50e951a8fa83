package com.huanyu.utils;

/** Stand-in for the HY sign-in SDK's WeChat login callback. */
public interface HYGameWxLoginCb {
    void onLoginSuccess(String code);
    void onLoginFail(String msg);
}

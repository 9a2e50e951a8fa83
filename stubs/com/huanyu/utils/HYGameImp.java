package com.huanyu.utils;

import android.util.Log;

/** Stand-in for the HY sign-in SDK: its WeChat login callback logs what it gets. */
public class HYGameImp implements HYGameWxLoginCb {
    private static final HYGameImp INSTANCE = new HYGameImp();

    public static HYGameImp instance() {
        return INSTANCE;
    }

    public HYGameWxLoginCb getHYGameWxLoginCb() {
        return this;
    }

    @Override
    public void onLoginSuccess(String code) {
        Log.i("HYGameImp", "wx onLoginSuccess " + code);
    }

    @Override
    public void onLoginFail(String msg) {
        Log.i("HYGameImp", "wx onLoginFail " + msg);
    }
}

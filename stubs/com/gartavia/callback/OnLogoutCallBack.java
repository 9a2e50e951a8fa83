package com.gartavia.callback;

/** Stand-in for the JuHe SDK's logout callback. */
public interface OnLogoutCallBack {
    void onLogoutSuccess(String msg);
    void onLogoutFailed(String msg);
}

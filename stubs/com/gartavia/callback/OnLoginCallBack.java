package com.gartavia.callback;

import com.gartavia.utils.JuHeUserInfo;

/** Stand-in for the JuHe SDK's login callback; onLogoutSuccess reports a logout started inside the SDK. */
public interface OnLoginCallBack {
    void onLoginSuccess(JuHeUserInfo userInfo);
    void onLoginFailed(String code, String msg, String extra);
    void onLogoutSuccess(String msg);
}

package com.gartavia.callback;

import org.json.JSONObject;

/** Stand-in for the JuHe SDK's init callback. */
public interface OnInitCallBack {
    void onInitSuccess(JSONObject data);
    void onInitFailed(String code, String msg, String extra);
}

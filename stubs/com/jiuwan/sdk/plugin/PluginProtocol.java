package com.jiuwan.sdk.plugin;

import android.content.Context;

import com.jiuwan.sdk.callback.ExitListener;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for the host SDK framework's channel plug-in interface: the calls the framework makes. */
public interface PluginProtocol {
    void initActivity(Context context);
    void splashAction(Context context);
    void initApplication(Context context);
    void accountSwitch(Context context);
    boolean isLogined();
    void login(Context context);
    void login(Context context, int type);
    void ownLogined(JSONObject data);
    void loginDataCallback(JSONObject data);
    HashMap<String, Object> getLoginResult();
    void pay(JSONObject order) throws JSONException;
    JSONObject getPayData();
    HashMap<String, Object> geyPayResult();
    void uploadRole(Map role);
    void onDestory(Context context);
    void onExit(ExitListener exitListener);
    void logout();
    HashMap<String, Object> getLoginExt();
    JSONObject getLoginData();
    HashMap<String, Object> getPayExt();
}

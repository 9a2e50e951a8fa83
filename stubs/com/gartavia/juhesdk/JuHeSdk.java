package com.gartavia.juhesdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.Button;

import com.gartavia.callback.NeedBuffListener;
import com.gartavia.callback.OnAppExitCallBack;
import com.gartavia.callback.OnInitCallBack;
import com.gartavia.callback.OnLoginCallBack;
import com.gartavia.callback.OnLogoutCallBack;
import com.gartavia.callback.OnPayCallBack;
import com.gartavia.toufang.JuHeSDKTouFangMedia_JinRiTouTiao;
import com.gartavia.utils.JuHeGameData;
import com.gartavia.utils.JuHePayInfo;
import com.gartavia.utils.JuHeUserInfo;

import java.util.UUID;

import org.json.JSONObject;

/** Stand-in for the JuHe sign-in and billing SDK: signs in a local guest, answers payments unpaid. */
public class JuHeSdk {
    private static final String TAG = "JuHeSdk";
    private static final JuHeSdk INSTANCE = new JuHeSdk();
    /** Only a test sets this; a payment is then answered paid. */
    public static boolean paid;
    private Activity activity;
    private OnLoginCallBack loginCallBack;
    private NeedBuffListener needBuffListener;
    private String userId;
    private Button floatButton;

    public static JuHeSdk getInstance() {
        return INSTANCE;
    }

    public void onCreate(Activity activity) {
        Log.d(TAG, "onCreate");
        this.activity = activity;
    }

    public void doJuHeInit(Activity activity, final OnInitCallBack callBack) {
        Log.d(TAG, "doJuHeInit");
        new Handler(Looper.getMainLooper()).post(() -> callBack.onInitSuccess(new JSONObject()));
    }

    public void setNeedBuffListener(NeedBuffListener listener) {
        needBuffListener = listener;
    }

    public void doJuHeLogin(OnLoginCallBack callBack) {
        loginCallBack = callBack;
        userId = "guest-" + UUID.randomUUID();
        Log.d(TAG, "doJuHeLogin " + userId);
        callBack.onLoginSuccess(new JuHeUserInfo(userId, UUID.randomUUID().toString()));
        if (needBuffListener != null) {
            needBuffListener.needBuff();
        }
    }

    public void doJuHeShowFloat() {
        Log.d(TAG, "doJuHeShowFloat");
        floatButton = new Button(activity);
        floatButton.setText("Logout");
        floatButton.setOnClickListener(v -> {
            userId = null;
            loginCallBack.onLogoutSuccess("logout");
        });
        activity.addContentView(floatButton, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void doJuHeHideFloat() {
        Log.d(TAG, "doJuHeHideFloat");
        if (floatButton != null) {
            ((ViewGroup) floatButton.getParent()).removeView(floatButton);
            floatButton = null;
        }
    }

    public void doJuHeLogout(OnLogoutCallBack callBack) {
        Log.d(TAG, "doJuHeLogout " + userId);
        if (userId == null) {
            callBack.onLogoutFailed("not signed in");
        } else {
            userId = null;
            callBack.onLogoutSuccess("logout");
        }
    }

    public void doJuHePay(JuHePayInfo payInfo, OnPayCallBack callBack) {
        Log.d(TAG, "doJuHePay " + payInfo + (paid ? " paid" : " unpaid"));
        if (paid) {
            callBack.onPaySuccess(payInfo.toString());
            new JuHeSDKTouFangMedia_JinRiTouTiao().onPurchase(payInfo.getProductName(), payInfo.getProductId(), payInfo.getProductPrice());
        } else {
            callBack.onPayFailed("-1", "unpaid", null);
        }
    }

    public void doJuHeSubmitGameData(JuHeGameData gameData, int type) {
        Log.d(TAG, "doJuHeSubmitGameData " + type + " " + gameData);
    }

    public void doJuHeAppExit(OnAppExitCallBack callBack) {
        Log.d(TAG, "doJuHeAppExit");
        callBack.GameExit();
    }

    public void onBackPressed(Activity activity) {
        Log.d(TAG, "onBackPressed");
    }

    public void onDestroy(Activity activity) {
        Log.d(TAG, "onDestroy");
    }
}

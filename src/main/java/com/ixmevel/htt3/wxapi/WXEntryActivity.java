/*
 * Receives the result of an OpenSDK authorization request and forwards it to the login callback
 * held by HYGameImp. onCreate reads the app id from manifest meta-data, creates the IWXAPI with
 * that id, and hands the launching intent to handleIntent, which calls back onReq or onResp on
 * this activity. onResp turns the response error code into either a success carrying the auth code
 * or a failure message. Every branch then finishes the activity.
 */
package com.ixmevel.htt3.wxapi;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.huanyu.utils.HYGameImp;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    /**
     * Static and overwritten on each onCreate from the GGOD_WX_APPID meta-data key; it keeps its
     * previous value when the package lookup throws NameNotFoundException.
     */
    public static String WX_APP_ID="";
    private static final String TAG = "WXEntryActivityLog";
    public static String unionId;
    public static String openid;
    public static String accessToken;
    public static String nickname;
    public static String headImgUrl;

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            ApplicationInfo applicationInfo = this.getPackageManager().
                    getApplicationInfo(this.getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = applicationInfo.metaData;
            WX_APP_ID = bundle.getString("GGOD_WX_APPID");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // The API is created only after the id is read, so it is bound to the manifest value.
        // handleIntent then parses the launching intent and dispatches it to onReq or onResp on
        // this handler.
        api = WXAPIFactory.createWXAPI(this, WX_APP_ID, true);
        api.handleIntent(this.getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        Log.d(TAG, "onReq: " + baseReq.openId + ", " + baseReq.transaction);
    }

    @Override
    public void onResp(BaseResp baseResp) {
        Log.d(TAG, "onResp: " + baseResp.errStr);
        Log.d(TAG, "onResp: 错误码" + baseResp.errCode);
        // Each code reports to the login callback and then finishes the activity.
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                Toast.makeText(this, "用户拒绝授权登录", Toast.LENGTH_SHORT).show();
                HYGameImp.instance().getHYGameWxLoginCb().onLoginFail("用户拒绝授权登录");
                finish();
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                Toast.makeText(this, "用户取消授权登录", Toast.LENGTH_SHORT).show();
                HYGameImp.instance().getHYGameWxLoginCb().onLoginFail("用户取消授权登录");
                finish();
                break;
            case BaseResp.ErrCode.ERR_OK:
                // Only an ERR_OK response is cast to SendAuth.Resp to read its code. That code
                // goes unchanged to onLoginSuccess and is not logged.
                String code = ((SendAuth.Resp) baseResp).code;
                Log.d(TAG, "fhws code received");
                HYGameImp.instance().getHYGameWxLoginCb().onLoginSuccess(code);
                finish();
                break;
            // Any other code reaches onLoginFail with its numeric value appended to the message,
            // and no toast is shown.
            default:
                HYGameImp.instance().getHYGameWxLoginCb().onLoginFail("微信登录失败 " + baseResp.errCode);
                finish();
                break;
        }
    }
}

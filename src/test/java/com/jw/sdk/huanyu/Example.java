/*
 * Runs the whole plug-in flow once as a readable demo rather than a checked test. It builds an
 * activity and drives HuanYuPlugin through init, login, role upload, payment, logout, exit and
 * destroy, then plays two WeChat login answers. ORDER is reused by HuanYuPluginTest and
 * wechatAnswers by WXEntryActivityTest, so changing either changes those tests.
 */
package com.jw.sdk.huanyu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;

import com.ixmevel.htt3.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.cpp.MDSUtils;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The start: plays the hosts (the SDK framework, the game engine and WeChat) and prints the log. */
@RunWith(RobolectricTestRunner.class)
public class Example {
    /**
     * Lenient JSON with unquoted keys, which org.json accepts. amount is the string '6', a whole
     * number, so the purchase report can parse it. HuanYuPluginTest renames server_name in this
     * text to make a key go missing.
     */
    static final String ORDER = "{product_name:Gems,product_id:p1,order:o1,amount:'6',extend:x,role_id:r1,"
            + "role_name:Ann,server_id:s1,server_name:S1}";

    @Test
    public void run() throws Exception {
        // Echoes Robolectric's captured log to stdout so the run can be read. Other tests read
        // ShadowLog's stored items instead.
        ShadowLog.stream = System.out;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        // The host framework loads the plug-in; the engine asks for the buff flag.
        HuanYuPlugin plugin = new HuanYuPlugin();
        plugin.initActivity(activity);
        MDSUtils.getBuff();
        Log.i("Example", "get_buff " + MDSUtils.get_buff);
        // This first login comes before the init answer queued on the main looper is delivered.
        // Idling the looper delivers it, so the second login is the one that signs in.
        plugin.login(activity);
        shadowOf(Looper.getMainLooper()).idle();
        plugin.login(activity);
        Log.i("Example", "loginData " + plugin.getLoginData() + " get_buff " + MDSUtils.get_buff);

        Map<String, Object> role = new HashMap<>();
        role.put("type", "create");
        role.put("level", 3);
        plugin.uploadRole(role);
        plugin.pay(new JSONObject(ORDER));
        Log.i("Example", "loginExt " + plugin.getLoginExt() + " payExt " + plugin.getPayExt());
        plugin.logout();
        // The exit listener only logs, so the confirmation shows up in the printed log.
        plugin.onExit(() -> Log.i("Example", "exit confirmed"));
        plugin.onDestory(activity);

        // WeChat answers a login with a code, then a cancel.
        wechatAnswers(BaseResp.ErrCode.ERR_OK);
        wechatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL);
    }

    /** Plays WeChat: sends its login answer to the app, as WeChat does, and starts WXEntryActivity with it. */
    public static WXEntryActivity wechatAnswers(int errCode) {
        // Rebuilds by hand the message WeChat would send: the response fields plus the message
        // token, addressed to this app's own package.
        Application app = RuntimeEnvironment.getApplication();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        // Echoes the error code, so a failure code can be told apart in the logs, for example
        // "code--2" for a cancel.
        resp.code = "code-" + errCode;
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        // Added after toBundle, alongside the response fields that call wrote.
        extras.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        MMessageActV2.Args args = new MMessageActV2.Args();
        // The target is this app's own package, so the message comes back into the app under test.
        args.targetPkgName = app.getPackageName();
        args.bundle = extras;
        MMessageActV2.send(app, args);
        // Robolectric records started activities instead of launching them. The recorded intent is
        // taken back, and the activity is built from it and only created.
        Intent intent = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(WXEntryActivity.class, intent).create().get();
    }
}

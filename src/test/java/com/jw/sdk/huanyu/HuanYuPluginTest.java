/*
 * Drives HuanYuPlugin against the SDK classes on the test classpath. It checks the results through
 * the newest log line under each class's tag, the views added to the content frame, and the static
 * MDSUtils.get_buff. setUp gives every test a fresh activity that has already passed through
 * initActivity, with the init answer still pending on the main looper. So tests that need a
 * signed-in plugin go through signIn, which idles the looper first.
 */
package com.jw.sdk.huanyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Button;

import com.gartavia.juhesdk.JuHeSdk;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.cocos2dx.cpp.MDSUtils;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class HuanYuPluginTest {
    private final HuanYuPlugin plugin = new HuanYuPlugin();
    private Activity activity;
    private ViewGroup content;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        content = activity.findViewById(android.R.id.content);
        plugin.initActivity(activity);
    }

    /**
     * Throws an index exception when nothing has been logged under the tag. Callers therefore rely
     * on an earlier step having logged there.
     */
    public static String last(String tag) {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(tag);
        return logs.get(logs.size() - 1).msg;
    }

    private void signIn() {
        // Delivers the pending init answer. A login made before this reports init failed.
        shadowOf(Looper.getMainLooper()).idle();
        plugin.login(activity);
    }

    @Test
    public void loginFailsUntilInitAnswersThenSignsIn() throws JSONException {
        // get_buff is static state shared across tests, so it is reset before checking that a
        // failed login leaves it at "0".
        MDSUtils.get_buff = "0";
        MDSUtils.getBuff();
        plugin.login(activity);
        assertEquals("onChannelLogined 2 init failed", last("ChannelSdkManager"));
        assertEquals("{}", plugin.getLoginData().toString());
        assertEquals("0", MDSUtils.get_buff);

        signIn();
        assertEquals("onChannelLogined 1 init success", last("ChannelSdkManager"));
        JSONObject data = plugin.getLoginData();
        assertTrue(data.getString("uid").startsWith("guest-"));
        // The token is a UUID string, which is always 36 characters.
        assertEquals(36, data.getString("token").length());
        assertEquals("1", MDSUtils.get_buff);
        // After sign-in, the plugin has added a Logout button as the content frame's first child.
        assertEquals("Logout", ((Button) content.getChildAt(0)).getText().toString());
    }

    @Test
    public void floatLogoutReportsLogoutAndHidesFloat() {
        signIn();
        // This logout starts inside the SDK rather than from plugin.logout, yet it still reports
        // code 10 and removes the button.
        content.getChildAt(0).performClick();
        assertEquals("onResult 10 logout", last("ChannelListenerContainer"));
        assertEquals(0, content.getChildCount());
    }

    @Test
    public void payAnswersUnpaidOrPaidAndMissingKeyStartsNone() throws JSONException {
        try {
            // With server_name renamed, pay throws JSONException before any doJuHePay line is
            // logged.
            plugin.pay(new JSONObject(Example.ORDER.replace("server_name", "name")));
            fail();
        } catch (JSONException expected) {
            assertFalse(last("JuHeSdk").startsWith("doJuHePay"));
        }

        plugin.pay(new JSONObject(Example.ORDER));
        assertEquals("onChannelPay 2 pay failed", last("ChannelSdkManager"));
        // The description repeats the product name, the quantity is 1, and the role level is 0
        // because no role was uploaded in this test.
        assertEquals("doJuHePay product=Gems/p1/Gems price=6 number=1 order=o1 extra=x role=r1/Ann/0 server=s1/S1 unpaid",
                last("JuHeSdk"));

        // paid is static, so the finally block restores unpaid even if pay throws; otherwise later
        // tests would see every payment succeed.
        JuHeSdk.paid = true;
        try {
            plugin.pay(new JSONObject(Example.ORDER));
        } finally {
            JuHeSdk.paid = false;
        }
        assertEquals("onChannelPay 1 pay success", last("ChannelSdkManager"));
        // A paid order also reaches the purchase report. It shows the name twice and the price 6
        // twice.
        assertEquals("purchase Gems Gems p1 6 39 RMB true 6", last("jrtt: "));
    }

    @Test
    public void uploadRoleSubmitsKnownTypesWithDefaultsAndLevelGoesToPay() throws JSONException {
        // In this order the types map to data kinds 1 to 4: create, start, upgrade, select_server.
        String[] types = {"create", "start", "upgrade", "select_server"};
        for (int i = 0; i < types.length; i++) {
            Map<String, Object> role = new HashMap<>();
            role.put("type", types[i]);
            role.put("level", i);
            role.put("create_time", "100");
            role.put("role_name", "");
            plugin.uploadRole(role);
            // Missing ids and the empty role_name become "-1", vip, power, balance and turn
            // default to "0", party gets a fixed default, and extend stays null.
            assertEquals("doJuHeSubmitGameData " + (i + 1) + " role=-1/-1 level=" + i + " created=100 server=-1/-1"
                    + " vip=0 power=0 party=无 balance=0 turn=0 extend=null", last("JuHeSdk"));
        }
        // A map with no type is still submitted, as kind 4.
        plugin.uploadRole(new HashMap<>());
        assertTrue(last("JuHeSdk").startsWith("doJuHeSubmitGameData 4 "));

        plugin.pay(new JSONObject(Example.ORDER));
        // pay takes the level from the last uploaded role. The empty map had no level, so it shows
        // -1.
        assertTrue(last("JuHeSdk").contains("role=r1/Ann/-1 "));
    }

    @Test
    public void logoutReportsTenWhenSignedInElseEight() {
        signIn();
        plugin.logout();
        assertEquals("onResult 10 logout", last("ChannelListenerContainer"));
        plugin.logout();
        // A second logout with nobody signed in reports code 8 instead of 10.
        assertEquals("onResult 8 logout failed", last("ChannelListenerContainer"));
    }

    @Test
    public void exitConfirms() {
        boolean[] confirmed = {false};
        plugin.onExit(() -> confirmed[0] = true);
        // The listener has already run when onExit returns, so the exit is confirmed
        // synchronously.
        assertTrue(confirmed[0]);
    }

    @Test
    public void extsCarryChannelSdkVersion() {
        assertEquals("{channel_sdk_version=1.0.0}", plugin.getLoginExt().toString());
        assertEquals("{channel_sdk_version=1.0.0}", plugin.getPayExt().toString());
    }

    @Test
    public void onDestoryReachesSdk() {
        plugin.onDestory(activity);
        assertEquals("onDestroy", last("JuHeSdk"));
    }
}

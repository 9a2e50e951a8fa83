/*
 * Checks how WXEntryActivity handles each WeChat login answer. Every answer is delivered through
 * Example.wechatAnswers, which also checks that the activity finishes; the test then reads the
 * last HYGameImp log line and the latest toast. Success passes the auth code on and shows no
 * toast. Cancel and deny send a fixed message both to onLoginFail and to a toast, and other errors
 * get a failure message ending in the code.
 */
package com.ixmevel.htt3.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jw.sdk.huanyu.Example;
import com.jw.sdk.huanyu.HuanYuPluginTest;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    private static void answer(int errCode) {
        assertTrue(Example.wechatAnswers(errCode).isFinishing());
    }

    @Test
    public void loginAnswersReachHyCallback() {
        answer(BaseResp.ErrCode.ERR_OK);
        assertEquals("wx0000000000000000", WXEntryActivity.WX_APP_ID);
        // wechatAnswers sets the code to "code-" plus the error code, so ERR_OK (0) arrives as
        // "code-0".
        assertEquals("wx onLoginSuccess code-0", HuanYuPluginTest.last("HYGameImp"));
        // The toast count covers the whole test, so this holds only while the success answer comes
        // first.
        assertEquals(0, ShadowToast.shownToastCount());

        answer(BaseResp.ErrCode.ERR_USER_CANCEL);
        assertEquals("wx onLoginFail 用户取消授权登录", HuanYuPluginTest.last("HYGameImp"));
        assertEquals("用户取消授权登录", ShadowToast.getTextOfLatestToast());

        answer(BaseResp.ErrCode.ERR_AUTH_DENIED);
        assertEquals("wx onLoginFail 用户拒绝授权登录", HuanYuPluginTest.last("HYGameImp"));
        assertEquals("用户拒绝授权登录", ShadowToast.getTextOfLatestToast());

        answer(BaseResp.ErrCode.ERR_SENT_FAILED);
        // ERR_SENT_FAILED is -3. It falls to the generic failure text with the number appended,
        // and no toast is checked for it.
        assertEquals("wx onLoginFail 微信登录失败 -3", HuanYuPluginTest.last("HYGameImp"));
    }
}

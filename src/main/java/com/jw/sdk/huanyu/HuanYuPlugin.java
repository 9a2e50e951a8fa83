/*
 * Adapts the JuHeSdk channel SDK to the PluginProtocol interface. It turns each game-side call
 * into a JuHeSdk call, and each JuHeSdk callback into a numeric result for ChannelSdkManager or
 * ChannelListenerContainer. initActivity must run first: it stores the activity that later login
 * and exit calls use, and it starts initialisation on the UI thread, whose callback sets isInit.
 * login proceeds only once isInit is true, and a successful login stores uid and token for
 * getLoginData. uploadRole caches the role level so that a later pay call sends it with the order.
 */
package com.jw.sdk.huanyu;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.jiuwan.sdk.callback.ExitListener;
import com.jiuwan.sdk.config.Configurationer;
import com.jiuwan.sdk.manager.ChannelSdkManager;
import com.jiuwan.sdk.plugin.PluginProtocol;
import com.jiuwan.sdk.wrapper.ChannelListenerContainer;
import com.gartavia.callback.OnAppExitCallBack;
import com.gartavia.callback.OnInitCallBack;
import com.gartavia.callback.OnLoginCallBack;
import com.gartavia.callback.OnLogoutCallBack;
import com.gartavia.callback.OnPayCallBack;
import com.gartavia.juhesdk.JuHeSdk;
import com.gartavia.utils.JuHeConstants;
import com.gartavia.utils.JuHeGameData;
import com.gartavia.utils.JuHePayInfo;
import com.gartavia.utils.JuHeUserInfo;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class HuanYuPlugin implements PluginProtocol {
	/**
	 * Set by initActivity and used by login(Context, int) and onExit in place of their Context
	 * argument, so initActivity must run before them.
	 */
	private Activity activity;
	/**
	 * Written only from the JuHeSdk init callbacks; login reads it to choose between logging in
	 * and retrying init.
	 */
	private boolean isInit;
	// 等级
	private String level = "0";
	/**
	 * Filled by a successful login and returned by getLoginData; both stay null until then.
	 */
	private String uid;
	private String token;

	@Override
	public void initActivity(Context context) {
		activity = (Activity) context;
		JuHeSdk.getInstance().onCreate(activity);
		initSDk(activity);
	}

	// 初始化 sdk
	private void initSDk(final Activity context) {
		// Init is posted to the UI thread, so isInit may still be false when initSDk returns and
		// becomes true only when onInitSuccess runs.
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				JuHeSdk.getInstance().doJuHeInit(context, new OnInitCallBack() {
					@Override
					public void onInitSuccess(JSONObject arg0) {
						isInit = true;
						Log.e("sdkiiiii", "init success");
					}

					@Override
					public void onInitFailed(String s, String s1, String s2) {
						isInit = false;
						Log.e("sdkiiiii", "init failed");
					}
				});
			}
		});
	}

	@Override
	public void splashAction(Context arg0) {
	}

	@Override
	public void initApplication(Context arg0) {
	}

	@Override
	public void accountSwitch(Context arg0) {
	}

	@Override
	public boolean isLogined() {
		return false;
	}

	// 登录接口
	@Override
	public void login(Context arg0) {
		// Without a successful init, init is started again and the manager is told at once that
		// login failed with code 2. A later login call is needed once init succeeds.
		if (isInit) {
			login(arg0, 0);
		} else {
			// 再次初始化一下
			initSDk((Activity) arg0);
			ChannelSdkManager.getInstance().onChannelLogined(2, "init failed", null);
		}
	}

	@Override
	public void login(Context arg0, int arg1) {
		// Result codes sent to ChannelSdkManager are 1 for success and 2 for failure, the same
		// pair pay uses.
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				JuHeSdk.getInstance().doJuHeLogin(new OnLoginCallBack() {
					@Override
					public void onLoginSuccess(JuHeUserInfo juHeUserInfo) {
						// uid and token are stored before the manager is notified, so getLoginData
						// returns them from then on.
						uid = juHeUserInfo.getJuhe_userid();
						token = juHeUserInfo.getJuhe_token();
						ChannelSdkManager.getInstance().onChannelLogined(1, "init success", null);
						JuHeSdk.getInstance().doJuHeShowFloat();
					}

					@Override
					public void onLoginFailed(String s, String s1, String s2) {
						ChannelSdkManager.getInstance().onChannelLogined(2, "init failed", null);
					}

					// A logout started from the SDK side is reported with code 10, the same code
					// logout() sends on success.
					@Override
					public void onLogoutSuccess(String s) {// 在这里处理你们游戏自身的账号注销逻辑
						ChannelListenerContainer.getInstance().onResult(10, "logout", null);
						JuHeSdk.getInstance().doJuHeHideFloat();
					}
				});
			}
		});
	}

	@Override
	public void ownLogined(JSONObject arg0) {
	}

	@Override
	public void loginDataCallback(JSONObject arg0) {
	}

	@Override
	public HashMap<String, Object> getLoginResult() {
		return null;
	}

	// 支付接口
	@Override
	public void pay(JSONObject orderInfo) throws JSONException {
		// Each orderInfo key is read with getString, which throws JSONException for a missing key.
		// That exception leaves pay before doJuHePay is called.
		JuHePayInfo juHePayInfo = new JuHePayInfo();

		juHePayInfo.setProductName(orderInfo.getString("product_name"));//商品名称
		juHePayInfo.setProductId(orderInfo.getString("product_id"));//商品ID
		juHePayInfo.setCpOrderId(orderInfo.getString("order"));//订单号
		juHePayInfo.setProductDesc(orderInfo.getString("product_name"));//商品描述，与商品名称相同。
		juHePayInfo.setProductPrice(orderInfo.getString("amount"));//价格
		juHePayInfo.setProductNumber("1");//固定填1
		juHePayInfo.setExtra(orderInfo.getString("extend"));//透传参数
		juHePayInfo.setRoleId(orderInfo.getString("role_id"));//角色id
		juHePayInfo.setRoleName(orderInfo.getString("role_name"));//角色名称
		// The level from the most recent uploadRole, or "0" if none has run.
		juHePayInfo.setRoleLevel(level);//角色等级
		juHePayInfo.setServerId(orderInfo.getString("server_id"));//服务器id
		juHePayInfo.setServerName(orderInfo.getString("server_name"));//服务器名称

		JuHeSdk.getInstance().doJuHePay(juHePayInfo, new OnPayCallBack() {
			@Override
			public void onPaySuccess(String s) {
				ChannelSdkManager.getInstance().onChannelPay(1, "pay success", null);
			}

			@Override
			public void onPayFailed(String s, String s1, String s2) {
				ChannelSdkManager.getInstance().onChannelPay(2, "pay failed", null);
			}
		});
	}

	@Override
	public JSONObject getPayData() {
		return null;
	}

	@Override
	public HashMap<String, Object> geyPayResult() {
		return null;
	}

	@Override
	public void uploadRole(Map roleInfo) {
		// level is updated before the type check, so it changes even when the type matches no case
		// and nothing is submitted.
		JuHeGameData juHeGameData = new JuHeGameData();
		level = safelyGet(roleInfo, "level", "-1");
		// Without a create_time, the current time in milliseconds is sent as a decimal string.
		juHeGameData.setRoleCreateTime(safelyGet(roleInfo, "create_time", System.currentTimeMillis() + ""));///角色创建时间
		juHeGameData.setRoleId(safelyGet(roleInfo, "role_id", "-1"));///用户角色ID
		juHeGameData.setRoleLevel(level);///角色等级
		juHeGameData.setRoleName(safelyGet(roleInfo, "role_name", "-1"));///角色昵称
		juHeGameData.setServerId(safelyGet(roleInfo, "server_id", "-1"));///用户所在区服ID
		juHeGameData.setServerName(safelyGet(roleInfo, "server_name", "-1"));///用户所在区服名称
		juHeGameData.setRoleVip(safelyGet(roleInfo, "vip", "0"));///角色vip，没有传0
		juHeGameData.setRolePower(safelyGet(roleInfo, "power", "0"));///角色战斗力，没有传0
		juHeGameData.setRoleParty(safelyGet(roleInfo, "partyname", "无"));//角色所属帮派
		juHeGameData.setRoleBalance(safelyGet(roleInfo, "balancenum", "0"));///默认传0
		juHeGameData.setRoleReincarnation(safelyGet(roleInfo, "turn_level", "0"));///默认传0
		juHeGameData.setExtendInfo(null);///默认传null

		// Only the four types below are submitted. A missing type becomes "unknown" and, like any
		// other unmatched value, submits nothing.
		switch (safelyGet(roleInfo, "type", "unknown")) {
			case "create":
				JuHeSdk.getInstance().doJuHeSubmitGameData(juHeGameData, JuHeConstants.JUHE_DATA_CREATE_ROLE);///创建角色
				break;
			case "start":
				JuHeSdk.getInstance().doJuHeSubmitGameData(juHeGameData, JuHeConstants.JUHE_DATA_ROLE_LOGIN);///登录游戏
				break;
			case "upgrade":
				JuHeSdk.getInstance().doJuHeSubmitGameData(juHeGameData, JuHeConstants.JUHE_DATA_ROLE_LEVELUP);///升级
				break;
			case "select_server":
				JuHeSdk.getInstance().doJuHeSubmitGameData(juHeGameData, JuHeConstants.JUHE_DATA_CHOOSE_SERVER);///进入选服界面
				break;
		}
	}

	/**
	 * Returns the map's value for key as a string, or rs when that value is absent, empty or the
	 * text "null". String.valueOf turns an absent (null) value into "null", which the second test
	 * catches. For example, {level=35} gives "35" and {} gives the default. Any exception, such as
	 * from a null map, also yields rs.
	 */
	private String safelyGet(Map map, String key, String rs) {
		try {
			String value = String.valueOf(map.get(key));
			if (!TextUtils.isEmpty(value) && !value.equals("null")) {
				rs = value;
			}
			return rs;
		} catch (Exception e) {
			return rs;
		}
	}

	@Override
	public void onDestory(Context arg0) {
		JuHeSdk.getInstance().onDestroy((Activity) arg0);
	}

	@Override
	public void onExit(final ExitListener exitListener) {
		// onBackPressed runs before doJuHeAppExit, and both exit callbacks confirm to the listener
		// in the same way.
		JuHeSdk.getInstance().onBackPressed(activity);
		JuHeSdk.getInstance().doJuHeAppExit(new OnAppExitCallBack() {
			@Override
			public void ChannelSDKExit() {
				// 如果游戏需要完全退出游戏，就在这里把回调给cp
				exitListener.onConfirm();
			}

			@Override
			public void GameExit() {
				// 如果游戏需要完全退出游戏，就在这里把回调给cp
				exitListener.onConfirm();
			}
		});
	}

	@Override
	public void logout() {
		JuHeSdk.getInstance().doJuHeLogout(new OnLogoutCallBack() {
			@Override
			public void onLogoutSuccess(String s) {
				// Code 10 reports logout success and 8 reports failure; the floating view is
				// hidden only on success.
				ChannelListenerContainer.getInstance().onResult(10, "logout", null);
				JuHeSdk.getInstance().doJuHeHideFloat();
			}

			@Override
			public void onLogoutFailed(String s) {
				ChannelListenerContainer.getInstance().onResult(8, "logout failed", null);
			}
		});
	}

	@Override
	public HashMap<String, Object> getLoginExt() {
		HashMap<String, Object> map = new HashMap<String, Object>();
		try {
			// Returns channel_sdk_version from the channel configuration. When getValue throws
			// JSONException, the empty map is returned instead.
			map.put("channel_sdk_version", Configurationer.getChannelConf().getValue("channel_sdk_version").toString());
			return map;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return map;
	}

	@Override
	public JSONObject getLoginData() {
		JSONObject j = new JSONObject();
		try {
			// uid and token are null until login succeeds, and JSONObject.put with a null value
			// removes the key, so the object is empty before then.
			j.put("uid", uid);
			j.put("token", token);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return j;
	}

	@Override
	public HashMap<String, Object> getPayExt() {
		// Builds the same single-entry map as getLoginExt, with the same fallback to an empty map.
		HashMap<String, Object> map = new HashMap<String, Object>();
		try {
			map.put("channel_sdk_version", Configurationer.getChannelConf().getValue("channel_sdk_version").toString());
			return map;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return map;
	}
}

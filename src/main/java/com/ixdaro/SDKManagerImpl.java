/*
 * Connects the Unity game to QuickSDK. The constructor lists the method names this channel
 * supports. doInit registers every QuickSDK notifier and then starts the SDK. Those notifiers turn
 * SDK results into userCallback and orderCallback messages. doLogin, doLogout and doQuit forward
 * straight to the SDK. doOrder and onLoginServer parse a key/value string with SDKUtil.strToMap
 * into the SDK's order and role objects.
 */
package com.ixdaro;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.quicksdk.Payment;
import com.quicksdk.QuickSDK;
import com.quicksdk.Sdk;
import com.quicksdk.User;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.notifier.ExitNotifier;
import com.quicksdk.notifier.InitNotifier;
import com.quicksdk.notifier.LoginNotifier;
import com.quicksdk.notifier.LogoutNotifier;
import com.quicksdk.notifier.PayNotifier;
import com.quicksdk.notifier.SwitchAccountNotifier;
import com.unity3d.player.UnityPlayer;

import java.util.ArrayList;
import java.util.HashMap;

public class SDKManagerImpl extends SDKManager
{
	/**
	 * The product key and code are passed, together with the current Unity activity, to Sdk init
	 * in doInit.
	 */
	protected static final String PRODUCT_KEY = "YOUR_PRODUCT_KEY";
	protected static final String PRODUCT_CODE = "YOUR_PRODUCT_CODE";
	/**
	 * These go into the login result map under "user_sdk" and "channel".
	 */
	protected static final String CHANNEL_SDK = "aowan";
	protected static final String CHANNEL_ID = "900003";
	protected static final String CHANNEL_NAME = "傲玩专服";

	@Override
	public String getChannelID()
	{
		return CHANNEL_ID;
	}

	@Override
	public String getChannelName()
	{
		return CHANNEL_NAME;
	}

	public SDKManagerImpl()
	{
		configMap.put("ShowAgreement", "false");

		// Names of the calls this channel answers; the order has no effect on the result.
		supportMethod = new ArrayList<String>();
		supportMethod.add("IsLogined");
		supportMethod.add("Login");
		supportMethod.add("Logout");
		supportMethod.add("Quit");
		supportMethod.add("Order");
		supportMethod.add("OnLoginServer");

		// Set here in the constructor, so it does not depend on whether doInit succeeds.
		inited = true;
	}

	@Override
	protected boolean doInit()
	{
		// Notifiers are registered before the Sdk init call at the end of this method, so results
		// that init reports are not dropped for lack of a notifier.
		QuickSDK.getInstance().setInitNotifier(new InitNotifier()
		{
			@Override
			public void onSuccess()
			{
				userCallback.invokeWithMsg(SDKCallback.UserResultCode.InitSuccess, "Init Success!");
			}

			@Override
			public void onFailed(String msg, String trace)
			{
				userCallback.invokeWithMsg(SDKCallback.UserResultCode.InitFailed, "Init failed!");
			}
		}).setLoginNotifier(new LoginNotifier()
		{
			@Override
			public void onSuccess(UserInfo info)
			{
				// A null UserInfo produces no callback at all, and logined stays unchanged.
				if (info != null)
				{
					HashMap<String, String> map = new HashMap<String, String>();
					map.put("channel", CHANNEL_ID);
					map.put("user_sdk", CHANNEL_SDK);
					map.put("uid", info.getUID());
					map.put("token", info.getToken());
					map.put("username", info.getUserName());
					// Set before the callback, so a handler that checks the login state already
					// sees true.
					logined = true;
					userCallback.invokeWithMsg(SDKCallback.UserResultCode.LoginSuccess, SDKUtil.mapToStr(map));
				}
			}

			@Override
			public void onFailed(String msg, String trace)
			{
				userCallback.invokeWithMsg(SDKCallback.UserResultCode.LoginFailed, "Login Failed! Message=" + msg + " Trace=" + trace);
			}

			@Override
			public void onCancel()
			{
				userCallback.invokeWithMsg(SDKCallback.UserResultCode.LoginFailed, "Login Cancel!");
			}
		}).setLogoutNotifier(new LogoutNotifier()
		{
			@Override
			public void onSuccess()
			{
				onLogout();
			}

			// A failed logout is ignored; the login state stays as it was.
			@Override
			public void onFailed(String msg, String trace)
			{
			}
		}).setSwitchAccountNotifier(new SwitchAccountNotifier()
		{
			@Override
			public void onSuccess(UserInfo info)
			{
				// A successful account switch is treated as a logout; the game must log in again.
				if (info != null)
				{
					SDKManagerImpl.this.onLogout();
				}
			}

			@Override
			public void onFailed(String msg, String trace)
			{
			}

			@Override
			public void onCancel()
			{
			}
		}).setPayNotifier(new PayNotifier()
		{
			@Override
			public void onSuccess(String sdkOrderID, String cpOrderID, String extrasParams)
			{
				orderCallback.invokeWithMsg(SDKCallback.OrderResultCode.OrderSuccess, "Order Success! SdkOrderID=" + sdkOrderID + " CpOrderID=" + cpOrderID + " ExtrasParams=" + extrasParams);
			}

			@Override
			public void onFailed(String cpOrderID, String msg, String trace)
			{
				// cpOrderID is not included in the failure message.
				orderCallback.invokeWithMsg(SDKCallback.OrderResultCode.OrderFailed, "Order Failed! Message=" + msg + " Trace=" + trace);
			}

			@Override
			public void onCancel(String cpOrderID)
			{
				// A cancel uses the same OrderFailed code as a failure, so callers tell them apart
				// only by the message text.
				orderCallback.invokeWithMsg(SDKCallback.OrderResultCode.OrderFailed, "Order Cancel!");
			}
		}).setExitNotifier(new ExitNotifier()
		{
			@Override
			public void onSuccess()
			{
				// Ends the app's current Unity activity once the SDK confirms exit.
				UnityPlayer.currentActivity.finish();
			}

			@Override
			public void onFailed(String msg, String trace)
			{
			}
		});
		// The return value is always true, so the outcome of init comes only through the
		// InitNotifier above.
		Sdk.getInstance().init(UnityPlayer.currentActivity, PRODUCT_CODE, PRODUCT_KEY);

		return true;
	}

	@Override
	protected void doLogin()
	{
		User.getInstance().login(UnityPlayer.currentActivity);
	}

	@Override
	protected void doLogout()
	{
		User.getInstance().logout(UnityPlayer.currentActivity);
	}

	@Override
	protected void doQuit()
	{
		// When the SDK reports its own exit dialog, exit is called directly; otherwise a confirm
		// dialog is shown first, and its cancel button (null listener) only dismisses it.
		if (QuickSDK.getInstance().isShowExitDialog())
		{
			Sdk.getInstance().exit(UnityPlayer.currentActivity);
		}
		else
		{
			new AlertDialog.Builder(UnityPlayer.currentActivity).setTitle("退出").setMessage("是否退出游戏?").setPositiveButton("确定", new DialogInterface.OnClickListener()
			{
				@Override
				public void onClick(DialogInterface dialog, int which)
				{
					Sdk.getInstance().exit(UnityPlayer.currentActivity);
				}
			}).setNegativeButton("取消", null).show();
		}
	}

	@Override
	protected void doOrder(String paramInfoStr)
	{
		// The leading digits of Product_Name become the count and are removed from the name: "
		// 60Gems" gives count 60 and name "Gems", while "Gems" gives count 1 with the name
		// unchanged. "1Gem" also keeps its name, because a count of 1 skips the strip. A null name
		// gives count 1 and stays null without throwing.
		HashMap<String, String> orderInfoMap = SDKUtil.strToMap(paramInfoStr);
		String goodsName = orderInfoMap.get("Product_Name");
		int count = getNumbers(goodsName);
		goodsName = count == 1 ? goodsName : goodsName.replaceFirst("^\\s*[0-9]+", "");
		GameRoleInfo gameRoleInfo = new GameRoleInfo();
		gameRoleInfo.setServerID(orderInfoMap.get("Server_Id"));
		gameRoleInfo.setServerName(orderInfoMap.get("Server_Name"));
		gameRoleInfo.setGameRoleName(orderInfoMap.get("Role_Name"));
		gameRoleInfo.setGameRoleID(orderInfoMap.get("Role_Id"));
		gameRoleInfo.setGameUserLevel(orderInfoMap.get("Role_Level"));
		gameRoleInfo.setVipLevel(orderInfoMap.get("Role_VIP"));
		gameRoleInfo.setGameBalance(orderInfoMap.get("Role_Balance"));
		gameRoleInfo.setPartyName(orderInfoMap.get("Role_Guild"));

		OrderInfo orderInfo = new OrderInfo();
		orderInfo.setCpOrderID(orderInfoMap.get("CpOrder_Id")); // 订单号
		orderInfo.setGoodsName(goodsName); // 游戏币或其他虚拟物品名称
		orderInfo.setCount(count); // 数量
		// parseInt throws NumberFormatException when Product_Price is missing or is not a plain
		// integer, such as "6.00". In that case pay is never reached.
		orderInfo.setAmount(Integer.parseInt(orderInfoMap.get("Product_Price"))); // 金额
		orderInfo.setGoodsID(orderInfoMap.get("Product_Id")); // 商品id
		// CpOrder_Id is sent both as the order id and as the extras parameter, so it comes back as
		// extrasParams in the pay success message.
		orderInfo.setExtrasParams(orderInfoMap.get("CpOrder_Id")); // 透传参数

		Payment.getInstance().pay(UnityPlayer.currentActivity, orderInfo, gameRoleInfo);

	}

	@Override
	protected void onLoginServer(String paramInfoStr)
	{
		HashMap<String, String> roleInfoMap = SDKUtil.strToMap(paramInfoStr);
		// A missing or non-integer Type throws here. A Type of 1 becomes true in the
		// setGameRoleInfo call; any other integer becomes false.
		int type = Integer.parseInt(roleInfoMap.get("Type"));

		GameRoleInfo gameRoleInfo = new GameRoleInfo();
		gameRoleInfo.setServerID(roleInfoMap.get("Server_Id"));
		gameRoleInfo.setServerName(roleInfoMap.get("Server_Name"));
		gameRoleInfo.setGameRoleName(roleInfoMap.get("Role_Name"));
		gameRoleInfo.setGameRoleID(roleInfoMap.get("Role_Id"));
		gameRoleInfo.setGameUserLevel(roleInfoMap.get("Role_Level"));
		gameRoleInfo.setVipLevel(roleInfoMap.get("Role_VIP"));
		gameRoleInfo.setGameBalance(roleInfoMap.get("Role_Balance"));
		gameRoleInfo.setPartyName(roleInfoMap.get("Role_Guild"));
		gameRoleInfo.setRoleCreateTime(roleInfoMap.get("Role_CreateTime"));
		// These fields use constants instead of values from the map.
		gameRoleInfo.setPartyId("0"); // 设置帮派id
		gameRoleInfo.setGameRoleGender("无"); // 性别
		gameRoleInfo.setGameRolePower(roleInfoMap.get("Role_Power")); // 玩家角色战力
		gameRoleInfo.setPartyRoleId("0"); // 角色的帮派中的id
		gameRoleInfo.setPartyRoleName("无"); // 角色的帮派中的名称
		gameRoleInfo.setProfessionId("0"); // 角色职业id
		gameRoleInfo.setProfession("无"); // 角色职业名称
		gameRoleInfo.setFriendlist("无"); // 好友关系列表

		User.getInstance().setGameRoleInfo(UnityPlayer.currentActivity, gameRoleInfo, type == 1);
	}

	// 取字符串开头的连续数字，没有则返回1
	public static int getNumbers(String content)
	{
		// Collects the digits at the start of the trimmed string and stops at the first non-digit:
		// " 12abc" gives 12, while "abc", "" or null give 1. More leading digits than an int can
		// hold, such as "99999999999", make parseInt throw.
		String result = "";
		if (content != null && !content.isEmpty())
		{
			content = content.trim();
			for (int i = 0; i < content.length(); i++)
			{
				char c = content.charAt(i);

				if (c >= '0' && c <= '9')
				{
					result += c;
				}
				else
				{
					break;
				}
			}
		}
		if (result.isEmpty())
		{
			result = "1";
		}
		return Integer.parseInt(result);
	}
}

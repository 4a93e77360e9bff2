/*
 * Robolectric tests of SDKManagerImpl over the QuickSDK stubs. Each test gets a fresh Activity and
 * a UnityPlayer, which is made only so that it records that Activity as current. Each test also
 * gets a manager initialised with one callback that appends "code:msg" to results, so the init
 * result comes first. The Payment stub is a shared singleton, so tearDown clears its paid flag
 * before the next test.
 */
package com.ixdaro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.quicksdk.Payment;
import com.quicksdk.QuickSDK;
import com.quicksdk.User;
import com.quicksdk.entity.OrderInfo;
import com.quicksdk.entity.UserInfo;
import com.unity3d.player.UnityPlayer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SDKManagerImplTest
{
	private final List<String> results = new ArrayList<String>();
	private Activity activity;
	private SDKManagerImpl sdk;

	@Before
	public void setUp()
	{
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		new UnityPlayer(activity);
		sdk = new SDKManagerImpl();
		SDKCallback callback = new SDKCallback()
		{
			@Override
			public void invokeWithMsg(Enum<?> code, String msg)
			{
				results.add(code + ":" + msg);
			}
		};
		sdk.init(callback, callback);
	}

	@After
	public void tearDown()
	{
		Payment.getInstance().setPaid(false);
	}

	private String last()
	{
		return results.get(results.size() - 1);
	}

	private String order(String productName)
	{
		// Only the product name varies, since it is what the manager splits into the count and the
		// goods name.
		return "{\"Product_Name\":\"" + productName + "\",\"Product_Price\":\"6\",\"Product_Id\":\"p1\",\"CpOrder_Id\":\"cp-1\"}";
	}

	@Test
	public void initRunsTheChannelAdapterAndReachesTheGame()
	{
		assertEquals("[InitSuccess:Init Success!]", results.toString());
		assertTrue(sdk.isInited());
	}

	@Test
	public void channelFactsAndSupportedCalls()
	{
		assertEquals("900003", sdk.getChannelID());
		assertEquals("傲玩专服", sdk.getChannelName());
		assertEquals("false", sdk.getConfig("ShowAgreement"));
		assertTrue(sdk.isSupportMethod("OnLoginServer"));
		assertFalse(sdk.isSupportMethod("Pay"));
	}

	@Test
	public void loginSendsTheUserString()
	{
		sdk.login();
		assertTrue(last().startsWith("LoginSuccess:"));
		// Strips the code prefix and parses the rest as the JSON user map, which is expected to
		// hold five keys, including channel and user_sdk.
		HashMap<String, String> user = SDKUtil.strToMap(last().substring("LoginSuccess:".length()));
		assertEquals("900003", user.get("channel"));
		assertEquals("aowan", user.get("user_sdk"));
		assertEquals(5, user.size());
		assertTrue(sdk.isLogined());
	}

	@Test
	public void loginFailureCancelAndNullUser()
	{
		// Calls the login notifier that the manager registered directly, without login(), to reach
		// the failure, cancel and null-user paths. A null user sends no callback, so results stay
		// at init plus the two failures.
		QuickSDK.getInstance().getLoginNotifier().onFailed("denied", "t1");
		assertEquals("LoginFailed:Login Failed! Message=denied Trace=t1", last());
		QuickSDK.getInstance().getLoginNotifier().onCancel();
		assertEquals("LoginFailed:Login Cancel!", last());
		QuickSDK.getInstance().getLoginNotifier().onSuccess(null);
		assertEquals(3, results.size());
		assertFalse(sdk.isLogined());
	}

	@Test
	public void logoutReachesTheGame()
	{
		sdk.login();
		sdk.logout();
		assertEquals("LogoutSuccess:Logout Success!", last());
		assertFalse(sdk.isLogined());
	}

	@Test
	public void accountSwitchWithAUserLogsOut()
	{
		sdk.login();
		QuickSDK.getInstance().getSwitchAccountNotifier().onSuccess(null);
		assertTrue(sdk.isLogined());
		QuickSDK.getInstance().getSwitchAccountNotifier().onSuccess(new UserInfo("u2", "t2", "n2"));
		assertEquals("LogoutSuccess:Logout Success!", last());
		assertFalse(sdk.isLogined());
	}

	@Test
	public void unpaidOrderFailsAndCarriesTheOrder()
	{
		sdk.order(order("60元宝"));
		assertEquals("OrderFailed:Order Failed! Message=unpaid Trace=", last());
		OrderInfo sent = Payment.getInstance().getOrderInfo();
		// With "60元宝", the leading digits become the count (60) and the rest becomes the goods
		// name. The price "6" becomes the amount, and the CpOrder_Id is also used as the extras.
		// "060元宝" gives the same split.
		assertEquals(60, sent.getCount());
		assertEquals("元宝", sent.getGoodsName());
		assertEquals(6, sent.getAmount());
		assertEquals("cp-1", sent.getExtrasParams());
		sdk.order(order("060元宝"));
		assertEquals(60, Payment.getInstance().getOrderInfo().getCount());
		assertEquals("元宝", Payment.getInstance().getOrderInfo().getGoodsName());
	}

	@Test
	public void paidOrderSucceedsWithCpOrderIdAndExtras()
	{
		Payment.getInstance().setPaid(true);
		sdk.order(order("钻石300"));
		assertTrue(last().startsWith("OrderSuccess:"));
		// The SDK order ID in front of these is random in the Payment stub, so only the end is
		// checked. A name whose digits are not leading keeps a count of 1 and stays whole.
		assertTrue(last().endsWith(" CpOrderID=cp-1 ExtrasParams=cp-1"));
		assertEquals(1, Payment.getInstance().getOrderInfo().getCount());
		assertEquals("钻石300", Payment.getInstance().getOrderInfo().getGoodsName());
	}

	@Test
	public void cancelledOrderFails()
	{
		QuickSDK.getInstance().getPayNotifier().onCancel("cp-1");
		assertEquals("OrderFailed:Order Cancel!", last());
	}

	@Test
	public void countTakesOnlyLeadingDigits()
	{
		// Leading spaces are passed over; no leading digits, an empty string or null all give 1.
		assertEquals(300, SDKManagerImpl.getNumbers(" 300钻石"));
		assertEquals(1, SDKManagerImpl.getNumbers("钻石300"));
		assertEquals(1, SDKManagerImpl.getNumbers(""));
		assertEquals(1, SDKManagerImpl.getNumbers(null));
	}

	@Test
	public void roleFlagIsTrueOnlyForType1()
	{
		sdk.loginServer("{\"Type\":\"1\",\"Role_Id\":\"r1\"}");
		assertTrue(User.getInstance().isCreateRole());
		assertEquals("r1", User.getInstance().getGameRoleInfo().getGameRoleID());
		sdk.loginServer("{\"Type\":\"2\",\"Role_Id\":\"r1\"}");
		assertFalse(User.getInstance().isCreateRole());
	}

	@Test
	public void quitFinishesTheActivity()
	{
		sdk.quit();
		assertTrue(activity.isFinishing());
	}
}

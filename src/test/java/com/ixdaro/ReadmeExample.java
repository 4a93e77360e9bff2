/*
 * Walks through the game's side of the SDK once, in the game's order: init, channel facts, login,
 * loginServer, order, a keyboard result, logout and quit. Each callback result is printed as it
 * arrives. The example runs on a Robolectric Activity, which the UnityPlayer constructor records
 * as the current activity. Nothing is asserted, so it only shows output.
 */
package com.ixdaro;

import android.app.Activity;

import com.quicksdk.User;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's example: does the game's part, under Robolectric, and prints what comes back.
 * Run it with: mvn -q test -Dtest=ReadmeExample
 */
@RunWith(RobolectricTestRunner.class)
public class ReadmeExample
{
	@Test
	public void run()
	{
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		UnityPlayer player = new UnityPlayer(activity);
		SDKManagerImpl sdk = new SDKManagerImpl();
		// One callback serves as both the user and the order callback, so every result prints
		// through it.
		SDKCallback callback = new SDKCallback()
		{
			@Override
			public void invokeWithMsg(Enum<?> code, String msg)
			{
				System.out.println("  -> " + code + ": " + msg);
			}
		};

		System.out.println("init");
		sdk.init(callback, callback);
		System.out.println("isInited: " + sdk.isInited());
		System.out.println("channel: " + sdk.getChannelID() + " " + sdk.getChannelName() + ", ShowAgreement: " + sdk.getConfig("ShowAgreement") + ", supports Order: " + sdk.isSupportMethod("Order"));
		System.out.println("login");
		sdk.login();
		System.out.println("isLogined: " + sdk.isLogined());
		System.out.println("loginServer");
		sdk.loginServer("{\"Type\":\"1\",\"Server_Id\":\"1\",\"Server_Name\":\"S1\",\"Role_Id\":\"1001\",\"Role_Name\":\"Hero\",\"Role_Level\":\"10\"}");
		// Reads back what loginServer handed to QuickSDK's User: the role ID and the create-role
		// flag, which the tests expect to be true for Type 1.
		System.out.println("  -> role kept: " + User.getInstance().getGameRoleInfo().getGameRoleID() + ", flag: " + User.getInstance().isCreateRole());
		System.out.println("order");
		sdk.order("{\"Product_Name\":\"60元宝\",\"Product_Price\":\"6\",\"Product_Id\":\"p60\",\"CpOrder_Id\":\"cp-1\",\"Role_Id\":\"1001\"}");
		System.out.println("keyboard result");
		player.reportSoftInputResult("hello", 1, false);
		System.out.println("  -> engine input: " + player.inputString + ", closed: " + player.softInputClosed);
		System.out.println("logout");
		sdk.logout();
		System.out.println("isLogined: " + sdk.isLogined());
		System.out.println("quit");
		sdk.quit();
		System.out.println("activity finishing: " + activity.isFinishing());
	}
}

/*
 * Base class for a channel's SDK glue. Each public call the game makes (login, logout, quit,
 * order, loginServer) forwards to an abstract hook that a subclass implements, and results go back
 * to the game through the two callbacks. init must run first, because it stores those callbacks
 * and records whether doInit succeeded. The inited and logined flags are only read by the getters;
 * onLogout clears logined, and setting it is left to subclasses.
 */
package com.ixdaro;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The SDK manager that the game's scripts call through Unity's Java bridge; a channel's subclass
 * does the work and reports through userCallback and orderCallback.
 */
public abstract class SDKManager
{
	protected HashMap<String, String> configMap = new HashMap<String, String>();
	protected ArrayList<String> supportMethod;
	protected boolean inited;
	protected boolean logined;
	protected SDKCallback userCallback;
	protected SDKCallback orderCallback;

	public abstract String getChannelID();

	public abstract String getChannelName();

	protected abstract boolean doInit();

	protected abstract void doLogin();

	protected abstract void doLogout();

	protected abstract void doQuit();

	protected abstract void doOrder(String paramInfoStr);

	protected abstract void onLoginServer(String paramInfoStr);

	protected void onLogout()
	{
		logined = false;
		userCallback.invokeWithMsg(SDKCallback.UserResultCode.LogoutSuccess, "Logout Success!");
	}

	public void init(SDKCallback userCallback, SDKCallback orderCallback)
	{
		this.userCallback = userCallback;
		this.orderCallback = orderCallback;
		inited = doInit();
	}

	public boolean isInited()
	{
		return inited;
	}

	public boolean isLogined()
	{
		return logined;
	}

	public boolean isSupportMethod(String methodName)
	{
		// supportMethod starts null, so a subclass has to fill it before this is called.
		return supportMethod.contains(methodName);
	}

	public String getConfig(String key)
	{
		return configMap.get(key);
	}

	public void login()
	{
		doLogin();
	}

	public void logout()
	{
		doLogout();
	}

	public void quit()
	{
		doQuit();
	}

	public void order(String paramInfoStr)
	{
		doOrder(paramInfoStr);
	}

	public void loginServer(String paramInfoStr)
	{
		onLoginServer(paramInfoStr);
	}
}

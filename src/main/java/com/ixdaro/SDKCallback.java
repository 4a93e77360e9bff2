package com.ixdaro;

/**
 * The callback that the game hands in through Unity's Java bridge; each result is a code and a
 * message.
 */
public interface SDKCallback
{
	/**
	 * Code is a UserResultCode or an OrderResultCode; msg carries the detail.
	 */
	void invokeWithMsg(Enum<?> code, String msg);

	enum UserResultCode
	{
		InitSuccess, InitFailed, LoginSuccess, LoginFailed, LogoutSuccess
	}

	enum OrderResultCode
	{
		OrderSuccess, OrderFailed
	}
}

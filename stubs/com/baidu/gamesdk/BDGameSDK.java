/*
 * Stand-in for the Baidu game SDK (com.baidu.gamesdk.BDGameSDK): keeps the listeners it is given,
 * and its exit prompt is confirmed at once.
 */
package com.baidu.gamesdk;

import android.app.Activity;

public class BDGameSDK {
    private static IResponse<Void> changeAccountListener;
    private static IResponse<Void> sessionInvalidListener;

    public static void setSuspendWindowChangeAccountListener(Activity activity, IResponse<Void> listener) {
        changeAccountListener = listener;
    }

    public static void setSessionInvalidListener(IResponse<Void> listener) {
        sessionInvalidListener = listener;
    }

    /** The channel's exit prompt: the player confirms. */
    public static void gameExit(Activity activity, OnGameExitListener listener) {
        listener.onGameExit();
    }
}

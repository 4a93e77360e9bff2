/*
 * Stand-in for the Unity engine's player (com.unity3d.player.UnityPlayer): only what this project
 * calls. Plain Java fields stand in for the engine's native side.
 */
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayer {
    public static Activity currentActivity;

    /** What the engine holds of the soft keyboard: its text and whether it was closed. */
    public String inputString;
    public boolean softInputClosed;

    /** The engine's start for the game's Activity. */
    public UnityPlayer(Activity activity) {
        currentActivity = activity;
    }

    /** The soft keyboard hands its result to the engine through this. */
    public void reportSoftInputResult(String text, int closeState, boolean resetInput) {
        new SoftInputTask(this, resetInput, text, closeState).a();
    }

    static void access$12500(UnityPlayer player) {
        player.inputString = "";
    }

    void nativeSetInputString(String text) {
        inputString = text;
    }

    void nativeSoftInputClosed() {
        softInputClosed = true;
    }

    /** An engine task run for this player. */
    abstract class d {
        d(byte kind) {
        }

        public abstract void a();
    }
}

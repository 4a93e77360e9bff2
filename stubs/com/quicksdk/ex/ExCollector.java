/*
 * Stand-in for QuickSDK's error collector: logs the error with its node.
 */
package com.quicksdk.ex;

import android.util.Log;

public class ExCollector {
    public static void reportError(Throwable error, ExNode node) {
        Log.e("ExCollector", node.name(), error);
    }
}

/*
 * Stand-in for QuickSDK's logout result listener.
 */
package com.quicksdk.notifier;

public interface LogoutNotifier {
    void onSuccess();

    void onFailed(String msg, String trace);
}

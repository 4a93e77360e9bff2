/*
 * Stand-in for QuickSDK's account switch listener.
 */
package com.quicksdk.notifier;

import com.quicksdk.entity.UserInfo;

public interface SwitchAccountNotifier {
    void onSuccess(UserInfo info);

    void onFailed(String msg, String trace);

    void onCancel();
}

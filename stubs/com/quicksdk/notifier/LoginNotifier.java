/*
 * Stand-in for QuickSDK's login result listener.
 */
package com.quicksdk.notifier;

import com.quicksdk.entity.UserInfo;

public interface LoginNotifier {
    void onSuccess(UserInfo info);

    void onFailed(String msg, String trace);

    void onCancel();
}

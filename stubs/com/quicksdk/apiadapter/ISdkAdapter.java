/*
 * Stand-in for QuickSDK's channel adapter type.
 */
package com.quicksdk.apiadapter;

import android.app.Activity;

public interface ISdkAdapter {
    boolean isShowExitDialog();

    void checkUpdate(Activity activity);

    String getSdkSubVersion();

    String getChannelSdkVersion();

    void init(Activity activity);

    void exit(Activity activity);
}

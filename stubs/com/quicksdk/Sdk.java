/*
 * Stand-in for QuickSDK's entry (com.quicksdk.Sdk): hands init and exit to the channel adapter.
 */
package com.quicksdk;

import android.app.Activity;

import com.quicksdk.apiadapter.ISdkAdapter;
import com.quicksdk.apiadapter.baidu.SdkAdapter;

public class Sdk {
    private static final Sdk INSTANCE = new Sdk();
    final ISdkAdapter adapter = SdkAdapter.getInstance();

    public static Sdk getInstance() {
        return INSTANCE;
    }

    /** The product code and key are QuickSDK's to check; this stand-in passes them by. */
    public void init(Activity activity, String productCode, String productKey) {
        adapter.init(activity);
    }

    public void exit(Activity activity) {
        adapter.exit(activity);
    }
}

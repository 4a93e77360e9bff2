/*
 * Robolectric tests of the Baidu channel's SdkAdapter over the QuickSDK stubs. They cover the
 * exit-dialog flag that QuickSDK reads from the adapter, the two version strings, and how failure
 * reports reach the init and exit notifiers.
 */
package com.quicksdk.apiadapter.baidu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quicksdk.QuickSDK;
import com.quicksdk.notifier.ExitNotifier;
import com.quicksdk.notifier.InitNotifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SdkAdapterTest {

    @Test
    public void exitDialogFlagAndVersions() {
        assertTrue(QuickSDK.getInstance().isShowExitDialog());
        assertEquals("53", SdkAdapter.getInstance().getSdkSubVersion());
        assertEquals("4.2.1", SdkAdapter.getInstance().getChannelSdkVersion());
    }

    @Test
    public void failureReportsReachTheNotifiers() {
        final List<String> failures = new ArrayList<String>();
        // setInitNotifier returns the QuickSDK instance, so the exit notifier is set on the same
        // chain.
        QuickSDK.getInstance().setInitNotifier(new InitNotifier() {
            public void onSuccess() {
            }

            public void onFailed(String msg, String trace) {
                failures.add("init:" + msg);
            }
        }).setExitNotifier(new ExitNotifier() {
            public void onSuccess() {
            }

            public void onFailed(String msg, String trace) {
                failures.add("exit:" + msg);
            }
        });
        // A null message is expected to arrive as an empty string, and an exception as its
        // message; the casts pick the String overload.
        SdkAdapter.getInstance().initFailed((String) null);
        SdkAdapter.getInstance().exitFailed((String) null);
        SdkAdapter.getInstance().initFailed(new IllegalStateException("no session"));
        assertEquals("[init:, exit:, init:no session]", failures.toString());
    }
}

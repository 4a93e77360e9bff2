package com.quicksdk.apiadapter.baidu;

/**
 * Holds the log tag that this channel adapter writes under.
 */
public class ActivityAdapter {
    /**
     * Static, so every use of this adapter logs under the same tag.
     */
    public static String TAG = "QuickSDK.baidu";
}

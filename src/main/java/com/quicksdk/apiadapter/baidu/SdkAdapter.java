/*
 * Adapts the Baidu game SDK to QuickSDK's ISdkAdapter. A single instance is created lazily through
 * a holder class. init registers two Baidu listeners and then reports success at once through
 * QuickSDK's InitNotifier. exit reports success only when Baidu invokes its exit callback. Any
 * exception in either path is sent to ExCollector and forwarded as a failure to the matching
 * notifier.
 */
package com.quicksdk.apiadapter.baidu;

import android.app.Activity;
import android.util.Log;

import com.baidu.gamesdk.BDGameSDK;
import com.baidu.gamesdk.IResponse;
import com.baidu.gamesdk.OnGameExitListener;
import com.quicksdk.QuickSDK;
import com.quicksdk.apiadapter.ISdkAdapter;
import com.quicksdk.ex.ExCollector;
import com.quicksdk.ex.ExNode;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * 适配器
 */
public class SdkAdapter implements ISdkAdapter {

    /**
     * Uses ActivityAdapter's tag, so log lines from both classes share one filter.
     */
    private static String TAG = ActivityAdapter.TAG;
    /**
     * Returned by isShowExitDialog; nothing in this class changes it.
     */
    private boolean showExitDialog = true;


    /**
     * The JVM creates INSTANCE only on the first getInstance call, and class loading keeps that
     * creation thread-safe without locking.
     */
    private static class AdapterHolder {
        private static final SdkAdapter INSTANCE = new SdkAdapter();
    }

    public static SdkAdapter getInstance() {
        return AdapterHolder.INSTANCE;
    }

    @Override
    public boolean isShowExitDialog() {
        return showExitDialog;
    }

    @Override
    public void checkUpdate(final Activity activity) {
    }

    @Override
    public String getSdkSubVersion() {
        // Fixed strings that are not read from the Baidu SDK at runtime.
        return "53";
    }

    @Override
    public String getChannelSdkVersion() {
        return "4.2.1";
    }


    public static void printThrowableInfo(Throwable throwable) {
        //打印出错误信息
        Log.e(TAG, "====printThrowableInfo begin====");
        // The stack trace is written into a string so it goes out as one log entry between the
        // begin and end markers.
        StringWriter stringWriter = new StringWriter();
        throwable.printStackTrace(new PrintWriter(stringWriter));
        Log.e(TAG, stringWriter.toString());
        Log.e(TAG, "====printThrowableInfo end====");
    }

    /**
     * 初始化SDK
     * 参数Activity
     * <p>
     * 执行结果通知：
     * 成功，调用QuickSDK.getInstance().getInitNotifier().onSuccess()
     * 失败，调用QuickSDK.getInstance().getInitNotifier().onFailed()
     */
    @Override
    public void init(final Activity activity) {
        Log.d(TAG, "init");
        try {

            // Both listener bodies are empty, so account-switch and session-invalid responses are
            // received but ignored.
            BDGameSDK.setSuspendWindowChangeAccountListener(activity, new IResponse<Void>() {
                @Override
                public void onResponse(int resultCode, String resultDesc, Void extraData) {
                }
            });

            BDGameSDK.setSessionInvalidListener(new IResponse<Void>() {
                @Override
                public void onResponse(int resultCode, String resultDesc, Void extraData) {
                }
            });

            //初始化成功回调
            initSuccessed();
        } catch (Exception ex) {
            // Only exceptions thrown while registering the listeners reach this branch; otherwise
            // success is reported at the same moment.
            ExCollector.reportError(ex, ExNode.INIT);
            //初始化失败回调
            initFailed(ex);
        }

    }


    /**
     * 退出游戏接口
     * 参数Activity
     * <p>
     * 执行结果通知：
     * 成功，调用QuickSDK.getInstance().getExitNotifier().onSuccess()
     */
    @Override
    public void exit(Activity activity) {
        Log.d(TAG, "exit");

        try {
            // Success is reported from the listener, not when gameExit returns, so nothing is
            // reported until Baidu calls onGameExit.
            BDGameSDK.gameExit(activity, new OnGameExitListener() {
                @Override
                public void onGameExit() {
                    exitSuccessed();
                }
            });

        } catch (Exception ex) {
            ExCollector.reportError(ex, ExNode.EXIT);
            exitFailed(ex);
        }
    }

    /**
     * 初始化成功
     */
    public void initSuccessed() {
        Log.d(TAG, "init successed");
        // With no notifier registered, the result is logged only and then dropped.
        if (QuickSDK.getInstance().getInitNotifier() != null) {
            QuickSDK.getInstance().getInitNotifier().onSuccess();
        }
    }

    /**
     * 初始化失败
     *
     * @param throwable 异常原因
     */
    public void initFailed(Throwable throwable) {
        Log.e(TAG, "init failed");
        printThrowableInfo(throwable);
        if (QuickSDK.getInstance().getInitNotifier() != null) {
            // getMessage may be null and is passed on as is, unlike the String overload, which
            // replaces null with an empty string; trace is always empty.
            QuickSDK.getInstance().getInitNotifier().onFailed(throwable.getMessage(), "");
        }
    }

    /**
     * 初始化失败
     *
     * @param message 异常原因
     */
    public void initFailed(String message) {
        Log.e(TAG, "init failed" + ":" + message);

        if (QuickSDK.getInstance().getInitNotifier() != null) {
            QuickSDK.getInstance().getInitNotifier().onFailed(message == null ? "" : message, "");
        }
    }


    /**
     * 退出sdk成功
     */
    public void exitSuccessed() {
        Log.d(TAG, "exit successed");
        // As with init, a missing notifier means the exit is logged only.
        if (QuickSDK.getInstance().getExitNotifier() != null) {
            QuickSDK.getInstance().getExitNotifier().onSuccess();
        }
    }

    /**
     * 退出sdk失败
     *
     * @param throwable 失败原因
     */
    public void exitFailed(Throwable throwable) {
        Log.e(TAG, "exit failed");
        printThrowableInfo(throwable);
        if (QuickSDK.getInstance().getExitNotifier() != null) {
            QuickSDK.getInstance().getExitNotifier().onFailed(throwable.getMessage(), "");
        }
    }

    /**
     * 退出sdk失败
     *
     * @param message 失败原因
     */
    public void exitFailed(String message) {
        Log.e(TAG, "exit failed :" + message);
        if (QuickSDK.getInstance().getExitNotifier() != null) {
            QuickSDK.getInstance().getExitNotifier().onFailed(message == null ? "" : message, "");
        }
    }

}

/*
 * Stand-in for QuickSDK's sign-in service (com.quicksdk.User): signs in a guest account it makes up.
 */
package com.quicksdk;

import android.app.Activity;

import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.UserInfo;

import java.util.UUID;

public class User {
    private static final User INSTANCE = new User();
    private GameRoleInfo gameRoleInfo;
    private boolean createRole;

    public static User getInstance() {
        return INSTANCE;
    }

    /**
     * Signs in at once with a made-up guest account, with none of the channel login screen that
     * QuickSDK's own login shows.
     */
    public void login(Activity activity) {
        String uid = UUID.randomUUID().toString();
        UserInfo info = new UserInfo(uid, UUID.randomUUID().toString(), "guest_" + uid.substring(0, 8));
        QuickSDK.getInstance().getLoginNotifier().onSuccess(info);
    }

    public void logout(Activity activity) {
        QuickSDK.getInstance().getLogoutNotifier().onSuccess();
    }

    public void setGameRoleInfo(Activity activity, GameRoleInfo info, boolean createRole) {
        this.gameRoleInfo = info;
        this.createRole = createRole;
    }

    public GameRoleInfo getGameRoleInfo() {
        return gameRoleInfo;
    }

    public boolean isCreateRole() {
        return createRole;
    }
}

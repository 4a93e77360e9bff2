/*
 * Stand-in for QuickSDK's signed-in user (com.quicksdk.entity.UserInfo).
 */
package com.quicksdk.entity;

public class UserInfo {
    private final String uid, token, userName;

    public UserInfo(String uid, String token, String userName) {
        this.uid = uid;
        this.token = token;
        this.userName = userName;
    }

    public String getUID() { return uid; }
    public String getToken() { return token; }
    public String getUserName() { return userName; }
}

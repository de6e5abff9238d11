/*
 * An immutable record of the signed-in player: the constructor sets uid, mid, name and login type
 * once, and after that they are only read.
 */
package com.gs.android.base.model;

/**
 * The signed-in player, as the login module hands it over.
 */
public class User {
    private final String uid;
    private final String mid;
    private final String uName;
    private final int loginType;

    public User(String uid, String mid, String uName, int loginType) {
        this.uid = uid;
        this.mid = mid;
        this.uName = uName;
        this.loginType = loginType;
    }

    public String getUid() {
        return uid;
    }

    public String getMid() {
        return mid;
    }

    public String getuName() {
        return uName;
    }

    public int getLoginType() {
        return loginType;
    }
}

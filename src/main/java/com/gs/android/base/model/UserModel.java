package com.gs.android.base.model;

/**
 * Holds the signed-in user; null until the login module sets one.
 */
public class UserModel {
    private static final UserModel INSTANCE = new UserModel();
    private volatile User user;

    public static UserModel getInstance() {
        return INSTANCE;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }
}

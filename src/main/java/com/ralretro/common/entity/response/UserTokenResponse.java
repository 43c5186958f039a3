package com.ralretro.common.entity.response;

import com.ralretro.common.entity.User;

/**
 * Reply to register and login: the session token and the account.
 */
public class UserTokenResponse {
    private String token;
    private User user;

    public String getToken() {
        return token;
    }

    public User getUser() {
        return user;
    }
}

package com.renvevan.appcloud.data.model.account;

import com.renvevan.appcloud.data.model.ResponeBase;

/**
 * Account reply of sign-in, sign-up, session check and profile updates. code, msg, forgot_token and
 * session come from ResponeBase.
 */
public class UserAccount extends ResponeBase {

    public static class User {
        String id;
        String title;
        String phone;
        String avatar;
        /**
         * The session check returns the token here, inside user, not at the top level.
         */
        String token;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getPhone() {
            return phone;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getToken() {
            return token;
        }
    }

    String token;
    /**
     * Null when the reply has no user key.
     */
    User user;
    boolean app_message;
    boolean app_newsfeed;

    public String getToken() {
        return token;
    }

    public User getUser() {
        return user;
    }

    public boolean isApp_message() {
        return app_message;
    }

    public boolean isApp_newsfeed() {
        return app_newsfeed;
    }
}

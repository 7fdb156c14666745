/*
 * Models the reply to a Facebook sign-in: a token and a Profile with id, name, email, phone,
 * title, Facebook id and avatar. The nested Debug class holds a string, a token and an Fbr record
 * with id, name and phone. The code, message and error flag come from ResponeBase.
 */
package com.renvevan.appcloud.data.model.account;

import com.renvevan.appcloud.data.model.ResponeBase;

public class SiginFacebook extends ResponeBase {

    public static class Fbr{

        String id;
        String name;
        String phone;

        public String getPhone() {
            return phone;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * Inside this class the simple name Debug means this nested type, which hides
     * ResponeBase.Debug.
     */
    public static class Debug{

        String string;
        String token;
        Fbr fbr;

        public String getString() {
            return string;
        }

        public String getToken() {
            return token;
        }

        public Fbr getFbr() {
            return fbr;
        }
    }

    /**
     * Profile has both a name field and a title field, each read through its own getter.
     */
    public static class Profile {
        String id;
        String name;
        String email;
        String phone;
        String title;
        String fbid;
        String avatar;
        public String getTitle() { return title; }
        public String getAvatar() { return avatar; }
        public String getPhone() { return phone; }

        public String getId() {
            return id;
        }

        public String getFbid() {
            return fbid;
        }

        public String getName() {
            return name;
        }

        public String getEmail() {
            return email;
        }
    }
    public String getToken() {
        return token;
    }
    /**
     * Declared next to the inherited session and forgot_token, so the sign-in token can only be
     * read through getToken.
     */
    String token;
    Profile profile;
    public Profile getProfile() { return profile; }
}

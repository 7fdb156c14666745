/*
 * Models a list of member records. Each Data entry holds its own id, the nhanvien string, and
 * three nested objects: User, User_id and Team_id. No shown code assigns these fields, so each
 * stays null until deserialization fills it. getIndex returns the index inherited from
 * ResponeBase.
 */
package com.renvevan.appcloud.data.model;

import java.util.List;

public class ListMember extends ResponeBase {

    public static class Data{

        public String id;

        /**
         * User carries its own user_id as a plain string, unlike the user_id field of Data, which
         * is a User_id object.
         */
        public static class User {
            public String id;
            public String user_id;
            public String title;
            public String phone;
            public String avatarURL;

            public String getId() {
                return id;
            }

            public String getUser_id() {
                return user_id;
            }

            public String getTitle() {
                return title;
            }

            public String getPhone() {
                return phone;
            }

            public String getAvatarURL() {
                return avatarURL;
            }
        }

        public User user;

        /**
         * User_id repeats id, title and phone but has no avatarURL, so an avatar can only be read
         * through the user field.
         */
        public static class User_id{
            public String id;
            public String title;
            public String phone;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getPhone() {
                return phone;
            }
        }

        public static class Team_id {
            public String id;
            public String title;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }
        }


        /**
         * This field is an object, while User.user_id is a string, so calling getUser_id on Data
         * and on User returns different kinds of value.
         */
        public User_id user_id;

        public String nhanvien;

        public Team_id team_id;


        public String getId() {
            return id;
        }

        public User getUser() {
            return user;
        }

        public User_id getUser_id() {
            return user_id;
        }

        public String getNhanvien() {
            return nhanvien;
        }

        public Team_id getTeam_id() {
            return team_id;
        }
    }

    public int getIndex() {
        return index;
    }

    public List<Data> getData() {
        return data;
    }

    /**
     * Public and unset until filled, so getData returns null, not an empty list, when no data was
     * read.
     */
    public List<Data> data;


}

/*
 * Models a response holding a list of project members, each Data carrying id, title, user_id,
 * email, phone and avatar strings read by Gson.
 */
package com.renvevan.appcloud.data.model.workflow;

import com.renvevan.appcloud.data.model.ResponeBase;

import java.util.List;

public class ListUserProject extends ResponeBase {
    List<Data> data;

    public List<Data> getData() {
        return data;
    }

    /**
     * No setters; values come only from parsed JSON.
     */
    public static class Data {
        String id;
        String title;
        String user_id;
        String email;
        String phone;
        String avatar;

        public String getPhone() {
            return phone;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getEmail() {
            return email;
        }
    }
}

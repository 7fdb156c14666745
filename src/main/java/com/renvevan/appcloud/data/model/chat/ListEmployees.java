package com.renvevan.appcloud.data.model.chat;

import com.renvevan.appcloud.data.model.ResponeSV;

import java.util.List;

/**
 * One page of a team's members. getIndex (from ResponeSV) is the index to send for the next page.
 */
public class ListEmployees extends ResponeSV {

    /**
     * Read directly as a field by the screens. Stays null when the reply has no data key.
     */
    public List<Data> data;

    public static class Data {
        /**
         * A decimal number in text form; the avatar strip turns it into an Integer.
         */
        String id;
        String title;
        String phone;
        String avatar;
        /**
         * Not sent by the server. It marks a member picked in the list and starts false.
         */
        boolean checked;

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

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}

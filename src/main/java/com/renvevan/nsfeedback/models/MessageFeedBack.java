package com.renvevan.nsfeedback.models;

import com.stfalcon.chatkit.commons.models.IMessage;
import com.stfalcon.chatkit.commons.models.IUser;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * The messages of one feedback report.
 */
public class MessageFeedBack extends ResponeBase {

    /**
     * Format of time, a time in the device's time zone.
     */
    private static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

    public static class Items implements IMessage {

        /**
         * Name and picture of the sender. getUser sets its id from the message's from field.
         */
        public static class FromAccountBean implements IUser {
            private String id;
            private String name;
            private String avatar;

            @Override
            public String getId() {
                return id;
            }

            @Override
            public String getName() {
                return name;
            }

            @Override
            public String getAvatar() {
                return avatar;
            }
        }

        private String id;
        /**
         * User id of the sender, compared with App.userID() to tell own messages from others.
         */
        private int from;
        private String content;
        private FromAccountBean from_account;
        private String time;
        private String img;

        @Override
        public String getId() {
            return id;
        }

        public void setFrom(int from) {
            this.from = from;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setFrom_account(FromAccountBean from_account) {
            this.from_account = from_account;
        }

        public void setTime(String time) {
            this.time = time;
        }

        /**
         * Address of the attached picture, or null when the message has none.
         */
        public String getImg() {
            return img;
        }

        @Override
        public String getText() {
            return content;
        }

        /**
         * The sender is from_account with the id of from. A message without from_account gets an
         * empty one.
         */
        @Override
        public FromAccountBean getUser() {
            if (from_account == null) from_account = new FromAccountBean();
            from_account.id = String.valueOf(from);
            return from_account;
        }

        /**
         * Null when time is missing or not in the yyyy-MM-dd HH:mm:ss form.
         */
        @Override
        public Date getCreatedAt() {
            if (time == null) return null;
            try {
                return new SimpleDateFormat(DATE_FORMAT).parse(time);
            } catch (ParseException e) {
                return null;
            }
        }
    }

    /**
     * Stays null when the reply has no items key.
     */
    private List<Items> items;

    public List<Items> getItems() {
        return items;
    }
}

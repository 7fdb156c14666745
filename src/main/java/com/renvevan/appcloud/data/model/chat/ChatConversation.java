package com.renvevan.appcloud.data.model.chat;

import com.google.gson.GsonBuilder;
import com.renvevan.appcloud.data.model.ResponeSV;
import com.stfalcon.chatkit.commons.models.IMessage;
import com.stfalcon.chatkit.commons.models.IUser;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * One page of a thread's history. getIndex (from ResponeSV) is the index to send for the next page.
 */
public class ChatConversation extends ResponeSV {

    /**
     * Format of created_at, a UTC time.
     */
    private static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

    public static class Items implements IMessage {

        public static class Sender implements IUser {
            /**
             * Compared with App.userID() by the message list to tell own messages from others.
             */
            private String id;
            private String name;
            private String avatar;

            @Override
            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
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
        private String body;
        private Sender sender;
        private String created_at;
        private List<String> members;

        /**
         * Null or empty input gives an empty item. Any other input goes to Gson and can throw on
         * malformed JSON.
         */
        public static Items fromJson(String json) {
            if (json == null || json.isEmpty()) return new Items();
            return new GsonBuilder().create().fromJson(json, Items.class);
        }

        @Override
        public String getId() {
            return id;
        }

        public String getBody() {
            return body;
        }

        public void setBody(String body) {
            this.body = body;
        }

        public Sender getSender() {
            return sender;
        }

        public void setSender(Sender sender) {
            this.sender = sender;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setMembers(List<String> members) {
            this.members = members;
        }

        @Override
        public String getText() {
            return body;
        }

        @Override
        public Sender getUser() {
            return sender;
        }

        /**
         * Null when created_at is missing or not in the yyyy-MM-dd HH:mm:ss form.
         */
        @Override
        public Date getCreatedAt() {
            if (created_at == null) return null;
            SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            try {
                return format.parse(created_at);
            } catch (ParseException e) {
                return null;
            }
        }
    }

    /**
     * Null until filled, so getItems can return null.
     */
    private List<Items> items;

    public List<Items> getItems() {
        return items;
    }
}

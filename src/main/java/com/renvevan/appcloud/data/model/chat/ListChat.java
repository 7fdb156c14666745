/*
 * Models a list of chat conversations. Each Items entry carries an id, title, photo, last-update
 * value, read, mute and online flags, a member list, and a Message_lasted holding the last
 * message's text and sender. Fields are private with getters only, so they keep Java defaults
 * until deserialization fills them. getItems returns null if nothing was read.
 */
package com.renvevan.appcloud.data.model.chat;

import com.renvevan.appcloud.data.model.ResponeSV;

import java.util.List;

public class ListChat extends ResponeSV {

    public static class Items{

        public static class Message_lasted{

            public static class Sender{
                /**
                 * Sender and Members use int ids while Items uses a String id, so comparing them
                 * needs a conversion.
                 */
                int id;
                String name;

                public int getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }
            }
            private Sender sender;
            private String messenger;

            public String getMessenger() {
                return messenger;
            }

            public Sender getSender() {
                return sender;
            }
        }

        public static class Members{
            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }

        private String id;
        private String title;
        private String photo;
        private Message_lasted message_lasted;
        /**
         * Kept as a raw string; nothing here parses it into a time.
         */
        private String last_update;
        /**
         * readed, mute and online are false when absent from the data.
         */
        private boolean readed;
        private boolean mute;
        private boolean online;

        private List<Members> members;

        public boolean getOnline() { return online; }

        public String getId() { return id; }

        public String getTitle() { return title; }

        public String getPhoto() { return photo; }

        public Message_lasted getMessage_lasted() { return message_lasted; }

        public String getLast_update() { return last_update; }

        public boolean getReaded() {
            return readed;
        }

        public boolean getMute() { return mute; }

        public List<Members> getMembers() { return members; }
    }

    private List<Items> items;
    public List<Items> getItems() { return items; }
}

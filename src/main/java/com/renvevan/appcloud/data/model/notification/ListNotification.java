/*
 * Models a paged notification list, where page and count describe the page. Each Items entry holds
 * ids, sender, recipient, content, title, type, time and a read flag, plus a nested Meta with
 * related ids, title, photo and icon. Data.fromJson parses a standalone Meta, separate from the
 * list. readed is the only field with a setter, so apart from their read state, entries can only
 * be read.
 */
package com.renvevan.appcloud.data.model.notification;

import com.google.gson.GsonBuilder;
import com.renvevan.appcloud.data.model.ResponeBase;

import java.util.List;

public class ListNotification extends ResponeBase {
    /**
     * These have no setters, so they are filled only by parsing and read 0 when absent.
     */
    int page, count;
    public List<Items> items;

    public List<Items> getItems() {
        return items;
    }

    public int getPage() {
        return page;
    }

    public int getCount() {
        return count;
    }

    public static class Items {
        String id, content, avatar, type, time;
        int recipient, sender;
        String title;
        Meta meta;
        boolean readed;

        public String getId() {
            return id;

        }

        public String getContent() {
            return content;
        }

        public Meta getMeta() {
            return meta;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getRecipient() {
            return recipient;
        }

        public int getSender() {
            return sender;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public String getTime() {
            return time;
        }

        public boolean isReaded() {
            return readed;
        }

        /**
         * Changes the read state locally; nothing here sends the change anywhere.
         */
        public void setReaded(boolean readed) {
            this.readed = readed;
        }

        public static class Meta {
            String work_id, photo, title, icon, company_id, project_id;

            public String getWork_id() {
                return work_id;
            }

            public String getPhoto() {
                return photo;
            }

            public String getTitle() {
                return title;
            }

            public String getIcon() {
                return icon;
            }

            public String getCompany_id() {
                return company_id;
            }

            public String getProject_id() {
                return project_id;
            }
        }

    }


    public static class Data {
        /**
         * Data holds a Meta field, but fromJson neither reads nor sets it and returns a new Meta
         * directly.
         */
        Items.Meta meta;

        /**
         * Both null and empty strings return an empty Meta, since Gson would return null for an
         * empty string. Other input is parsed by Gson.
         */
        public static Items.Meta fromJson(String json) {
            if (json == null || json.isEmpty()) return new Items.Meta();
            return new GsonBuilder().create().fromJson(json, Items.Meta.class);
        }
    }
}

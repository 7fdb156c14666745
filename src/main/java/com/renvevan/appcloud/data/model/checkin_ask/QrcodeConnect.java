/*
 * Holds a QR-code connection response that Gson parses: numeric ids, a person's name, code,
 * company and job title, and a list of Info entries. Each Info entry may carry its own list of
 * value and label pairs. Gson matches JSON keys to field names exactly, so renaming a field
 * quietly drops that key.
 */
package com.renvevan.appcloud.data.model.checkin_ask;

import com.google.gson.GsonBuilder;
import com.renvevan.appcloud.data.model.ResponeSV;

import java.util.List;

public class QrcodeConnect extends ResponeSV {
    /**
     * These ints are set only by parsing and stay 0 when a key is missing, so a getter's 0 can
     * mean either a real 0 or an absent value.
     */
    int event_id, id, genres, stt;
    String name, code, company, job_title;
    List<Info> info;


    /**
     * A null argument returns a fresh instance with zero ints and null strings and list, not null.
     * Any other string goes to Gson, which returns null for an empty string and throws on
     * malformed JSON.
     */
    public static QrcodeConnect fromJson(String json) {
        if (json == null) return new QrcodeConnect();
        return new GsonBuilder().create().fromJson(json, QrcodeConnect.class);
    }

    public int getId() {
        return id;
    }

    public int getStt() {
        return stt;
    }

    public String getCompany() {
        return company;
    }

    public String getName() {
        return name;
    }

    public int getGenres() {
        return genres;
    }

    public String getJob_title() {
        return job_title;
    }

    public String getCode() {
        return code;
    }

    public int getEvent_id() {
        return event_id;
    }

    public List<Info> getInfo() {
        return info;
    }

    public static class Info {
        String title, name, icon, value, type;
        List<Lists> list;



        /**
         * Follows the same rule as the outer fromJson: null input gives an empty Info, and
         * anything else is parsed by Gson.
         */
        public static Info fromJson(String json) {
            if (json == null) return new Info();
            return new GsonBuilder().create().fromJson(json, Info.class);
        }

        public String getTitle() {
            return title;
        }

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }

        public String getValue() {
            return value;
        }

        public String getType() {
            return type;
        }

        public List<Lists> getList() {
            return list;
        }

        /**
         * These setters let an Info be built or edited in code as well as parsed, and none of them
         * validates its value.
         */
        public void setName(String name) {
            this.name = name;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setList(List<Lists> list) {
            this.list = list;
        }

        /**
         * Pairs an integer value with its display label, and the int reads 0 when its key is
         * absent.
         */
        public static class Lists {
            int value;
            String label;

            public int getValue() {
                return value;
            }

            public String getLabel() {
                return label;
            }
        }
    }
}

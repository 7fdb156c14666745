/*
 * Lists contacts tied to an opportunity, each with id, name, phone, email, birth date, job title
 * and note as strings.
 */
package com.renvevan.appcloud.data.model.salecloud;

import com.renvevan.appcloud.data.model.ResponeBase;

import java.util.List;

public class ListContactOpp extends ResponeBase {
    public List<Items> items;

    public List<Items> getItems() {
        return items;
    }

    /**
     * This class declares no index, so this reads the one inherited from ResponeBase.
     */
    public int getIndex() {
        return index;
    }

    public static class Items {
        /**
         * contact_birth is a plain string, so any date parsing is left to callers.
         */
        private String contact_id, contact_phone,note, contact_title, contact_email, contact_birth, contact_jobtitle;

        public String getContact_id() {
            return contact_id;
        }

        public String getContact_title() {
            return contact_title;
        }

        public String getContact_phone() {
            return contact_phone;
        }

        public String getContact_email() {
            return contact_email;
        }

        public String getContact_birth() {
            return contact_birth;
        }

        public String getContact_jobtitle() {
            return contact_jobtitle;
        }

        public String getNote() {
            return note;
        }
    }
}

/*
 * Lists personal accounts, each with id, title, icon, team id and title, unregistered id and an
 * employee count, all exposed through getters.
 */
package com.renvevan.appcloud.data.model.personal_acc;

import com.renvevan.appcloud.data.model.ResponeBase;

import java.util.List;

public class ListPersonalAcc extends ResponeBase {
    public List<Items> items;

    /**
     * This class declares no index, so this returns the field inherited from ResponeBase.
     */
    public int getIndex() {
        return index;
    }

    public List<Items> getItems() {
        return items;
    }

    public static class Items {
        String id, title, icon, team_id, team_title, unregistered_id;
        /**
         * employee is an int, so it reads 0 when its key is missing.
         */
        int employee;

        public String getTeam_id() {
            return team_id;
        }

        public String getTeam_title() {
            return team_title;
        }

        public String getUnregistered_id() {
            return unregistered_id;
        }

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getIcon() {
            return icon;
        }

        public int getEmployee() {
            return employee;
        }
    }
}

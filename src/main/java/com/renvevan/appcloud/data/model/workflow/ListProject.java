/*
 * Models a project list response built on ResponeSV rather than ResponeBase, holding a list of
 * Data records and an id of its own. Gson fills each Data from JSON keys named exactly like its
 * fields.
 */
package com.renvevan.appcloud.data.model.workflow;

import com.renvevan.appcloud.data.model.ResponeSV;

import java.util.List;

public class ListProject extends ResponeSV {
    List<Data> data;
    String id;

    public String getId() {
        return id;
    }

    public List<Data> getData() {
        return data;
    }

    /**
     * Most values stay strings as received, xpos, ypos and sumcost among them; only active and
     * priority are typed, so missing keys leave false and 0, and a missing string key leaves null.
     */
    public static class Data {
        String status;
        String id;
        boolean active;
        String title;
        String start;
        String manipulation;
        String team_id;
        String display_help;
        String users_creater;
        String xpos;
        String ypos;
        String sumcost;
        String project_info;
        String team_title;
        int priority;

        public boolean isActive() {
            return active;
        }

        public String getXpos() {
            return xpos;
        }

        public String getTitle() {
            return title;
        }

        public String getTeam_id() {
            return team_id;
        }

        public String getDisplay_help() {
            return display_help;
        }

        public String getStart() {
            return start;
        }

        public String getProject_info() {
            return project_info;
        }

        public String getUsers_creater() {
            return users_creater;
        }

        public String getYpos() {
            return ypos;
        }

        public String getSumcost() {
            return sumcost;
        }

        public String getTeam_title() {
            return team_title;
        }

        public int getPriority() {
            return priority;
        }

        public String getStatus() {
            return status;
        }

        public String getManipulation() {
            return manipulation;
        }

        public String getId() {
            return id;
        }
    }
}

/*
 * Models a task list response where one Tasks shape is grouped into six public lists: working,
 * today, thisweek, tomorrow, waits and tasks. Each list stays null when its key is absent from the
 * JSON, so callers must check before iterating. Tasks.fromJson parses a single task on its own,
 * and getIndex returns the index field inherited from ResponeBase.
 */
package com.renvevan.appcloud.data.model.workflow;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.renvevan.appcloud.data.model.ResponeBase;

import java.util.List;

public class ListTaskWorkflow extends ResponeBase {
    public List<Tasks> working;
    public List<Tasks> today;
    public List<Tasks> thisweek;
    public List<Tasks> tomorrow;
    public List<Tasks> waits;
    public List<Tasks> tasks;

    public int getIndex() {
        return index;
    }

    public List<Tasks> getWorking() {
        return working;
    }

    public List<Tasks> getToday() {
        return today;
    }

    public List<Tasks> getThisweek() {
        return thisweek;
    }

    public List<Tasks> getTomorrow() {
        return tomorrow;
    }

    public List<Tasks> getWaits() {
        return waits;
    }

    public List<Tasks> getTasks() {
        return tasks;
    }

    /**
     * Values arrive in mixed forms: sum_time and story_point are strings while work_time is a
     * double, so a missing work_time reads as 0.0 and a missing string as null.
     */
    public static class Tasks {
        String id;
        String title;
        String step;
        String status;
        String sum_time;
        String flowid;
        String due_date;
        String due_type;
        List<String> parents;
        String story_point;
        double work_time;
        String project_id;
        String company;

        /**
         * Null content yields an empty Tasks with every field at its default rather than null;
         * malformed JSON makes Gson throw.
         */
        public static Tasks fromJson(String content) {
            Gson gson = new GsonBuilder().create();
            if (content == null) return new Tasks();
            return gson.fromJson(content, Tasks.class);
        }

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getStep() {
            return step;
        }

        public String getFlowid() {
            return flowid;
        }

        public String getStatus() {
            return status;
        }

        public String getSum_time() {
            return sum_time;
        }

        public String getDue_date() {
            return due_date;
        }

        public String getDue_type() {
            return due_type;
        }

        public List<String> getParents() {
            return parents;
        }

        public String getStory_point() {
            return story_point;
        }

        public double getWork_time() {
            return work_time;
        }

        public String getProject_id() {
            return project_id;
        }

        public String getCompany() {
            return company;
        }
    }
}

/*
 * Lists opportunity work-history entries, each with id, title, time, result and percent strings.
 */
package com.renvevan.appcloud.data.model.salecloud;

import com.renvevan.appcloud.data.model.ResponeSV;

import java.util.List;

public class ListDiaryOpp extends ResponeSV {
    List<Items> items;

    public List<Items> getItems() {
        return items;
    }

    public static class Items {
        /**
         * Only percent has an initializer, so it reads empty when its key is missing while the
         * other four read null.
         */
        private String  work_history_id, work_history_title, time, result, percent="";

        public String getWork_history_id() {
            return work_history_id;
        }

        public String getWork_history_title() {
            return work_history_title;
        }

        public String getTime() {
            return time;
        }

        public String getResult() {
            return result;
        }

        public String getPercent() {
            return percent;
        }
    }
}

/*
 * Models the detail response for one workflow task: its project and step, a single Tasks record, a
 * top-level Flows entry, a summed time and a flow_state string. Tasks carries its own list of
 * Flows, sprint tags, parent ids and a separate flow_state, so a state value appears both at the
 * top and inside the task. Gson fills every field by name, and Flows.fromJson parses a single
 * Flows entry on its own.
 */
package com.renvevan.appcloud.data.model.workflow;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.renvevan.appcloud.data.model.ResponeBase;

import java.util.List;

public class DetailTaskWorkflow extends ResponeBase {
    private String project_id;
    private String step;
    private String step_id;
    /**
     * Public, and read through getTasks, which returns this single object.
     */
    public Tasks task;
    /**
     * One Flows entry at the top level, separate from the list inside Tasks; setFlows lets a
     * caller replace it.
     */
    private Tasks.Flows flows;
    /**
     * An int here but a String inside Flows, so the JSON value for each must match its own type.
     */
    private int sum_time;
    String flow_state;
    private boolean type;

    public boolean isType() {
        return type;
    }

    public int getSum_time() {
        return sum_time;
    }

    public Tasks.Flows getFlows() {
        return flows;
    }

    public void setFlows(Tasks.Flows flows) {
        this.flows = flows;
    }

    public String getProject_id() {
        return project_id;
    }

    public String getStep() {
        return step;
    }

    public String getStep_id() {
        return step_id;
    }

    public Tasks getTasks() {
        return task;
    }

    public String getFlow_state() {
        return flow_state;
    }

    public static class Tasks {
        String id;
        String title;
        String descriptionview;
        String description;
        List<Flows> flows;
        /**
         * Gson matches the field name exactly as written, so the JSON key must be srpint_flow.
         */
        String srpint_flow;
        List<Sprint> sprint;
        List<String> parents;
        String flow_state;
        String endstage;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getDescriptionview() {
            return descriptionview;
        }

        public String getDescription() {
            return description;
        }

        public String getSrpint_flow() {
            return srpint_flow;
        }

        public List<Sprint> getSprint() {
            return sprint;
        }

        public List<Flows> getFlows() {
            return flows;
        }

        public String getFlow_state() {
            return flow_state;
        }

        public String getEndstage() {
            return endstage;
        }

        public List<String> getParents() {
            return parents;
        }

        /**
         * No getters, so id and short_tag are reachable only from within this package.
         */
        public static class Sprint {
            String id;
            String short_tag;
        }

        public static class Flows {
            /**
             * Starts false and changes only through setCheck_flow or a check_flow key in the JSON;
             * Gson uses the implicit no-arg constructor, so this initializer runs before parsing.
             */
            boolean check_flow = false;
            String avatar;
            String id;
            String title;
            String user;
            String user_id;
            String sum_time;
            String story_point;

            /**
             * Null content gives an empty Flows with check_flow false and every string null.
             */
            public static Flows fromJson(String content) {
                Gson gson = new GsonBuilder().create();
                if (content == null) return new Flows();
                return gson.fromJson(content, Flows.class);
            }

            public String getTitle() {
                return title;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getId() {
                return id;
            }

            public String getUser() {
                return user;
            }

            public String getUser_id() {
                return user_id;
            }

            public String getSum_time() {
                return sum_time;
            }

            public String getStory_point() {
                return story_point;
            }


            public boolean isCheck_flow() {
                return check_flow;
            }

            public void setCheck_flow(boolean check_flow) {
                this.check_flow = check_flow;
            }
        }
    }
}

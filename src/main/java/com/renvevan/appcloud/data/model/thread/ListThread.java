/*
 * Models a response listing posts, each an Items record parsed by Gson that may hold nested
 * comments of the same Items shape, a list of liking user ids and photo strings. Beside the list
 * the response also carries a single item. addLike and unLike edit a post's like list in place
 * using the current user's id, while checkLike and checkLoad are flags the caller sets. getIndex
 * returns the index field inherited from ResponeBase.
 */
package com.renvevan.appcloud.data.model.thread;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.renvevan.appcloud.App;
import com.renvevan.appcloud.data.model.ResponeBase;

import java.util.List;

public class ListThread extends ResponeBase {
    public List<Items> items;

    public Items getItem() {
        return item;
    }

    public void setItems(List<Items> items) {
        this.items = items;
    }

    public void setItem(Items item) {
        this.item = item;
    }

    public int getIndex() {
        return index;
    }

    public List<Items> getItems() {
        return items;
    }

    /**
     * A single post held beside the list, read and replaced through getItem and setItem.
     */
    public Items item;

    public static class Items {
        private String id;
        private String app;
        private String identify;
        private String user_id;
        private String link;
        private String company;
        private String company_title;
        private User user;
        private String content;
        /**
         * Comments use the same Items shape as posts, so each comment can carry its own user,
         * likes and further nested comments.
         */
        public List<Items> comments;
        /**
         * User ids of those who liked the post; addLike and unLike need it non-null, and it stays
         * null unless setLikes or the JSON supplies it.
         */
        public List<Integer> likes;
        public List<String> photos;
        private String created_at;
        private String updated_at;
        /**
         * Neither flag is derived from likes or comments by the shown methods; each starts false
         * and changes only through its setter or a JSON key of the same name.
         */
        private boolean checkLike;
        private boolean checkLoad = false;

        /**
         * Null content gives an empty Items with every list null, so addLike on that result fails
         * until setLikes supplies a list.
         */
        public static Items fromJson(String content) {
            Gson gson = new GsonBuilder().create();
            if (content == null) return new Items();
            return gson.fromJson(content, Items.class);
        }

        public void setCheckLoad(boolean checkLoad) {
            this.checkLoad = checkLoad;
        }

        public boolean isCheckLoad() {
            return checkLoad;
        }


        /**
         * Appends without checking for an existing entry: with likes [5] and App.userID() giving
         * 7, two calls leave [5, 7, 7], and one unLike then removes only one 7.
         */
        public void addLike() {
            likes.add(Integer.valueOf(App.userID()));
        }

        public void unLike() {
            // The Integer argument selects List.remove(Object), so the id is matched by value. An int
            // argument would call remove(int) and use the id as an index instead. Only the first
            // matching entry goes per call.
            likes.remove(Integer.valueOf(App.userID()));
        }

        public String getCompany() {
            return company;
        }

        public String getCompany_title() {
            return company_title;
        }

        public void setCheckLike(boolean checkLike) {
            this.checkLike = checkLike;
        }

        public boolean isCheckLike() {
            return checkLike;
        }


        public String getId() {
            return id;
        }

        public String getApp() {
            return app;
        }

        public String getIdentify() {
            return identify;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getLink() {
            return link;
        }

        public User getUser() {
            return user;
        }

        public String getContent() {
            return content;
        }

        public List<Items> getComments() {
            return comments;
        }

        public List<Integer> getLikes() {
            return likes;
        }

        public List<String> getPhotos() {
            return photos;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setApp(String app) {
            this.app = app;
        }

        public void setIdentify(String identify) {
            this.identify = identify;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public void setCompany_title(String company_title) {
            this.company_title = company_title;
        }

        public void setUser(User user) {
            this.user = user;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setComments(List<Items> comments) {
            this.comments = comments;
        }

        public void setLikes(List<Integer> likes) {
            this.likes = likes;
        }

        public void setPhotos(List<String> photos) {
            this.photos = photos;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        /**
         * Pairs a from and a to reference, each an id and a title; To adds nothing to From, so
         * both parse the same JSON shape.
         */
        public static class Meta {
            From from;
            To to;

            public From getFrom() {
                return from;
            }

            public To getTo() {
                return to;
            }

            public static class To extends From {
            }

            public static class From {
                String id;
                String title;

                public String getId() {
                    return id;
                }

                public String getTitle() {
                    return title;
                }
            }
        }

        /**
         * Author data with no setters, filled by Gson from the id, name and avatar keys.
         */
        public static class User {
            String id;
            String name;
            String avatar;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getAvatar() {
                return avatar;
            }
        }
    }
}

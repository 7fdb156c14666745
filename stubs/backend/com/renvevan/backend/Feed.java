package com.renvevan.backend;

import com.google.gson.JsonElement;

import java.io.IOException;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.renvevan.backend.Backend.error;
import static com.renvevan.backend.Backend.map;
import static com.renvevan.backend.Backend.ok;

/**
 * The company newsfeed (server "stream"): posts of the user's companies, newest first,
 * with their photos (uploaded files kept on the file store), likes and comments. A comment is a
 * post written with sub_id, kept in its post. The feed pages by page number (index 0, 1, ...).
 */
public class Feed implements Backend.Api {
    private final List<Post> posts = new ArrayList<>();
    private Backend backend;
    private int nextId;

    public static class Post {
        public String id;
        public String user_id;
        public String company;
        public String app = "";
        public String identify = "";
        public String link = "";
        public String content = "";
        public String created_at;
        public List<String> photos = new ArrayList<>();
        public List<Integer> likes = new ArrayList<>();
        public List<Post> comments = new ArrayList<>();
    }

    @Override
    public void reset(Backend backend) throws IOException {
        this.backend = backend;
        posts.clear();
        for (JsonElement e : Backend.seed("feed.json").getAsJsonObject().getAsJsonArray("posts")) {
            posts.add(Backend.GSON.fromJson(e, Post.class));
        }
        nextId = 1000;
    }

    @Override
    public void register(Backend b) {
        b.route("stream", "social/newsfeed", this::newsfeed);
        b.route("stream", "social/write", this::write);
        b.route("stream", "social/addLike", r -> like(r, true));
        b.route("stream", "social/unLike", r -> like(r, false));
        b.route("stream", "social/deleteFeed", this::delete);
    }

    /** company "" is every company of the user. */
    private Object newsfeed(Backend.Request r) {
        Accounts.Account a = r.user();
        if (r.has("company") && a.company(r.p("company")) == null) {
            return error("Bạn không thuộc công ty này");
        }
        List<Map<String, Object>> items = new ArrayList<>();
        for (Post p : posts) {
            if (a.company(p.company) != null && (!r.has("company") || p.company.equals(r.p("company")))
                    && (!r.has("app") || p.app.equals(r.p("app"))) && (!r.has("identify") || p.identify.equals(r.p("identify")))) {
                items.add(item(p));
            }
        }
        int limit = r.i("limit", 10);
        int index = r.i("index", 0);
        Map<String, Object> page = Backend.page(items, index * limit, limit, "items");
        page.put("index", index + 1);
        return page;
    }

    /** A post (form or multipart with file[]), or with sub_id a comment on that post. */
    private Object write(Backend.Request r) {
        Accounts.Account a = r.user();
        Post parent = r.has("sub_id") ? find(r.p("sub_id"), a) : null;
        if (r.has("sub_id") && parent == null) {
            return error("Không tìm thấy bài viết");
        }
        if (parent == null && a.company(r.p("company")) == null) {
            return error("Vui lòng chọn công ty làm việc");
        }
        if (!r.has("content") && r.files.isEmpty()) {
            return error("Nhập nội dung hoặc chọn ảnh");
        }
        Post p = new Post();
        p.id = String.valueOf(nextId++);
        p.user_id = a.id;
        p.company = parent == null ? r.p("company") : parent.company;
        p.app = r.p("app");
        p.identify = r.p("identify");
        p.link = r.p("link");
        p.content = r.p("content").trim();
        p.created_at = Backend.now();
        for (Backend.Part f : r.files) {
            String type = URLConnection.guessContentTypeFromName(f.fileName);
            p.photos.add(backend.storeFile(f.fileName, type != null ? type : f.contentType, f.data));
        }
        if (parent == null) {
            posts.add(0, p);
        } else {
            parent.comments.add(p);
        }
        return ok(parent == null ? "Đã đăng bài viết" : "Đã gửi bình luận", "item", item(p));
    }

    public List<Post> posts() {
        return posts;
    }

    private Object like(Backend.Request r, boolean like) {
        Accounts.Account a = r.user();
        Post p = find(r.p("postid"), a);
        if (p == null) {
            return error("Không tìm thấy bài viết");
        }
        Integer me = Integer.valueOf(a.id);
        p.likes.remove(me);
        if (like) {
            p.likes.add(me);
        }
        return ok("", "item", item(p));
    }

    private Object delete(Backend.Request r) {
        Accounts.Account a = r.user();
        Post p = find(r.p("postid"), a);
        if (p == null || !posts.contains(p)) {
            return error("Không tìm thấy bài viết");
        }
        if (!p.user_id.equals(a.id)) {
            return error("Bạn chỉ có thể xoá bài viết của mình");
        }
        posts.remove(p);
        return ok("Đã xoá bài viết");
    }

    // ---------------------------------------------------------------- helpers

    /** A post or comment of one of the user's companies. */
    private Post find(String id, Accounts.Account a) {
        for (Post p : posts) {
            if (a.company(p.company) != null) {
                if (p.id.equals(id)) {
                    return p;
                }
                for (Post c : p.comments) {
                    if (c.id.equals(id)) {
                        return c;
                    }
                }
            }
        }
        return null;
    }

    /** As data.model.thread.ListThread.Items reads it. */
    private static Map<String, Object> item(Post p) {
        Accounts accounts = Backend.get().api(Accounts.class);
        Accounts.Account u = accounts.account(p.user_id);
        List<Map<String, Object>> comments = new ArrayList<>();
        for (Post c : p.comments) {
            comments.add(item(c));
        }
        return map("id", p.id, "app", p.app, "identify", p.identify, "user_id", p.user_id, "link", p.link,
                "company", p.company, "company_title", accounts.companies().get(p.company).title,
                "user", map("id", u.id, "name", u.title, "avatar", u.avatar), "content", p.content,
                "comments", comments, "likes", p.likes, "photos", p.photos, "created_at", p.created_at,
                "updated_at", p.created_at);
    }
}

package com.renvevan.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static com.renvevan.backend.Backend.error;
import static com.renvevan.backend.Backend.map;
import static com.renvevan.backend.Backend.ok;

/**
 * The home screen: the user's companies, the apps installed for a company, the
 * notifications with their unread count, and the devices registered for push.
 */
public class Home implements Backend.Api {
    private List<Map<String, Object>> apps = new ArrayList<>();
    private final List<Notice> notices = new ArrayList<>();
    /** token -> device_info of the registered device */
    public final Map<String, Map<String, Object>> devices = new HashMap<>();

    public static class Notice {
        public String id;
        public String recipient;
        public String sender;
        public String title;
        public String content;
        public String type;
        public String time;
        public boolean readed;
        public Map<String, String> meta;
    }

    @Override
    public void reset(Backend backend) throws IOException {
        JsonObject seed = Backend.seed("home.json").getAsJsonObject();
        apps = Backend.GSON.fromJson(seed.get("apps"), new TypeToken<List<Map<String, Object>>>() {}.getType());
        notices.clear();
        for (JsonElement e : seed.getAsJsonArray("notifications")) {
            notices.add(Backend.GSON.fromJson(e, Notice.class));
        }
        devices.clear();
    }

    @Override
    public void register(Backend b) {
        b.route("id", "team/management/fetch", this::companies);
        b.route("id", "app/store/installed", this::installed);
        b.route("id", "notification/notice/count", this::count);
        b.route("id", "notification/notice/fetch", this::notices);
        b.route("id", "notification/notice/update_read", this::read);
        b.route("notification", "notice/registry_device", this::registerDevice);
    }

    private Object companies(Backend.Request r) {
        Accounts.Account a = r.user();
        List<Map<String, Object>> items = new ArrayList<>();
        for (Accounts.Company c : Backend.get().api(Accounts.class).companies().values()) {
            if (c.members.contains(a.id)) {
                items.add(map("id", c.id, "title", c.title));
            }
        }
        return ok("", "items", items);
    }

    /** Every company has the same apps installed; a company the user is not in has none. */
    private Object installed(Backend.Request r) {
        r.company("team_id");
        return ok("", "items", apps, "index", apps.size());
    }

    private List<Notice> mine(Accounts.Account a) {
        List<Notice> list = new ArrayList<>();
        for (Notice n : notices) {
            if (n.recipient.equals(a.id)) {
                list.add(n);
            }
        }
        return list;
    }

    /** The unread notices of the account. */
    public int unread(String accountId) {
        int unread = 0;
        for (Notice n : notices) {
            unread += n.recipient.equals(accountId) && !n.readed ? 1 : 0;
        }
        return unread;
    }

    private Object count(Backend.Request r) {
        Accounts.Account a = r.user();
        return ok("", "count", unread(a.id), "items", new ArrayList<>());
    }

    private Object notices(Backend.Request r) {
        Accounts.Account a = r.user();
        List<Map<String, Object>> items = new ArrayList<>();
        for (Notice n : mine(a)) {
            Accounts.Account sender = Backend.get().api(Accounts.class).account(n.sender);
            items.add(map("id", n.id, "content", n.content, "avatar", sender == null ? "" : sender.avatar,
                    "type", n.type, "time", n.time, "recipient", Integer.parseInt(n.recipient),
                    "sender", Integer.parseInt(n.sender), "title", n.title, "meta", n.meta, "readed", n.readed));
        }
        // the app reads the next page's offset from "page"
        Map<String, Object> page = Backend.page(items, r.i("index", 0), 10, "items");
        page.put("page", page.get("index"));
        return page;
    }

    private Object read(Backend.Request r) {
        Accounts.Account a = r.user();
        for (Notice n : mine(a)) {
            if (n.id.equals(r.p("id"))) {
                n.readed = true;
                return ok("Đã đọc");
            }
        }
        return error("Không tìm thấy thông báo");
    }

    private Object registerDevice(Backend.Request r) {
        r.user(); // refuses an unknown token
        devices.put(r.p("token"), map("device_type", r.p("device_type"), "device_token", r.p("device_token"),
                "device_info", r.p("device_info")));
        return ok("Đã đăng ký thiết bị");
    }
}

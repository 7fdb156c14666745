package com.renvevan.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.renvevan.backend.Backend.map;
import static com.renvevan.backend.Backend.ok;

/**
 * The feedback server: error reports (tickets) that an app's customers send with
 * screenshots, and a message thread per ticket. Tickets are kept per app key; a key the server
 * does not know gets code 1, which the app treats as a lost session. Missing input gets code 2.
 * Ticket status runs from 1 (not received) to 5 (done); the list's status 6 means every open one.
 */
public class Feedback implements Backend.Api {
    private final Map<String, Ticket> tickets = new LinkedHashMap<>();
    private final Map<String, List<Message>> messages = new LinkedHashMap<>();
    private List<String> appKeys = new ArrayList<>();
    private int nextId;

    public static class Ticket {
        public String id;
        public String customer_id;
        public String customer_title;
        public String app_key_security;
        public String status;
        public String information;
        public String timecreate;
        public String device_version;
        public String device_name;
        public List<String> images = new ArrayList<>();
    }

    public static class Message {
        public String id;
        public int from;
        public String content;
        public Map<String, String> from_account;
        public String time;
        public String img;
    }

    @Override
    public void reset(Backend backend) throws IOException {
        tickets.clear();
        messages.clear();
        JsonObject seed = Backend.seed("feedback.json").getAsJsonObject();
        appKeys = new ArrayList<>();
        seed.getAsJsonArray("app_keys").forEach(k -> appKeys.add(k.getAsString()));
        for (JsonElement e : seed.getAsJsonArray("tickets")) {
            Ticket t = Backend.GSON.fromJson(e, Ticket.class);
            tickets.put(t.id, t);
            messages.put(t.id, new ArrayList<>());
        }
        for (JsonElement e : seed.getAsJsonArray("messages")) {
            JsonObject o = e.getAsJsonObject();
            messages.get(o.get("feedback_id").getAsString()).add(Backend.GSON.fromJson(o, Message.class));
        }
        nextId = 100;
    }

    @Override
    public void register(Backend b) {
        b.route("feedback", "feedback/manager/getlistfeedback", this::list);
        b.route("feedback", "ticket/submit/create", this::create);
        b.route("feedback", "feedback/manager/get_list_message", this::thread);
        b.route("feedback", "feedback/manager/createmessage", this::send);
    }

    public List<Ticket> tickets() {
        return new ArrayList<>(tickets.values());
    }

    public List<Message> messages(String ticket) {
        return messages.get(ticket);
    }

    private static Map<String, Object> invalid(String msg) {
        return map("error", true, "code", 2, "msg", msg);
    }

    private Map<String, Object> checkKey(Backend.Request r) {
        if (!appKeys.contains(r.p("app_key_security"))) {
            return map("error", true, "code", 1, "msg", "Khóa ứng dụng không hợp lệ");
        }
        return r.has("customer_id") ? null : invalid("Thiếu khách hàng");
    }

    private Object list(Backend.Request r) {
        Map<String, Object> refused = checkKey(r);
        if (refused != null) {
            return refused;
        }
        String status = r.p("status");
        List<Map<String, Object>> items = new ArrayList<>();
        for (Ticket t : tickets.values()) {
            boolean shown = status.equals("6") ? !t.status.equals("5") : status.isEmpty() || t.status.equals(status);
            if (shown && t.customer_id.equals(r.p("customer_id")) && t.app_key_security.equals(r.p("app_key_security"))) {
                items.add(map("id", t.id, "status", t.status, "information", t.information,
                        "timecreate", t.timecreate, "app_key_security", t.app_key_security));
            }
        }
        items.sort((x, y) -> String.valueOf(y.get("timecreate")).compareTo(String.valueOf(x.get("timecreate"))));
        return ok("", "item", items);
    }

    private Object create(Backend.Request r) {
        Map<String, Object> refused = checkKey(r);
        if (refused != null) {
            return refused;
        }
        if (r.p("information").trim().isEmpty()) {
            return invalid("Hãy nhập lỗi của bạn");
        }
        Ticket t = new Ticket();
        t.id = String.valueOf(nextId++);
        t.customer_id = r.p("customer_id");
        t.customer_title = r.p("customer_title");
        t.app_key_security = r.p("app_key_security");
        t.status = "1";
        t.information = r.p("information");
        t.timecreate = Backend.now();
        t.device_version = r.p("device_version");
        t.device_name = r.p("device_name");
        for (Backend.Part part : r.files) {
            if (part.name.equals("file")) {
                t.images.add(Backend.get().storeFile(part.fileName, part.contentType, part.data));
            }
        }
        tickets.put(t.id, t);
        messages.put(t.id, new ArrayList<>());
        return ok("Đã gửi báo lỗi, chúng tôi sẽ phản hồi sớm");
    }

    private Object thread(Backend.Request r) {
        List<Message> list = messages.get(r.p("feedback_id"));
        if (list == null) {
            return invalid("Không tìm thấy phản hồi");
        }
        return Backend.page(list, r.i("index", 0), 20, "items");
    }

    private Object send(Backend.Request r) {
        Ticket t = tickets.get(r.p("feedback_id"));
        if (t == null) {
            return invalid("Không tìm thấy phản hồi");
        }
        if (r.p("content").trim().isEmpty()) {
            return invalid("Hãy nhập nội dung");
        }
        Message m = new Message();
        m.id = String.valueOf(nextId++);
        m.from = Integer.parseInt(t.customer_id);
        m.content = r.p("content");
        m.from_account = Map.of("name", r.p("customer_title"), "avatar", "");
        m.time = Backend.now();
        messages.get(t.id).add(m);
        return ok("Đã gửi");
    }
}

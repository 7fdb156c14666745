package com.renvevan.backend;

import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.renvevan.backend.Backend.error;
import static com.renvevan.backend.Backend.map;
import static com.renvevan.backend.Backend.ok;

/**
 * Event check-in by QR, the "ask" server: the event's attendees, each known by the code
 * its QR holds, and their check-ins. A profile is read and edited as a list of fields (info); the
 * list carries the attendee's code as its "code" field, which is how a submitted form names its
 * attendee. An unknown code and a second check-in are refused.
 */
public class Ask implements Backend.Api {
    private final Map<String, Attendee> attendees = new LinkedHashMap<>();
    /** code -> the check-in of that attendee */
    public final Map<String, Map<String, Object>> checkins = new LinkedHashMap<>();

    public static class Attendee {
        public String code;
        public int event_id;
        public int id;
        public String name;
        public int genres;
        public String job_title;
        public String company;
        public String phone;
    }

    @Override
    public void reset(Backend backend) throws IOException {
        attendees.clear();
        checkins.clear();
        for (JsonElement e : Backend.seed("ask.json").getAsJsonObject().getAsJsonArray("attendees")) {
            Attendee a = Backend.GSON.fromJson(e, Attendee.class);
            attendees.put(a.code, a);
        }
    }

    @Override
    public void register(Backend b) {
        b.route("ask", "employee/mobile/read_customer", this::profile);
        b.route("ask", "employee/mobile/edit_customer", this::profile);
        b.route("ask", "employee/mobile/submit_customer", this::submit);
        b.route("ask", "employee/checkin/checkin", this::checkIn);
    }

    public Attendee attendee(String code) {
        return attendees.get(code);
    }

    private Object profile(Backend.Request r) {
        Attendee a = attendees.get(r.p("qrcontent").trim());
        return a == null ? error("Mã QR không hợp lệ") : answer(a, "");
    }

    private Map<String, Object> answer(Attendee a, String msg) {
        List<Object> info = new ArrayList<>();
        info.add(field("Mã khách mời", "code", a.code, null));
        info.add(field("Họ tên", "name", a.name, null));
        info.add(field("Giới tính", "genres", String.valueOf(a.genres),
                List.of(map("value", 1, "label", "Nam"), map("value", 2, "label", "Nữ"))));
        info.add(field("Chức vụ", "job_title", a.job_title, null));
        info.add(field("Công ty", "company", a.company, null));
        info.add(field("Số điện thoại", "phone", a.phone, null));
        return ok(msg, "event_id", a.event_id, "id", a.id, "genres", a.genres, "stt", checkins.containsKey(a.code) ? 1 : 0,
                "name", a.name, "code", a.code, "company", a.company, "job_title", a.job_title, "info", info);
    }

    private static Map<String, Object> field(String title, String name, String value, List<?> list) {
        return map("title", title, "name", name, "icon", "", "value", value, "type", list == null ? "text" : "select", "list", list);
    }

    /** data: the edited info list, as JSON. */
    private Object submit(Backend.Request r) {
        Map<String, String> values = new LinkedHashMap<>();
        try {
            List<Map<String, Object>> info = Backend.GSON.fromJson(r.p("data"), new TypeToken<List<Map<String, Object>>>() {}.getType());
            for (Map<String, Object> f : info) {
                values.put(String.valueOf(f.get("name")), f.get("value") == null ? "" : String.valueOf(f.get("value")).trim());
            }
        } catch (RuntimeException e) {
            return error("Dữ liệu không hợp lệ");
        }
        Attendee a = attendees.get(values.getOrDefault("code", ""));
        if (a == null) {
            return error("Mã khách mời không tồn tại");
        }
        if (values.getOrDefault("name", "").isEmpty()) {
            return error("Họ tên không được để trống");
        }
        if (!List.of("1", "2").contains(values.getOrDefault("genres", String.valueOf(a.genres)))) {
            return error("Giới tính không hợp lệ");
        }
        a.name = values.get("name");
        a.genres = Integer.parseInt(values.getOrDefault("genres", String.valueOf(a.genres)));
        a.job_title = values.getOrDefault("job_title", a.job_title);
        a.company = values.getOrDefault("company", a.company);
        a.phone = values.getOrDefault("phone", a.phone);
        return answer(a, "Đã cập nhật thông tin");
    }

    private Object checkIn(Backend.Request r) {
        Accounts.Account user = r.user();
        Attendee a = attendees.get(r.p("code"));
        if (a == null || a.event_id != r.i("event_id", -1)) {
            return error("Mã khách mời không tồn tại");
        }
        if (checkins.containsKey(a.code)) {
            return error("Khách mời đã check-in lúc " + checkins.get(a.code).get("time"));
        }
        checkins.put(a.code, map("by", user.id, "time", Backend.now(), "status", r.i("status", 0)));
        return ok("Check-in thành công: " + a.name);
    }
}

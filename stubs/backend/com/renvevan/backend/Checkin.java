/*
 * Holds places, shifts and check-in records in memory, and reloads them and the clock from the
 * seed on each reset. A check-in passes the MD5 hash check, then the once-a-day check, then takes
 * the nearest of the company's places by great-circle distance and fails beyond the radius. Late
 * time runs from the shift start, and check-out sets OT from the shift end, both shown as "0:00"
 * when negative. A company with no seeded shift uses 08:00 to 17:00. Today's record is found by
 * user, company and the date prefix of its check-in string.
 */
package com.renvevan.backend;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Clock;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.renvevan.backend.Backend.error;
import static com.renvevan.backend.Backend.map;
import static com.renvevan.backend.Backend.ok;

/**
 * GPS check-in, on the "checkin" server: the companies' check-in places and shifts, and
 * each user's check-ins. A check-in must come from within the radius of one of the company's
 * places, carry the app's hash, and be the user's first of the day; it is late after the shift's
 * start, and a check-out after the shift's end is overtime (before it, an early leave). The time
 * is the stand-in's clock, which runs may fix.
 */
public class Checkin implements Backend.Api {
    static final String SALT = "CHECKIN_SALT_PLACEHOLDER";
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern(Backend.TIME);

    /** The stand-in's clock (the system clock after each reset). */
    public static Clock clock = Clock.systemDefaultZone();

    private int radius;
    private Map<String, Map<String, String>> shifts;
    private List<Place> places;
    private List<Record> records;

    static class Place {
        int id;
        String company_id;
        String name;
        String lat;
        String lng;
    }

    static class Record {
        int id;
        String company_id;
        String user_id;
        int area_id;
        String lat;
        String lng;
        String checkin;
        String checkout = "";
        String late = "0:00";
        String OT = "0:00";
        String late_note = "";
        String ot_note = "";
    }

    @Override
    public void reset(Backend backend) throws IOException {
        clock = Clock.systemDefaultZone();
        JsonObject seed = Backend.seed("checkin.json").getAsJsonObject();
        radius = seed.get("radius").getAsInt();
        shifts = Backend.GSON.fromJson(seed.get("shifts"), new TypeToken<Map<String, Map<String, String>>>() {}.getType());
        places = Backend.GSON.fromJson(seed.get("locations"), new TypeToken<List<Place>>() {}.getType());
        records = Backend.GSON.fromJson(seed.get("history"), new TypeToken<List<Record>>() {}.getType());
    }

    @Override
    public void register(Backend b) {
        b.route("checkin", "checkin/mobile/checkin_status", this::status);
        b.route("checkin", "gps/read/mobile_locations", this::locations);
        b.route("checkin", "gps/create/checkin", this::checkIn);
        b.route("checkin", "checkin/mobile/checkout", this::checkOut);
        b.route("checkin", "checkin/mobile/update_note", this::updateNote);
        b.route("checkin", "gps/read/mobile_history", this::history);
    }

    /** The user's check-in of today in the company, or null. */
    private Record today(Accounts.Account a, String company) {
        String day = LocalDateTime.now(clock).format(TIME).substring(0, 10);
        for (Record rec : records) {
            if (rec.user_id.equals(a.id) && rec.company_id.equals(company) && rec.checkin.startsWith(day)) {
                return rec;
            }
        }
        return null;
    }

    /** code 1: checked in today and not yet out (the app then offers check-out), else 0. */
    private Object status(Backend.Request r) {
        Accounts.Account a = r.user();
        r.company("company_id");
        Record rec = today(a, r.p("company_id"));
        Map<String, Object> m = ok("");
        m.put("code", rec != null && rec.checkout.isEmpty() ? 1 : 0);
        return m;
    }

    private Object locations(Backend.Request r) {
        r.company("team_id");
        List<Map<String, Object>> items = new ArrayList<>();
        for (Place p : places) {
            if (p.company_id.equals(r.p("team_id"))) {
                items.add(map("id", p.id, "lat", p.lat, "lng", p.lng, "name", p.name));
            }
        }
        return ok("", "items", items);
    }

    private Object checkIn(Backend.Request r) {
        Accounts.Account a = r.user();
        String company = r.company("company_id").id;
        if (!r.has("lat") || !r.has("lng")) {
            return error("Chưa xác định được vị trí của bạn");
        }
        // the app's hash, from a phone that is not on wifi (its wifi address is then "")
        if (!md5(r.p("token") + company + r.p("lat") + r.p("lng") + r.p("device_id") + SALT).equals(r.p("hash"))) {
            return error("Yêu cầu chấm công không hợp lệ");
        }
        Record done = today(a, company);
        if (done != null) {
            return error("Hôm nay bạn đã check-in lúc " + done.checkin.substring(11, 16));
        }
        double lat = Double.parseDouble(r.p("lat"));
        double lng = Double.parseDouble(r.p("lng"));
        Place place = null;
        long distance = Long.MAX_VALUE;
        for (Place p : places) {
            long d = p.company_id.equals(company) ? metres(lat, lng, Double.parseDouble(p.lat), Double.parseDouble(p.lng)) : Long.MAX_VALUE;
            if (d < distance) {
                place = p;
                distance = d;
            }
        }
        if (place == null || distance > radius) {
            return error(place == null ? "Công ty chưa có địa điểm chấm công"
                    : "Bạn đang cách " + place.name + " " + distance + " m, ngoài khu vực chấm công");
        }
        LocalDateTime now = LocalDateTime.now(clock);
        Record rec = new Record();
        rec.id = records.stream().mapToInt(x -> x.id).max().orElse(0) + 1;
        rec.company_id = company;
        rec.user_id = a.id;
        rec.area_id = place.id;
        rec.lat = r.p("lat");
        rec.lng = r.p("lng");
        rec.checkin = now.format(TIME);
        rec.late = hours(Duration.between(shift(company, "start"), now.toLocalTime()));
        records.add(rec);
        return ok("Check-in thành công", "id", rec.id, "check_id", String.valueOf(rec.id), "distance", String.valueOf(distance),
                "area_id", place.id, "be_late", rec.late, "shift", 1, "sum_shift", shifts(a, company), "OT", rec.OT);
    }

    private Object checkOut(Backend.Request r) {
        Accounts.Account a = r.user();
        r.company("company_id");
        Record rec = today(a, r.p("company_id"));
        if (rec == null || !rec.checkout.isEmpty()) {
            return error("Bạn chưa check-in ca làm việc nào để check-out");
        }
        LocalDateTime now = LocalDateTime.now(clock);
        rec.checkout = now.format(TIME);
        Duration over = Duration.between(shift(rec.company_id, "end"), now.toLocalTime());
        rec.OT = hours(over);
        String msg = over.isNegative() ? "Check-out thành công, bạn về sớm " + hours(over.negated()).replace(":", " giờ ") + " phút"
                : "Check-out thành công";
        return ok(msg, "id", rec.id, "check_id", String.valueOf(rec.id), "area_id", rec.area_id, "be_late", rec.late,
                "shift", 1, "sum_shift", shifts(a, rec.company_id), "OT", rec.OT);
    }

    private Object updateNote(Backend.Request r) {
        Accounts.Account a = r.user();
        Record rec = null;
        for (Record x : records) {
            if (x.id == r.i("check_id", -1) && x.user_id.equals(a.id)) {
                rec = x;
            }
        }
        if (rec == null) {
            return error("Không tìm thấy lượt chấm công");
        }
        if (!r.has("note")) {
            return error("Vui lòng nhập lý do");
        }
        if (r.p("type").equals("late")) {
            rec.late_note = r.p("note");
        } else if (r.p("type").equals("ot")) {
            rec.ot_note = r.p("note");
        } else {
            return error("Loại giải trình không hợp lệ");
        }
        return ok("Đã gửi giải trình");
    }

    /** The user's check-ins in the company, newest first. */
    private Object history(Backend.Request r) {
        Accounts.Account a = r.user();
        Accounts.Company c = r.company("company_id");
        List<Map<String, Object>> items = new ArrayList<>();
        for (Record rec : records) {
            if (rec.user_id.equals(a.id) && rec.company_id.equals(c.id)) {
                Place p = places.stream().filter(x -> x.id == rec.area_id).findFirst().orElse(null);
                String area = p == null ? "" : p.name;
                items.add(0, map("id", String.valueOf(rec.id), "lat", rec.lat, "lng", rec.lng, "area_id", String.valueOf(rec.area_id),
                        "area_title", area, "area_name", area, "checkin", rec.checkin, "checkout", rec.checkout,
                        "checkin_time", rec.checkin, "time_create", rec.checkin, "user_id", a.id, "user_title", a.title,
                        "team_id", c.id, "team_title", c.title, "late", rec.late, "shift", "1", "sum_shift", shifts(a, c.id), "OT", rec.OT));
            }
        }
        return Backend.page(items, r.i("index", 0), 10, "items");
    }

    private int shifts(Accounts.Account a, String company) {
        return (int) records.stream().filter(x -> x.user_id.equals(a.id) && x.company_id.equals(company)).count();
    }

    private LocalTime shift(String company, String which) {
        return LocalTime.parse(shifts.getOrDefault(company, Map.of("start", "08:00", "end", "17:00")).get(which));
    }

    /** "H:MM" of a positive duration, "0:00" otherwise. */
    private static String hours(Duration d) {
        long m = Math.max(0, d.toMinutes());
        return m / 60 + ":" + String.format("%02d", m % 60);
    }

    private static long metres(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double dp = p2 - p1, dl = Math.toRadians(lng2 - lng1);
        double h = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return Math.round(6371000 * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h)));
    }

    static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, d));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}

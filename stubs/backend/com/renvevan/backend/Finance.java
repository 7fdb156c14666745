package com.renvevan.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static com.renvevan.backend.Backend.error;
import static com.renvevan.backend.Backend.map;
import static com.renvevan.backend.Backend.ok;

/**
 * Finance, the "finance" server, plus the identity server's upload keys for its pictures:
 * each company's funds with their balances, the receipt and payment topics, and the transactions.
 * A receipt adds to a fund, a payment subtracts, a transfer moves money from one fund to another
 * (an entry on each). An amount that is not above zero and a transfer to the same fund are refused.
 * Transaction sides: 1 receipt, 2 payment, 5 transfer; type 1 is money out of the fund, 0 money in.
 * Seed transactions are dated days_ago days before the stand-in's reset.
 */
public class Finance implements Backend.Api {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern(Backend.TIME);

    public final Map<String, Fund> funds = new LinkedHashMap<>();
    private final List<Topic> topics = new ArrayList<>();
    public final List<Tx> transactions = new ArrayList<>();

    public static class Fund {
        public String id, team_id, title, type, bank_name, bank_number, bank_address;
        public long balance;
    }

    static class Topic {
        String id, team_id, name;
        int mode;
    }

    public static class Tx {
        public String id, fund_id, title, identify, license, topic, balance, create_at;
        public int side, type, days_ago;
        public long diffrent;
        public List<String> images;
    }

    @Override
    public void reset(Backend backend) throws IOException {
        JsonObject seed = Backend.seed("finance.json").getAsJsonObject();
        funds.clear();
        topics.clear();
        transactions.clear();
        for (JsonElement e : seed.getAsJsonArray("funds")) {
            Fund f = Backend.GSON.fromJson(e, Fund.class);
            funds.put(f.id, f);
        }
        for (JsonElement e : seed.getAsJsonArray("topics")) {
            topics.add(Backend.GSON.fromJson(e, Topic.class));
        }
        for (JsonElement e : seed.getAsJsonArray("transactions")) {
            Tx t = Backend.GSON.fromJson(e, Tx.class);
            t.id = "g" + (transactions.size() + 1);
            t.create_at = LocalDateTime.now().minusDays(t.days_ago).format(TIME);
            t.balance = String.valueOf(funds.get(t.fund_id).balance);
            transactions.add(t);
        }
    }

    @Override
    public void register(Backend b) {
        b.route("finance", "finance/funds/fetch", this::funds);
        b.route("finance", "topic/trans/fetch", this::topics);
        b.route("finance", "inout/funds/create", r -> inout(r, 1));
        b.route("finance", "inout/funds/out", r -> inout(r, 2));
        b.route("finance", "inout/funds/exchange", this::exchange);
        b.route("finance", "finance/history/transactions", this::history);
        b.route("id", "photocloud/mobile/get_key", this::uploadKey);
    }

    /** The fund of that id in a company of the token's user, or null. */
    private Fund fund(Accounts.Account a, String id) {
        Fund f = funds.get(id);
        return f != null && a.company(f.team_id) != null ? f : null;
    }

    private static long amount(String text) {
        try {
            return Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private Object funds(Backend.Request r) {
        r.company("team_id");
        List<Fund> list = new ArrayList<>();
        for (Fund f : funds.values()) {
            if (f.team_id.equals(r.p("team_id"))) {
                list.add(f);
            }
        }
        return Backend.page(list, r.i("index", 0), r.i("limit", 10), "data", "count", list.size());
    }

    private Object topics(Backend.Request r) {
        r.company("team_id");
        int mode = r.i("mode", 0);
        if (mode != 1 && mode != 2) {
            return error("Loại giao dịch không hợp lệ");
        }
        List<Map<String, Object>> items = new ArrayList<>();
        for (Topic t : topics) {
            if (t.team_id.equals(r.p("team_id")) && t.mode == mode) {
                items.add(map("id", t.id, "name", t.name));
            }
        }
        return ok("", "items", items);
    }

    /** A new transaction of fund f, its balance already changed by the amount. */
    private Tx record(Fund f, int side, int type, long amount, String createAt, Backend.Request r) {
        Tx t = new Tx();
        t.id = "g" + (transactions.size() + 1);
        t.fund_id = f.id;
        t.side = side;
        t.type = type;
        t.diffrent = amount;
        t.balance = String.valueOf(f.balance);
        t.title = r.p("content");
        t.identify = r.p("identify");
        t.license = r.p("license");
        t.topic = r.p("topic");
        t.create_at = createAt;
        t.images = Backend.GSON.fromJson(r.has("images") ? r.p("images") : "[]", new TypeToken<List<String>>() {}.getType());
        transactions.add(t);
        return t;
    }

    /** datetime "HH:mm dd/MM/yyyy" as the stand-in's time, or null. */
    private static String time(String datetime) {
        try {
            return LocalDateTime.parse(datetime.trim(), DateTimeFormatter.ofPattern("HH:mm dd/MM/yyyy")).format(TIME);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** side 1: a receipt (adds), 2: a payment (subtracts); topic is one of that mode. */
    private Object inout(Backend.Request r, int side) {
        Accounts.Account a = r.user();
        Fund f = fund(a, r.p("fund_id"));
        if (f == null) {
            return error("Không tìm thấy tài khoản");
        }
        long amount = amount(r.p("amount"));
        if (amount <= 0) {
            return error("Số tiền phải lớn hơn 0");
        }
        if (topics.stream().noneMatch(t -> t.id.equals(r.p("topic")) && t.mode == side && t.team_id.equals(f.team_id))) {
            return error("Chưa chọn hạng mục");
        }
        String createAt = time(r.p("datetime"));
        if (createAt == null) {
            return error("Thời gian không hợp lệ");
        }
        f.balance += side == 1 ? amount : -amount;
        record(f, side, side == 1 ? 0 : 1, amount, createAt, r);
        return ok(side == 1 ? "Đã tạo phiếu thu" : "Đã tạo phiếu chi");
    }

    private Object exchange(Backend.Request r) {
        Accounts.Account a = r.user();
        Fund from = fund(a, r.p("fund_id"));
        Fund to = fund(a, r.p("fund_target_id"));
        if (from == null || to == null || !from.team_id.equals(to.team_id)) {
            return error("Không tìm thấy tài khoản");
        }
        if (from == to) {
            return error("Tài khoản nhận phải khác tài khoản chuyển");
        }
        long amount = amount(r.p("amount"));
        if (amount <= 0) {
            return error("Số tiền phải lớn hơn 0");
        }
        String createAt = time(r.p("datetime"));
        if (createAt == null) {
            return error("Thời gian không hợp lệ");
        }
        from.balance -= amount;
        to.balance += amount;
        record(from, 5, 1, amount, createAt, r);
        record(to, 5, 0, amount, createAt, r);
        return ok("Đã chuyển tiền");
    }

    /** start, end: "yyyy-MM-dd'T'HH:mm:ssZ"; their days bound the list, both included. */
    private Object history(Backend.Request r) {
        Accounts.Account a = r.user();
        Fund f = fund(a, r.p("fund_id"));
        if (f == null) {
            return error("Không tìm thấy tài khoản");
        }
        String start = r.p("start").length() < 10 ? "" : r.p("start").substring(0, 10);
        String end = r.p("end").length() < 10 ? "" : r.p("end").substring(0, 10);
        if (start.isEmpty() || end.isEmpty() || start.compareTo(end) > 0) {
            return error("Khoảng thời gian không hợp lệ");
        }
        String query = r.p("query").trim().toLowerCase(Locale.ROOT);
        List<Tx> list = new ArrayList<>();
        long plus = 0;
        long minus = 0;
        for (Tx t : transactions) {
            String day = t.create_at.substring(0, 10);
            if (t.fund_id.equals(f.id) && t.side == r.i("side", 0) && day.compareTo(start) >= 0 && day.compareTo(end) <= 0
                    && (t.title + " " + t.identify).toLowerCase(Locale.ROOT).contains(query)) {
                list.add(t);
                plus += t.type == 1 ? 0 : t.diffrent;
                minus += t.type == 1 ? t.diffrent : 0;
            }
        }
        list.sort(Comparator.comparing((Tx t) -> t.create_at).reversed());
        return Backend.page(list, r.i("index", 0), r.i("limit", 10), "data", "count", list.size(),
                "summary", map("plus", plus, "minus", minus));
    }

    /** A URL on the file store for the picture: the app PUTs it there, then sends it with the transaction. */
    private Object uploadKey(Backend.Request r) {
        r.company("team_id");
        if (!r.has("file_name")) {
            return error("Thiếu tên tệp");
        }
        String path = "/finance/" + System.nanoTime() + "-" + r.p("file_name").replaceAll("[^A-Za-z0-9._-]", "_");
        String url = Backend.fileUrl(path);
        return ok("", "upload", url, "preview", url, "type", "image", "file_db", path, "fileStoreURL", url);
    }
}

package com.renvevan.backend;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static com.renvevan.backend.Backend.error;
import static com.renvevan.backend.Backend.map;
import static com.renvevan.backend.Backend.ok;

/**
 * Telesale, server "calls": a company's campaigns, each campaign's call list by contact
 * status (1 not contacted, 2 retry, 3 contacted, 4 unreachable), and a call's outcome: the new
 * contact status, then a note with the lead's sale status.
 */
public class Telesale implements Backend.Api {
    private static final List<String> CONTACT = Arrays.asList("1", "2", "3", "4");
    /** The lead statuses the app's status menu sends: waiting, next time, failed, potential. */
    private static final List<String> SALE = Arrays.asList("2", "3", "4", "5");

    public static class Campaign {
        public String id;
        public String team_id;
        public String title;
        public String start;
    }

    public static class Lead {
        public String telesale_id;
        public String campaign_id;
        public String customer_id;
        public String customer_title;
        public String customer_phone;
        public String contact_status;
        public String sale_status;
        public String content;
    }

    private List<Campaign> campaigns = new ArrayList<>();
    public List<Lead> leads = new ArrayList<>();

    @Override
    public void reset(Backend backend) throws IOException {
        JsonObject seed = Backend.seed("telesale.json").getAsJsonObject();
        campaigns = Backend.GSON.fromJson(seed.get("campaigns"), new TypeToken<List<Campaign>>() {}.getType());
        leads = Backend.GSON.fromJson(seed.get("leads"), new TypeToken<List<Lead>>() {}.getType());
    }

    @Override
    public void register(Backend b) {
        b.route("calls", "apimobile/listCampaign", this::campaigns);
        b.route("calls", "apimobile/listSaleLead", this::leads);
        b.route("calls", "apimobile/updateContact", this::updateContact);
        b.route("calls", "apimobile/updateSaleLead", this::updateSale);
    }

    private Campaign campaign(Accounts.Account a, String id) {
        for (Campaign c : campaigns) {
            if (c.id.equals(id) && a.company(c.team_id) != null) {
                return c;
            }
        }
        return null;
    }

    private Lead lead(Accounts.Account a, String id) {
        for (Lead l : leads) {
            if (l.telesale_id.equals(id) && campaign(a, l.campaign_id) != null) {
                return l;
            }
        }
        return null;
    }

    private Object campaigns(Backend.Request r) {
        Accounts.Account a = r.user();
        r.company("team_id");
        List<Map<String, Object>> items = new ArrayList<>();
        for (Campaign c : campaigns) {
            if (c.team_id.equals(r.p("team_id"))) {
                items.add(map("id", c.id, "title", c.title, "start", c.start));
            }
        }
        return Backend.page(items, r.i("index", 0), 10, "data", "count", String.valueOf(items.size()), "myID", a.id);
    }

    private Object leads(Backend.Request r) {
        Accounts.Account a = r.user();
        if (campaign(a, r.p("campaign_id")) == null) {
            return error("Không tìm thấy chiến dịch");
        }
        List<Map<String, Object>> items = new ArrayList<>();
        for (Lead l : leads) {
            if (l.campaign_id.equals(r.p("campaign_id")) && l.contact_status.equals(r.p("contact_status"))) {
                items.add(map("telesale_id", l.telesale_id, "customer_id", l.customer_id,
                        "customer_title", l.customer_title, "customer_phone", l.customer_phone));
            }
        }
        return Backend.page(items, r.i("index", 0), 10, "data", "count", String.valueOf(items.size()));
    }

    private Object updateContact(Backend.Request r) {
        Accounts.Account a = r.user();
        Lead l = lead(a, r.p("telesale_id"));
        if (l == null) {
            return error("Không tìm thấy khách hàng");
        }
        if (!CONTACT.contains(r.p("contact_status"))) {
            return error("Trạng thái liên hệ không hợp lệ");
        }
        l.contact_status = r.p("contact_status");
        return ok("Đã cập nhật trạng thái liên hệ");
    }

    private Object updateSale(Backend.Request r) {
        Accounts.Account a = r.user();
        Lead l = lead(a, r.p("telesale_id"));
        if (l == null) {
            return error("Không tìm thấy khách hàng");
        }
        if (!r.has("content")) {
            return error("Vui lòng nhập nội dung cuộc gọi");
        }
        if (!SALE.contains(r.p("sale_status"))) {
            return error("Trạng thái không hợp lệ");
        }
        l.content = r.p("content").trim();
        l.sale_status = r.p("sale_status");
        return ok("Đã lưu kết quả cuộc gọi");
    }
}

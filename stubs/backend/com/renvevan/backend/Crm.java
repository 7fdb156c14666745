package com.renvevan.backend;

import com.google.gson.JsonElement;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.renvevan.backend.Backend.error;
import static com.renvevan.backend.Backend.map;
import static com.renvevan.backend.Backend.ok;

/**
 * The CRM server: each company's customers, individuals ("invidual") and enterprises,
 * searched by name, phone or e-mail. An enterprise keeps the person to contact (the inv_* fields)
 * beside its own ent_* fields.
 */
public class Crm implements Backend.Api {
    private final List<Customer> customers = new ArrayList<>();
    private int nextId;

    public static class Customer {
        public String id;
        public String team_id;
        public String type;
        public String name;
        public String phone;
        public String email;
        public String idcode;
        public String address;
        public String note;
        public String job_title;
        public String create_at;
        public Map<String, Object> contact;
    }

    @Override
    public void reset(Backend backend) throws IOException {
        customers.clear();
        for (JsonElement e : Backend.seed("crm.json").getAsJsonObject().getAsJsonArray("customers")) {
            customers.add(Backend.GSON.fromJson(e, Customer.class));
        }
        nextId = 100;
    }

    @Override
    public void register(Backend b) {
        b.route("crm", "customer/fetch/front", this::list);
        b.route("crm", "customer/contact/detail", this::detail);
        b.route("crm", "customer/contact/create", this::create);
    }

    private Object list(Backend.Request r) {
        r.company("team_id");
        List<Map<String, Object>> data = new ArrayList<>();
        for (Customer c : customers) {
            if (c.team_id.equals(r.p("team_id")) && Team.matches(r.p("query"), c.name, c.phone, c.email)) {
                data.add(map("id", c.id, "name", c.name, "phone", c.phone, "email", c.email, "idcode", c.idcode));
            }
        }
        return ok("", "data", data);
    }

    private Object detail(Backend.Request r) {
        Accounts.Account me = r.user();
        for (Customer c : customers) {
            if (c.id.equals(r.p("customer_id")) && me.company(c.team_id) != null) {
                return ok("", "item", map("id", c.id, "name", c.name, "phone", c.phone, "type", c.type,
                        "uniqid", "KH" + c.id, "address", c.address, "email", c.email, "note", c.note,
                        "create_at", c.create_at, "idcode", c.idcode, "job_title", c.job_title, "contact", c.contact));
            }
        }
        return error("Không tìm thấy khách hàng");
    }

    private Object create(Backend.Request r) {
        r.company("team_id");
        boolean person = r.p("type").equals("invidual");
        if (!person && !r.p("type").equals("enterprise")) {
            return error("Loại khách hàng không hợp lệ");
        }
        String prefix = person ? "inv_" : "ent_";
        if (!r.has(prefix + "name")) {
            return error(person ? "Nhập tên khách hàng" : "Nhập tên doanh nghiệp");
        }
        Customer c = new Customer();
        c.id = "c" + nextId++;
        c.team_id = r.p("team_id");
        c.type = r.p("type");
        c.name = r.p(prefix + "name").trim();
        c.phone = r.p(prefix + "phone");
        c.email = r.p(prefix + "email");
        c.idcode = r.p(prefix + "idcode");
        c.address = r.p(prefix + "address");
        c.note = r.p(prefix + "note");
        c.job_title = r.p("inv_job_title");
        c.create_at = Backend.now();
        if (!person) {
            c.contact = map("name", r.p("inv_name"), "job_title", r.p("inv_job_title"), "email", r.p("inv_email"),
                    "phone", r.p("inv_phone"), "note", r.p("inv_note"), "address", r.p("inv_address"), "idcode", r.p("inv_idcode"));
        }
        customers.add(c);
        return ok("Đã thêm khách hàng " + c.name, "id", c.id);
    }
}

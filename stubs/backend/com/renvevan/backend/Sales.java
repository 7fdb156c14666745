package com.renvevan.backend;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

import static com.renvevan.backend.Backend.error;
import static com.renvevan.backend.Backend.map;
import static com.renvevan.backend.Backend.ok;

/**
 * Sales cloud: sale leads by status, deals (opportunities) with their status, win rate,
 * diary and contacts, care customers with their contacts and diary, and sales work items. Every
 * record belongs to a company and only its members see or change it; a list is newest first. The
 * seed's places also answer Google's geocoding ("maps" server): the nearest place to the asked
 * coordinates is the address.
 */
public class Sales implements Backend.Api {
    public static class Customer {
        public String customer_id, company_id, customer_title, customer_phone, customer_address, customer_note;
    }

    public static class Opp {
        public String opportunities_id, company_id, customer_id, opportunities_title, revenue, percent, note;
        public int status_code;
    }

    public static class Contact {
        public String contact_id, opp_id, customer_id, contact_title, contact_phone, contact_email, contact_birth, contact_jobtitle, note;
    }

    /** A lead: a contact of a deal to call; status 1 not contacted, 2 waiting, 3 next time, 4 dropped, 5 potential. */
    public static class Lead {
        public String id, company_id, opp_id, contact_id, time;
        public int status;
    }

    public static class History {
        public String work_history_id, opp_id, customer_id, work_history_title, result, competitor, time, percent, lat, lng, address;
    }

    public static class Work {
        public String id, company_id, customer_id, title, result, competitor, time, lat, lng, address;
    }

    public static class Place {
        public double lat, lng;
        public String address;
    }

    /** The state, as the seed holds it. */
    public static class Data {
        public List<Customer> customers;
        public List<Opp> opportunities;
        public List<Contact> contacts;
        public List<Lead> leads;
        public List<History> oppHistory, customerHistory;
        public List<Work> works;
        public List<Place> places;
    }

    public Data data;
    private int nextId;

    @Override
    public void reset(Backend backend) throws IOException {
        data = Backend.GSON.fromJson(Backend.seed("sales.json"), Data.class);
        nextId = 100;
    }

    @Override
    public void register(Backend b) {
        b.route("sales", "leads/management/fetch", this::leads);
        b.route("sales", "leads/management/update", this::updateLead);
        b.route("sales", "opportunity/management/fetch", this::opps);
        b.route("sales", "opportunity/management/create", this::createOpp);
        b.route("sales", "opportunity/management/update", this::updateOpp);
        b.route("sales", "opportunity/rate/update_status", this::oppStatus);
        b.route("sales", "opportunity/rate/update", this::oppPercent);
        b.route("sales", "opportunity/history/fetch", r -> withOpp(r, o -> page(r, histories(data.oppHistory, h -> o.opportunities_id.equals(h.opp_id)))));
        b.route("sales", "opportunity/history/create", this::createOppHistory);
        b.route("sales", "opportunity/contact/fetch", r -> withOpp(r, o -> page(r, contacts(c -> o.opportunities_id.equals(c.opp_id)))));
        b.route("sales", "opportunity/contact/create", r -> withOpp(r, o -> addContact(r, o.opportunities_id, r.has("customer_id") ? r.p("customer_id") : o.customer_id, "contact_note", "birth_date")));
        b.route("sales", "opportunity/contact/update", this::updateContact);
        b.route("sales", "opportunity/contact/remove", this::removeContact);
        b.route("sales", "customers/management/fetch", this::customers);
        b.route("sales", "customers/contact/create", this::createCustomer);
        b.route("sales", "customers/management/detail", r -> withCustomer(r, c -> ok("", "items", detail(c))));
        b.route("sales", "customers/management/update", this::updateCustomer);
        b.route("sales", "customers/contact/fetch", r -> withCustomer(r, cu -> page(r, contacts(c -> cu.customer_id.equals(c.customer_id)))));
        b.route("sales", "customers/management/create", r -> withCustomer(r, cu -> addContact(r, null, cu.customer_id, "note", "contact_birth")));
        b.route("sales", "customers/history/fetch", r -> withCustomer(r, c -> page(r, histories(data.customerHistory, h -> c.customer_id.equals(h.customer_id)))));
        b.route("sales", "customers/history/create", r -> withCustomer(r, c -> addHistory(r, data.customerHistory, null, c.customer_id, null)));
        b.route("sales", "customers/management/list_customer", this::customerNames);
        b.route("sales", "work/items/fetch", this::works);
        b.route("sales", "work/items/create", this::createWork);
        b.route("maps", "geocode/json", this::geocode);
    }

    // ---------------------------------------------------------------- leads

    private Object leads(Backend.Request r) {
        r.company("company_id");
        int type = r.i("type", 0);
        if (type < 1 || type > 3) {
            return error("Loại danh sách không hợp lệ");
        }
        List<Object> items = new ArrayList<>();
        for (Lead l : data.leads) {
            if (l.company_id.equals(r.p("company_id")) && l.status == type) {
                Opp o = find(data.opportunities, x -> x.opportunities_id.equals(l.opp_id));
                Contact c = find(data.contacts, x -> x.contact_id.equals(l.contact_id));
                items.add(map("id", l.id, "time", l.time, "contact_phone", c.contact_phone, "customer_id", o.customer_id,
                        "customer_title", customer(o.customer_id).customer_title, "opp_id", o.opportunities_id,
                        "opp_title", o.opportunities_title, "revenue", o.revenue, "contact_id", c.contact_id, "contact_title", c.contact_title));
            }
        }
        return Backend.page(items, r.i("index", 0), 10, "items");
    }

    private Object updateLead(Backend.Request r) {
        Accounts.Account a = r.user();
        Lead l = find(data.leads, x -> x.id.equals(r.p("salelead_id")) && a.company(x.company_id) != null);
        if (l == null) {
            return error("Không tìm thấy khách hàng tiềm năng");
        }
        int status = r.i("status_code", 0);
        if (status < 2 || status > 5) {
            return error("Trạng thái không hợp lệ");
        }
        l.status = status;
        return ok("Cập nhật trạng thái thành công");
    }

    // ---------------------------------------------------------------- deals

    private Object opps(Backend.Request r) {
        r.company("company_id");
        List<Object> items = new ArrayList<>();
        for (Opp o : data.opportunities) {
            Map<String, Object> m = oppJson(o);
            if (o.company_id.equals(r.p("company_id")) && matches(r.p("kw"), m.get("opportunities_title"), m.get("customer_title"), m.get("contact_title"))) {
                items.add(m);
            }
        }
        return Backend.page(items, r.i("index", 0), 10, "items");
    }

    private Object createOpp(Backend.Request r) {
        r.company("company_id");
        if (!r.has("customer_title") || !r.has("contact_title") || !r.has("title")) {
            return error("Vui lòng nhập đủ thông tin");
        }
        int percent = r.i("percent", -1);
        if (percent < 0 || percent > 100 || r.l("revenue", -1) < 0) {
            return error("Doanh thu hoặc tỷ lệ thành công không hợp lệ");
        }
        Customer cu = newCustomer(r);
        Opp o = new Opp();
        o.opportunities_id = id();
        o.company_id = cu.company_id;
        o.customer_id = cu.customer_id;
        o.opportunities_title = r.p("title");
        o.revenue = String.valueOf(r.l("revenue", 0));
        o.percent = String.valueOf(percent);
        o.note = r.p("note");
        o.status_code = 1;
        data.opportunities.add(0, o);
        Contact c = contact(o.opportunities_id, cu.customer_id, r, "contact_birth");
        c.contact_jobtitle = r.p("job_title");
        return ok("Thêm cơ hội thành công");
    }

    private Object updateOpp(Backend.Request r) {
        return withOpp(r, o -> {
            int percent = r.i("percent", -1);
            if (!r.has("title") || percent < 0 || percent > 100 || r.l("revenue", -1) < 0) {
                return error("Vui lòng nhập đúng thông tin");
            }
            o.opportunities_title = r.p("title");
            o.revenue = String.valueOf(r.l("revenue", 0));
            o.percent = String.valueOf(percent);
            o.note = r.p("note");
            return ok("Cập nhật thành công", "item", oppJson(o));
        });
    }

    private Object oppStatus(Backend.Request r) {
        return withOpp(r, o -> {
            int status = r.i("status_code", 0);
            if (status < 1 || status > 8) {
                return error("Trạng thái không hợp lệ");
            }
            o.status_code = status;
            return ok("Cập nhật trạng thái thành công", "item", oppJson(o));
        });
    }

    private Object oppPercent(Backend.Request r) {
        return withOpp(r, o -> {
            int percent = r.i("percent", -1);
            if (percent < 0 || percent > 100) {
                return error("Tỷ lệ thành công không hợp lệ");
            }
            o.percent = String.valueOf(percent);
            return ok("Cập nhật tỷ lệ thành công", "item", oppJson(o));
        });
    }

    private Object createOppHistory(Backend.Request r) {
        return withOpp(r, o -> {
            if (!o.customer_id.equals(r.p("customer_id"))) {
                return error("Khách hàng không thuộc cơ hội này");
            }
            int percent = r.i("percent", -1);
            if (percent < 0 || percent > 100) {
                return error("Tỷ lệ thành công không hợp lệ");
            }
            return addHistory(r, data.oppHistory, o.opportunities_id, o.customer_id, String.valueOf(percent));
        });
    }

    private Map<String, Object> oppJson(Opp o) {
        Contact c = find(data.contacts, x -> o.opportunities_id.equals(x.opp_id));
        return map("opportunities_id", o.opportunities_id, "opportunities_title", o.opportunities_title, "customer_id", o.customer_id,
                "customer_title", customer(o.customer_id).customer_title, "revenue", o.revenue,
                "contact_title", c == null ? "" : c.contact_title, "percent", o.percent, "note", o.note, "status_code", o.status_code);
    }

    // ---------------------------------------------------------------- contacts

    private Object addContact(Backend.Request r, String oppId, String customerId, String noteField, String birthField) {
        if (!r.has("contact_title") || !r.has("contact_phone")) {
            return error("Vui lòng nhập tên và số điện thoại liên hệ");
        }
        if (customer(customerId) == null) {
            return error("Không tìm thấy khách hàng");
        }
        Contact c = contact(oppId, customerId, r, birthField);
        c.note = r.p(noteField);
        return ok("Thêm liên hệ thành công");
    }

    /** A new customer of company_id from the request's customer_* fields, first in the list. */
    private Customer newCustomer(Backend.Request r) {
        Customer cu = new Customer();
        cu.customer_id = id();
        cu.company_id = r.p("company_id");
        cu.customer_title = r.p("customer_title");
        cu.customer_address = r.p("customer_address");
        cu.customer_phone = r.p("customer_phone");
        cu.customer_note = r.p("customer_note");
        data.customers.add(0, cu);
        return cu;
    }

    private Contact contact(String oppId, String customerId, Backend.Request r, String birthField) {
        Contact c = new Contact();
        c.contact_id = id();
        c.opp_id = oppId;
        c.customer_id = customerId;
        c.contact_title = r.p("contact_title");
        c.contact_phone = r.p("contact_phone");
        c.contact_email = r.p("contact_email");
        c.contact_birth = r.p(birthField);
        c.contact_jobtitle = r.p("contact_jobtitle");
        c.note = "";
        data.contacts.add(0, c);
        return c;
    }

    private Object updateContact(Backend.Request r) {
        return withContact(r, c -> {
            if (!r.has("contact_title") || !r.has("contact_phone")) {
                return error("Vui lòng nhập tên và số điện thoại liên hệ");
            }
            c.contact_title = r.p("contact_title");
            c.contact_phone = r.p("contact_phone");
            c.contact_email = r.p("contact_email");
            c.contact_birth = r.p("contact_birth");
            c.contact_jobtitle = r.p("contact_jobtitle");
            c.note = r.p("contact_note");
            return ok("Cập nhật liên hệ thành công");
        });
    }

    private Object removeContact(Backend.Request r) {
        return withContact(r, c -> {
            data.contacts.remove(c);
            return ok("Đã xóa liên hệ");
        });
    }

    private List<Object> contacts(Predicate<Contact> which) {
        List<Object> items = new ArrayList<>();
        for (Contact c : data.contacts) {
            if (which.test(c)) {
                items.add(c);
            }
        }
        return items;
    }

    // ---------------------------------------------------------------- care customers

    private Object customers(Backend.Request r) {
        r.company("company_id");
        List<Object> items = new ArrayList<>();
        for (Customer c : data.customers) {
            if (c.company_id.equals(r.p("company_id")) && matches(r.p("kw"), c.customer_title, c.customer_phone, c.customer_address)) {
                items.add(c);
            }
        }
        return Backend.page(items, r.i("index", 0), 10, "items");
    }

    private Object createCustomer(Backend.Request r) {
        r.company("company_id");
        if (!r.has("customer_title") || !r.has("contact_title") || !r.has("contact_phone")) {
            return error("Vui lòng nhập đủ thông tin");
        }
        Customer cu = newCustomer(r);
        contact(null, cu.customer_id, r, "contact_birth").note = r.p("contact_note");
        return ok("Thêm khách hàng thành công");
    }

    private Object updateCustomer(Backend.Request r) {
        return withCustomer(r, c -> {
            if (!r.has("title") || !r.has("phone")) {
                return error("Vui lòng nhập đủ thông tin");
            }
            c.customer_title = r.p("title");
            c.customer_address = r.p("address");
            c.customer_phone = r.p("phone");
            c.customer_note = r.p("note");
            return ok("Cập nhật khách hàng thành công", "item", c);
        });
    }

    /** The detail: the customer with the revenue of all its deals. */
    private Map<String, Object> detail(Customer c) {
        long revenue = 0;
        for (Opp o : data.opportunities) {
            revenue += c.customer_id.equals(o.customer_id) ? Long.parseLong(o.revenue) : 0;
        }
        return map("id", c.customer_id, "title", c.customer_title, "address", c.customer_address, "phone", c.customer_phone,
                "note", c.customer_note, "revenue", String.valueOf(revenue));
    }

    private Object customerNames(Backend.Request r) {
        r.company("company_id");
        List<Object> items = new ArrayList<>();
        for (Customer c : data.customers) {
            if (c.company_id.equals(r.p("company_id"))) {
                items.add(map("id", c.customer_id, "title", c.customer_title));
            }
        }
        return ok("", "items", items);
    }

    // ---------------------------------------------------------------- diaries

    private Object addHistory(Backend.Request r, List<History> list, String oppId, String customerId, String percent) {
        if (!r.has("title") || !r.has("result") || !r.has("address")) {
            return error("Vui lòng nhập đủ thông tin");
        }
        History h = new History();
        h.work_history_id = id();
        h.opp_id = oppId;
        h.customer_id = customerId;
        h.work_history_title = r.p("title");
        h.result = r.p("result");
        h.competitor = r.p("competitor");
        h.lat = r.p("lat");
        h.lng = r.p("lng");
        h.address = r.p("address");
        h.time = Backend.now();
        h.percent = percent;
        list.add(0, h);
        return ok("Thêm nhật ký thành công");
    }

    /** A customer's diary has no percent, so its entries carry none. */
    private List<Object> histories(List<History> list, Predicate<History> which) {
        List<Object> items = new ArrayList<>();
        for (History h : list) {
            if (which.test(h)) {
                Map<String, Object> m = map("work_history_id", h.work_history_id, "work_history_title", h.work_history_title,
                        "time", h.time, "result", h.result);
                if (h.percent != null) {
                    m.put("percent", h.percent);
                }
                items.add(m);
            }
        }
        return items;
    }

    // ---------------------------------------------------------------- work items

    private Object works(Backend.Request r) {
        r.company("company_id");
        List<Object> items = new ArrayList<>();
        for (Work w : data.works) {
            String customer = customer(w.customer_id).customer_title;
            if (w.company_id.equals(r.p("company_id")) && matches(r.p("kw"), w.title, w.result, customer)) {
                items.add(map("id", w.id, "title", w.title, "time", w.time, "address", w.address, "result", w.result,
                        "customer_id", w.customer_id, "customer_title", customer));
            }
        }
        return Backend.page(items, r.i("index", 0), 10, "items");
    }

    private Object createWork(Backend.Request r) {
        return withCustomer(r, c -> {
            if (!r.has("title") || !r.has("result") || !r.has("address")) {
                return error("Vui lòng nhập đủ thông tin");
            }
            Work w = new Work();
            w.id = id();
            w.company_id = c.company_id;
            w.customer_id = c.customer_id;
            w.title = r.p("title");
            w.result = r.p("result");
            w.competitor = r.p("competitor");
            w.lat = r.p("lat");
            w.lng = r.p("lng");
            w.address = r.p("address");
            w.time = r.has("start_date") ? r.p("start_date") : Backend.now();
            data.works.add(0, w);
            return ok("Thêm công việc thành công");
        });
    }

    // ---------------------------------------------------------------- Google's geocoding

    private Object geocode(Backend.Request r) {
        // Any non-empty key gets past this check, while Google's geocoding service also answers
        // REQUEST_DENIED for a key that is invalid or not allowed to use the service.
        if (!r.has("key")) {
            return map("results", new ArrayList<>(), "status", "REQUEST_DENIED", "error_message", "You must use an API key.");
        }
        double lat, lng;
        try {
            String[] latLng = r.p("latlng").split(",");
            lat = Double.parseDouble(latLng[0]);
            lng = Double.parseDouble(latLng[1]);
        } catch (RuntimeException e) {
            return map("results", new ArrayList<>(), "status", "INVALID_REQUEST");
        }
        Place nearest = null;
        // The nearest seed place is picked by straight-line distance in degrees, however far it
        // lies from the asked point. Google's reverse geocoding instead looks up real addresses
        // around the point and can answer ZERO_RESULTS when it finds none.
        for (Place p : data.places) {
            if (nearest == null || Math.hypot(p.lat - lat, p.lng - lng) < Math.hypot(nearest.lat - lat, nearest.lng - lng)) {
                nearest = p;
            }
        }
        List<Object> results = new ArrayList<>();
        // The answer always has exactly one result, with only formatted_address and a geometry
        // holding location. Google's reverse geocoding can return several results, each also
        // carrying address_components, place_id and types, and its geometry also has location_type
        // and viewport.
        results.add(map("formatted_address", nearest.address, "geometry", map("location", map("lat", nearest.lat, "lng", nearest.lng))));
        return map("results", results, "status", "OK");
    }

    // ---------------------------------------------------------------- helpers

    private interface Action<T> {
        Object run(T item);
    }

    /** Runs the action on the deal "opp_id" names, when the signed-in user is in its company. */
    private Object withOpp(Backend.Request r, Action<Opp> action) {
        Accounts.Account a = r.user();
        Opp o = find(data.opportunities, x -> x.opportunities_id.equals(r.p("opp_id")) && a.company(x.company_id) != null);
        return o == null ? error("Không tìm thấy cơ hội") : action.run(o);
    }

    private Object withCustomer(Backend.Request r, Action<Customer> action) {
        Accounts.Account a = r.user();
        Customer c = find(data.customers, x -> x.customer_id.equals(r.p("customer_id")) && a.company(x.company_id) != null);
        return c == null ? error("Không tìm thấy khách hàng") : action.run(c);
    }

    private Object withContact(Backend.Request r, Action<Contact> action) {
        Accounts.Account a = r.user();
        Contact c = find(data.contacts, x -> x.contact_id.equals(r.p("contact_id")) && a.company(customer(x.customer_id).company_id) != null);
        return c == null ? error("Không tìm thấy liên hệ") : action.run(c);
    }

    private Customer customer(String id) {
        return find(data.customers, c -> c.customer_id.equals(id));
    }

    private static <T> T find(List<T> list, Predicate<T> which) {
        for (T t : list) {
            if (which.test(t)) {
                return t;
            }
        }
        return null;
    }

    /** An empty keyword matches everything; otherwise one of the texts contains it. */
    private static boolean matches(String kw, Object... texts) {
        for (Object t : texts) {
            if (t != null && t.toString().toLowerCase(Locale.ROOT).contains(kw.trim().toLowerCase(Locale.ROOT))) {
                return true;
            }
        }
        return false;
    }

    private static Object page(Backend.Request r, List<Object> items) {
        return Backend.page(items, r.i("index", 0), 10, "items");
    }

    private String id() {
        return String.valueOf(nextId++);
    }
}

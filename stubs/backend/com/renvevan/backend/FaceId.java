package com.renvevan.backend;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import static com.renvevan.backend.Backend.error;
import static com.renvevan.backend.Backend.map;
import static com.renvevan.backend.Backend.ok;

/**
 * Face-ID check-in administration, on the "checkin" server: per company its departments,
 * the employees whose face is registered (with the photo uploaded to the file store), the face
 * boxes with their cameras, and the face check-ins. A box is claimed by its secret key (its QR
 * code) and password; boxes not yet claimed have no company.
 */
public class FaceId implements Backend.Api {
    private Map<String, List<Map<String, Object>>> departments;
    private List<Employee> employees;
    private List<Box> boxes;
    private List<Map<String, String>> history;

    static class Employee {
        String company_id;
        String user_id;
        int department_id;
        String photo_url;
    }

    static class Box {
        String id;
        String company_id;
        String title;
        String secret_key;
        String pass;
        List<Map<String, Object>> devices;
    }

    @Override
    public void reset(Backend backend) throws IOException {
        JsonObject seed = Backend.seed("faceid.json").getAsJsonObject();
        departments = Backend.GSON.fromJson(seed.get("departments"), new TypeToken<Map<String, List<Map<String, Object>>>>() {}.getType());
        employees = Backend.GSON.fromJson(seed.get("employees"), new TypeToken<List<Employee>>() {}.getType());
        boxes = Backend.GSON.fromJson(seed.get("boxes"), new TypeToken<List<Box>>() {}.getType());
        history = Backend.GSON.fromJson(seed.get("history"), new TypeToken<List<Map<String, String>>>() {}.getType());
    }

    @Override
    public void register(Backend b) {
        b.route("checkin", "department/read/fetch", r -> call(r, this::departments));
        b.route("checkin", "employee/read/items", r -> call(r, this::employees));
        b.route("checkin", "employee/create/upload_image", r -> call(r, this::uploadImage));
        b.route("checkin", "employee/create/profile", r -> call(r, this::addEmployee));
        b.route("checkin", "employee/delete/items", r -> call(r, this::deleteEmployees));
        b.route("checkin", "devices/read/box_list", r -> call(r, this::boxList));
        b.route("checkin", "devices/create/boxserver", r -> call(r, this::addBox));
        b.route("checkin", "devices/delete/boxserver", r -> call(r, this::deleteBox));
        b.route("checkin", "devices/read/items", r -> call(r, this::devices));
        b.route("checkin", "history/read/items", r -> call(r, this::history));
    }

    interface CompanyHandler {
        Object handle(Backend.Request r, Accounts.Company c);
    }

    /** Every call names a company (team_id) that the signed-in user belongs to. */
    private static Object call(Backend.Request r, CompanyHandler handler) {
        Accounts.Company c = r.company("team_id");
        return handler.handle(r, c);
    }

    private static boolean matches(String keyword, String... texts) {
        String k = keyword.trim().toLowerCase(Locale.ROOT);
        return Arrays.stream(texts).anyMatch(t -> t != null && t.toLowerCase(Locale.ROOT).contains(k));
    }

    private Object departments(Backend.Request r, Accounts.Company c) {
        return ok("", "items", departments.getOrDefault(c.id, new ArrayList<>()));
    }

    /** The department and its sub-departments. */
    private Set<Integer> departmentIds(String company, int id) {
        Set<Integer> ids = new HashSet<>(List.of(id));
        for (Map<String, Object> d : departments.getOrDefault(company, new ArrayList<>())) {
            if (((Number) d.get("id")).intValue() == id) {
                for (Object child : (List<?>) d.get("children")) {
                    ids.add(((Number) ((Map<?, ?>) child).get("id")).intValue());
                }
            }
        }
        return ids;
    }

    private Object employees(Backend.Request r, Accounts.Company c) {
        Set<Integer> inDepartment = r.has("department_id") ? departmentIds(c.id, r.i("department_id", -1)) : null;
        List<Map<String, Object>> items = new ArrayList<>();
        for (Employee e : employees) {
            Accounts.Account a = Backend.get().api(Accounts.class).account(e.user_id);
            if (e.company_id.equals(c.id) && (inDepartment == null || inDepartment.contains(e.department_id))
                    && matches(r.p("keyword"), a.title, a.phone)) {
                items.add(map("id", e.user_id, "title", a.title, "checked", false, "avatarURL", e.photo_url));
            }
        }
        return Backend.page(items, r.i("index", 0), r.i("limit", 10), "items");
    }

    /** Where to PUT the photo (upload) and where it will be read (fileStoreURL). */
    private Object uploadImage(Backend.Request r, Accounts.Company c) {
        if (!r.has("file_name")) {
            return error("Thiếu tên tệp ảnh");
        }
        String url = Backend.fileUrl("/faces/" + c.id + "/" + System.nanoTime() + "-" + r.p("file_name").replaceAll("[^A-Za-z0-9._-]", "_"));
        return ok("", "upload", url, "preview", url, "type", "image", "file_db", r.p("file_name"), "fileStoreURL", url);
    }

    private Object addEmployee(Backend.Request r, Accounts.Company c) {
        if (!c.members.contains(r.p("user_id"))) {
            return error("Nhân viên không thuộc công ty này");
        }
        for (Employee e : employees) {
            if (e.company_id.equals(c.id) && e.user_id.equals(r.p("user_id"))) {
                return error("Nhân viên đã được thiết đặt FaceID");
            }
        }
        if (!r.has("photo_url") || Backend.get().file(r.p("photo_url")) == null) {
            return error("Ảnh khuôn mặt chưa được tải lên");
        }
        Employee e = new Employee();
        e.company_id = c.id;
        e.user_id = r.p("user_id");
        e.photo_url = r.p("photo_url");
        employees.add(e);
        return ok("Đã thiết đặt FaceID cho " + Backend.get().api(Accounts.class).account(e.user_id).title);
    }

    /** user_ids as the app sends a list: "[1, 2]". */
    private Object deleteEmployees(Backend.Request r, Accounts.Company c) {
        List<String> ids = Arrays.asList(r.p("user_ids").replaceAll("[\\[\\]\\s]", "").split(","));
        int before = employees.size();
        employees.removeIf(e -> e.company_id.equals(c.id) && ids.contains(e.user_id));
        if (employees.size() == before) {
            return error("Chưa chọn nhân viên nào để xóa");
        }
        return ok("Đã xóa nhận diện của " + (before - employees.size()) + " nhân viên");
    }

    private Map<String, Object> box(Box b) {
        boolean online = b.devices.stream().anyMatch(d -> Boolean.TRUE.equals(d.get("online")));
        return map("id", b.id, "title", b.title, "ip", "", "device_id", "", "time_update", "", "secret_key", b.secret_key,
                "total_device", String.valueOf(b.devices.size()), "is_online", online ? "1" : "0", "online", online);
    }

    private Box findBox(Accounts.Company c, String id) {
        return boxes.stream().filter(b -> b.company_id.equals(c.id) && b.id.equals(id)).findFirst().orElse(null);
    }

    private Object boxList(Backend.Request r, Accounts.Company c) {
        List<Map<String, Object>> items = new ArrayList<>();
        for (Box b : boxes) {
            if (b.company_id.equals(c.id) && matches(r.p("keyword"), b.title, b.secret_key)) {
                items.add(box(b));
            }
        }
        return Backend.page(items, r.i("index", 0), r.i("limit", 10), "data");
    }

    private Object addBox(Backend.Request r, Accounts.Company c) {
        if (!r.has("title") || !r.has("secret_key") || !r.has("pass")) {
            return error("Vui lòng nhập đủ thông tin");
        }
        Box b = boxes.stream().filter(x -> x.secret_key.equals(r.p("secret_key").trim())).findFirst().orElse(null);
        if (b == null) {
            return error("Không tìm thấy box " + r.p("secret_key"));
        }
        if (!b.company_id.isEmpty()) {
            return error("Box " + b.secret_key + " đã được đăng ký");
        }
        if (!b.pass.equals(r.p("pass"))) {
            return error("Mật khẩu box không đúng");
        }
        b.company_id = c.id;
        b.title = r.p("title");
        return ok("Đã thêm box " + b.title);
    }

    /** The box leaves the company and can be claimed again. */
    private Object deleteBox(Backend.Request r, Accounts.Company c) {
        Box b = findBox(c, r.p("id"));
        if (b == null) {
            return error("Không tìm thấy box");
        }
        b.company_id = "";
        return ok("Đã xóa box " + b.title);
    }

    private Object devices(Backend.Request r, Accounts.Company c) {
        Box b = findBox(c, r.p("box_id"));
        if (b == null) {
            return error("Không tìm thấy box");
        }
        List<Map<String, Object>> items = new ArrayList<>();
        for (Map<String, Object> d : b.devices) {
            if (matches(r.p("keyword"), (String) d.get("title"), (String) d.get("device_id"))) {
                Map<String, Object> item = new LinkedHashMap<>(d);
                item.put("secret_key", b.secret_key);
                item.put("total_device", "1");
                item.put("is_online", Boolean.TRUE.equals(d.get("online")) ? "1" : "0");
                items.add(item);
            }
        }
        return Backend.page(items, r.i("index", 0), r.i("limit", 10), "items");
    }

    /** The user's face check-ins, newest first; of one day when date (yyyy-MM-dd) is sent. */
    private Object history(Backend.Request r, Accounts.Company c) {
        List<Map<String, String>> items = new ArrayList<>();
        for (Map<String, String> h : history) {
            if (h.get("company_id").equals(c.id) && h.get("user_id").equals(r.p("user_id"))
                    && h.get("create_time").startsWith(r.p("date"))) {
                items.add(0, h);
            }
        }
        return Backend.page(items, r.i("index", 0), r.i("limit", 10), "items");
    }
}

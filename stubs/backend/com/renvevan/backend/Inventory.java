package com.renvevan.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import static com.renvevan.backend.Backend.error;
import static com.renvevan.backend.Backend.map;
import static com.renvevan.backend.Backend.ok;

/**
 * Inventory, the "inventory" server with the carriers of the "delivery" server: each
 * company's warehouses and carriers, and the outbound orders of each warehouse, which only move
 * forward through the stages packing, waiting_delivery, delivery and complete (delivery needs a
 * carrier). An export writes the chosen orders to a real spreadsheet (.xlsx) on the file store and
 * answers its URL. Seed orders are dated days_ago days before the stand-in's reset.
 */
public class Inventory implements Backend.Api {
    static final List<String> STAGES = List.of("packing", "waiting_delivery", "delivery", "complete");
    public static final String XLSX = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";

    private final List<Warehouse> inventories = new ArrayList<>();
    public final Map<Integer, Order> orders = new LinkedHashMap<>();
    private final List<Supplier> suppliers = new ArrayList<>();

    static class Warehouse {
        int id;
        String team_id;
        String code;
        String address;
        boolean is_default;
    }

    public static class Order {
        public int id, order_id, inventory_id, weight, days_ago, delivery_id;
        public String stage, code, document, content, contacts, address, create_at;
    }

    static class Supplier {
        int id;
        String team_id;
        String title;
    }

    @Override
    public void reset(Backend backend) throws IOException {
        JsonObject seed = Backend.seed("inventory.json").getAsJsonObject();
        inventories.clear();
        orders.clear();
        suppliers.clear();
        for (JsonElement e : seed.getAsJsonArray("inventories")) {
            inventories.add(Backend.GSON.fromJson(e, Warehouse.class));
        }
        for (JsonElement e : seed.getAsJsonArray("orders")) {
            Order o = Backend.GSON.fromJson(e, Order.class);
            o.create_at = LocalDateTime.now().minusDays(o.days_ago).format(DateTimeFormatter.ofPattern(Backend.TIME));
            orders.put(o.id, o);
        }
        for (JsonElement e : seed.getAsJsonArray("suppliers")) {
            suppliers.add(Backend.GSON.fromJson(e, Supplier.class));
        }
    }

    @Override
    public void register(Backend b) {
        b.route("inventory", "inventory/manager/fetch", this::inventories);
        b.route("inventory", "purchases/read/fetch", this::orders);
        b.route("inventory", "purchases/update/items", this::update);
        b.route("inventory", "purchases/export/excel", this::export);
        b.route("delivery", "supplier/read/items", this::suppliers);
    }

    private static boolean matches(String query, String... texts) {
        for (String t : texts) {
            if (t.toLowerCase(Locale.ROOT).contains(query.trim().toLowerCase(Locale.ROOT))) {
                return true;
            }
        }
        return false;
    }

    private Warehouse warehouse(String teamId, int id) {
        for (Warehouse w : inventories) {
            if (w.id == id && w.team_id.equals(teamId)) {
                return w;
            }
        }
        return null;
    }

    /** The orders of the team's warehouses with these ids; null when one is not among them. */
    private List<Order> chosen(String teamId, List<Number> ids) {
        List<Order> list = new ArrayList<>();
        for (Number id : ids) {
            Order o = orders.get(id.intValue());
            if (o == null || warehouse(teamId, o.inventory_id) == null) {
                return null;
            }
            list.add(o);
        }
        return list;
    }

    private Object inventories(Backend.Request r) {
        r.company("team_id");
        List<Map<String, Object>> data = new ArrayList<>();
        for (Warehouse w : inventories) {
            if (w.team_id.equals(r.p("team_id")) && matches(r.p("query"), w.address, w.code)) {
                data.add(map("id", w.id, "code", w.code, "address", w.address, "is_default", w.is_default));
            }
        }
        int limit = r.i("limit", 10);
        int from = Math.max(0, (r.i("page", 1) - 1) * limit);
        return ok("", "data", data.subList(Math.min(from, data.size()), Math.min(from + limit, data.size())), "index", 0);
    }

    private Object orders(Backend.Request r) {
        r.company("team_id");
        if (!r.p("role").equals("xkbh")) {
            return error("Vai trò không hợp lệ");
        }
        if (warehouse(r.p("team_id"), r.i("inventory_id", -1)) == null) {
            return error("Không tìm thấy kho");
        }
        if (!STAGES.contains(r.p("filter_type"))) {
            return error("Trạng thái đơn không hợp lệ");
        }
        String start = r.p("start_time");
        String end = r.p("end_time");
        if (start.compareTo(end) > 0) {
            return error("Ngày bắt đầu phải trước ngày kết thúc");
        }
        List<Map<String, Object>> data = new ArrayList<>();
        List<Order> list = new ArrayList<>(orders.values());
        list.sort(Comparator.comparing((Order o) -> o.create_at).reversed());
        for (Order o : list) {
            if (o.inventory_id == r.i("inventory_id", -1) && o.stage.equals(r.p("filter_type"))
                    && o.create_at.compareTo(start) >= 0 && o.create_at.compareTo(end) <= 0
                    && matches(r.p("query"), o.code, o.document, o.content)) {
                data.add(map("id", o.id, "order_id", o.order_id, "code", o.code, "contacts", o.contacts,
                        "document", o.document, "content", o.content, "address", o.address, "weight", o.weight,
                        "create_at", o.create_at, "recipient_address", map("address", o.address)));
            }
        }
        return Backend.page(data, r.i("index", 0), r.i("limit", 10), "data");
    }

    /** status 1, 2, 3: to waiting_delivery, delivery (with delivery_id) or complete. */
    private Object update(Backend.Request r) {
        r.company("team_id");
        int status = r.i("status", 0);
        if (status < 1 || status >= STAGES.size()) {
            return error("Trạng thái không hợp lệ");
        }
        List<Number> ids = new ArrayList<>();
        List<Map<String, Object>> items = Backend.GSON.fromJson(r.p("json"), new TypeToken<List<Map<String, Object>>>() {}.getType());
        for (Map<String, Object> item : items == null ? List.<Map<String, Object>>of() : items) {
            ids.add((Number) item.get("id"));
        }
        if (ids.isEmpty()) {
            return error("Chưa chọn đơn hàng");
        }
        List<Order> list = chosen(r.p("team_id"), ids);
        if (list == null) {
            return error("Không tìm thấy đơn hàng");
        }
        for (Order o : list) {
            if (STAGES.indexOf(o.stage) >= status) {
                return error("Đơn " + o.code + " không thể chuyển sang bước này");
            }
        }
        if (status == 2 && suppliers.stream().noneMatch(s -> s.id == r.i("delivery_id", 0) && s.team_id.equals(r.p("team_id")))) {
            return error("Chưa chọn đơn vị vận chuyển");
        }
        for (Order o : list) {
            o.stage = STAGES.get(status);
            o.delivery_id = status == 2 ? r.i("delivery_id", 0) : o.delivery_id;
        }
        return ok("Cập nhật thành công");
    }

    private Object suppliers(Backend.Request r) {
        r.company("team_id");
        List<Map<String, Object>> data = new ArrayList<>();
        for (Supplier s : suppliers) {
            if (s.team_id.equals(r.p("team_id")) && matches(r.p("keword"), s.title)) {
                data.add(map("id", s.id, "title", s.title));
            }
        }
        return ok("", "data", data, "index", 0);
    }

    /** idar: the order ids, as a JSON array. */
    private Object export(Backend.Request r) throws IOException {
        r.company("team_id");
        List<Number> ids = Backend.GSON.fromJson(r.p("idar"), new TypeToken<List<Number>>() {}.getType());
        if (ids == null || ids.isEmpty()) {
            return error("Chưa chọn đơn hàng");
        }
        List<Order> list = chosen(r.p("team_id"), ids);
        if (list == null) {
            return error("Không tìm thấy đơn hàng");
        }
        List<List<Object>> rows = new ArrayList<>();
        rows.add(List.of("Phiếu kho", "Đơn hàng", "Người nhận", "Điện thoại", "Địa chỉ", "Khối lượng", "Ngày tạo", "Trạng thái"));
        for (Order o : list) {
            rows.add(List.of(o.code, o.document, o.content, o.contacts, o.address, o.weight, o.create_at, o.stage));
        }
        String url = Backend.get().storeFile("xuat-kho.xlsx", XLSX, xlsx(rows));
        return ok("", "file", url, "data", new ArrayList<>());
    }

    /** A minimal SpreadsheetML workbook: one sheet, numbers as numbers, texts as inline strings. */
    static byte[] xlsx(List<List<Object>> rows) throws IOException {
        StringBuilder sheet = new StringBuilder("<worksheet xmlns=\"http://schemas.openxmlformats.org/spreadsheetml/2006/main\"><sheetData>");
        for (int i = 0; i < rows.size(); i++) {
            sheet.append("<row r=\"").append(i + 1).append("\">");
            for (int j = 0; j < rows.get(i).size(); j++) {
                Object v = rows.get(i).get(j);
                String ref = (char) ('A' + j) + String.valueOf(i + 1);
                sheet.append(v instanceof Number
                        ? "<c r=\"" + ref + "\"><v>" + v + "</v></c>"
                        : "<c r=\"" + ref + "\" t=\"inlineStr\"><is><t>" + String.valueOf(v).replace("&", "&amp;").replace("<", "&lt;") + "</t></is></c>");
            }
            sheet.append("</row>");
        }
        sheet.append("</sheetData></worksheet>");
        String rel = "http://schemas.openxmlformats.org/officeDocument/2006/relationships";
        String pkg = "http://schemas.openxmlformats.org/package/2006/relationships";
        String ct = "application/vnd.openxmlformats-officedocument.spreadsheetml.";
        String[][] parts = {
                {"[Content_Types].xml", "<Types xmlns=\"http://schemas.openxmlformats.org/package/2006/content-types\">"
                        + "<Default Extension=\"rels\" ContentType=\"application/vnd.openxmlformats-package.relationships+xml\"/>"
                        + "<Default Extension=\"xml\" ContentType=\"application/xml\"/>"
                        + "<Override PartName=\"/xl/workbook.xml\" ContentType=\"" + ct + "sheet.main+xml\"/>"
                        + "<Override PartName=\"/xl/worksheets/sheet1.xml\" ContentType=\"" + ct + "worksheet+xml\"/></Types>"},
                {"_rels/.rels", "<Relationships xmlns=\"" + pkg + "\"><Relationship Id=\"rId1\" Type=\"" + rel
                        + "/officeDocument\" Target=\"xl/workbook.xml\"/></Relationships>"},
                {"xl/workbook.xml", "<workbook xmlns=\"http://schemas.openxmlformats.org/spreadsheetml/2006/main\" xmlns:r=\""
                        + rel + "\"><sheets><sheet name=\"Don hang\" sheetId=\"1\" r:id=\"rId1\"/></sheets></workbook>"},
                {"xl/_rels/workbook.xml.rels", "<Relationships xmlns=\"" + pkg + "\"><Relationship Id=\"rId1\" Type=\"" + rel
                        + "/worksheet\" Target=\"worksheets/sheet1.xml\"/></Relationships>"},
                {"xl/worksheets/sheet1.xml", sheet.toString()}};
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            for (String[] part : parts) {
                zip.putNextEntry(new ZipEntry(part[0]));
                zip.write(("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>" + part[1]).getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
        }
        return out.toByteArray();
    }
}

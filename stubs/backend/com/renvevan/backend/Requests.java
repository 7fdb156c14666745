package com.renvevan.backend;

import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.renvevan.backend.Backend.error;

/**
 * Requests and proposals: the requests of a company's members, each with its offer type,
 * information lines and a status (1 pending, 2 approved, 3 rejected). The list answers one
 * member's requests in one company with one status, newest first.
 */
public class Requests implements Backend.Api {
    private List<Map<String, Object>> requests = new ArrayList<>();

    @Override
    public void reset(Backend backend) throws IOException {
        requests = Backend.GSON.fromJson(Backend.seed("requests.json").getAsJsonObject().get("requests"),
                new TypeToken<List<Map<String, Object>>>() {}.getType());
    }

    @Override
    public void register(Backend b) {
        b.route("id", "offer_promissory/read/items", this::items);
    }

    @SuppressWarnings("unchecked")
    private Object items(Backend.Request r) {
        Accounts.Company c = r.company("team_id");
        if (!r.has("status")) {
            return error("Thiếu trạng thái đề xuất");
        }
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> q : requests) {
            Map<String, Object> customer = (Map<String, Object>) q.get("customer_id");
            if (c.id.equals(q.get("team_id")) && r.p("status").equals(q.get("status"))
                    && r.p("customer_id").equals(String.valueOf(((Number) customer.get("id")).intValue()))) {
                found.add(q);
            }
        }
        found.sort((x, y) -> String.valueOf(y.get("create_at")).compareTo(String.valueOf(x.get("create_at"))));
        return Backend.page(found, r.i("index", 0), 10, "data");
    }
}

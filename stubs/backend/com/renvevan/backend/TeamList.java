package com.renvevan.backend;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static com.renvevan.backend.Backend.error;
import static com.renvevan.backend.Backend.map;

/**
 * The members of a company as team/management/listteam lists them (the member picker of area O),
 * searched by name or phone. Minimal: the companies' own area may answer the same path.
 */
public class TeamList implements Backend.Api {
    @Override
    public void reset(Backend backend) throws IOException {
    }

    @Override
    public void register(Backend b) {
        b.route("id", "team/management/listteam", this::listTeam);
    }

    private Object listTeam(Backend.Request r) {
        Accounts.Account a = r.user();
        if (a == null) {
            return Backend.badToken();
        }
        Accounts.Company c = Backend.get().api(Accounts.class).companies().get(r.p("team_id"));
        if (c == null || !c.members.contains(a.id)) {
            return error("Bạn không thuộc công ty này");
        }
        String keyword = r.p("keyword").trim().toLowerCase(Locale.ROOT);
        List<Map<String, Object>> data = new ArrayList<>();
        for (String id : c.members) {
            Accounts.Account m = Backend.get().api(Accounts.class).account(id);
            if (m.title.toLowerCase(Locale.ROOT).contains(keyword) || m.phone.contains(keyword)) {
                data.add(map("id", c.id + "-" + m.id, "nhanvien", m.title,
                        "user", map("id", m.id, "user_id", m.id, "title", m.title, "phone", m.phone, "avatarURL", m.avatar),
                        "user_id", map("id", m.id, "title", m.title, "phone", m.phone),
                        "team_id", map("id", c.id, "title", c.title)));
            }
        }
        return Backend.page(data, r.i("index", 0), 10, "data");
    }
}

package com.renvevan.backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static com.renvevan.backend.Backend.error;
import static com.renvevan.backend.Backend.map;

/**
 * The members of a company as the member directory and the chat's member picker read them
 * (data.model.chat.ListEmployees): the company's members in Accounts, filtered by a
 * keyword on name or phone, 10 a page from the offset index. Only a member may list them.
 */
public class Team implements Backend.Api {
    static final int PAGE = 10;

    @Override
    public void reset(Backend backend) {
    }

    @Override
    public void register(Backend b) {
        b.route("id", "team/management/useronteam", this::userOnTeam);
    }

    private Object userOnTeam(Backend.Request r) {
        Accounts accounts = Backend.get().api(Accounts.class);
        Accounts.Company c = r.company("team_id");
        List<Map<String, Object>> items = new ArrayList<>();
        for (String id : c.members) {
            Accounts.Account a = accounts.account(id);
            if (a != null && matches(r.p("keyword"), a.title, a.phone)) {
                items.add(map("id", a.id, "title", a.title, "phone", a.phone, "avatar", a.avatar));
            }
        }
        return Backend.page(items, r.i("index", 0), PAGE, "data");
    }

    /** Whether any of the texts contains the keyword, ignoring case; an empty keyword matches all. */
    static boolean matches(String keyword, String... texts) {
        String k = keyword.trim().toLowerCase(Locale.ROOT);
        for (String t : texts) {
            if (t != null && t.toLowerCase(Locale.ROOT).contains(k)) {
                return true;
            }
        }
        return k.isEmpty();
    }
}

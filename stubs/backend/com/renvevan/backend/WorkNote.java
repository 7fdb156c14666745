package com.renvevan.backend;

import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static com.renvevan.backend.Backend.map;

/**
 * Work notes, server "worknote": my notes (optionally of one project), the staff a task
 * can be handed to, and the people I handed notes to. Project 0 means every project.
 */
public class WorkNote implements Backend.Api {
    public static class Note {
        public String id;
        public String owner;
        public String assignee;
        public String title;
        public String project_id;
        public String project_title;
    }

    private List<Note> notes = new ArrayList<>();

    @Override
    public void reset(Backend backend) throws IOException {
        notes = Backend.GSON.fromJson(Backend.seed("worknote.json").getAsJsonObject().get("notes"),
                new TypeToken<List<Note>>() {}.getType());
    }

    @Override
    public void register(Backend b) {
        b.route("worknote", "management/service/fetch", this::mine);
        b.route("worknote", "management/service/list_staff", this::staff);
        b.route("worknote", "management/service/work_assigned", this::assigned);
    }

    private static boolean inProject(Note n, Backend.Request r) {
        return r.i("project_id", 0) == 0 || n.project_id.equals(String.valueOf(r.i("project_id", 0)));
    }

    private static List<Map<String, Object>> people(Set<String> ids) {
        List<Map<String, Object>> items = new ArrayList<>();
        for (String id : ids) {
            Accounts.Account a = Backend.get().api(Accounts.class).account(id);
            items.add(map("title", a.title, "id", a.id, "phone", a.phone, "avatarURL", a.avatar));
        }
        return items;
    }

    private Object mine(Backend.Request r) {
        Accounts.Account a = r.user();
        List<Map<String, Object>> items = new ArrayList<>();
        for (Note n : notes) {
            if (n.owner.equals(a.id) && inProject(n, r)) {
                items.add(map("id", n.id, "title", n.title, "project_id", n.project_id, "project_title", n.project_title));
            }
        }
        return Backend.page(items, r.i("index", 0), 10, "items");
    }

    /** Project 0: everyone in my companies; otherwise the people with notes in that project. */
    private Object staff(Backend.Request r) {
        Accounts.Account a = r.user();
        Set<String> ids = new LinkedHashSet<>();
        if (r.i("project_id", 0) == 0) {
            for (Accounts.Company c : Backend.get().api(Accounts.class).companies().values()) {
                if (c.members.contains(a.id)) {
                    ids.addAll(c.members);
                }
            }
        } else {
            for (Note n : notes) {
                if (inProject(n, r)) {
                    ids.add(n.owner);
                    ids.add(n.assignee);
                }
            }
        }
        ids.remove(a.id);
        return Backend.page(people(ids), r.i("index", 0), 10, "items");
    }

    private Object assigned(Backend.Request r) {
        Accounts.Account a = r.user();
        Set<String> ids = new LinkedHashSet<>();
        for (Note n : notes) {
            if (n.owner.equals(a.id) && !n.assignee.equals(a.id) && inProject(n, r)) {
                ids.add(n.assignee);
            }
        }
        return Backend.page(people(ids), r.i("index", 0), 10, "items");
    }
}

package com.renvevan.backend;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.renvevan.backend.Backend.error;
import static com.renvevan.backend.Backend.map;
import static com.renvevan.backend.Backend.ok;

/**
 * Companies and their members, on the companies of Accounts: the ones I created, those I
 * take part in, creating one, listing and removing members. Adding a phone makes an invitation
 * (an "unregistered" entry of the company): the account with that phone, now or once registered,
 * sees it as a suggestion to accept or decline, and the company's owner can withdraw it.
 */
public class Members implements Backend.Api {
    private final List<Invite> invites = new ArrayList<>();
    private int nextId;

    public static class Invite {
        public String id;
        public String team_id;
        public String phone;
    }

    @Override
    public void reset(Backend backend) throws java.io.IOException {
        invites.clear();
        for (JsonElement e : Backend.seed("members.json").getAsJsonObject().getAsJsonArray("invites")) {
            invites.add(Backend.GSON.fromJson(e, Invite.class));
        }
        nextId = 600;
    }

    @Override
    public void register(Backend b) {
        b.route("id", "team/management/company_user_create", r -> companies(r, true));
        b.route("id", "team/management/company_particip", r -> companies(r, false));
        b.route("id", "team/management/team_suggest", this::suggestions);
        b.route("id", "team/management/agree_team", this::agree);
        b.route("id", "team/management/addteam", this::addTeam);
        b.route("id", "team/management/adduseronteam", this::addUser);
        b.route("id", "team/management/listteam", this::listTeam);
        b.route("id", "team/management/removeuseronteam", this::removeUser);
        b.route("id", "team/management/unregistered", this::unregistered);
        b.route("id", "team/management/removeuserunregistered", this::removeInvite);
    }

    private static Accounts accounts() {
        return Backend.get().api(Accounts.class);
    }

    /** The companies I own (owned) or am only a member of (!owned), as ListPersonalAcc. */
    private Object companies(Backend.Request r, boolean owned) {
        Accounts.Account me = r.user();
        List<Map<String, Object>> items = new ArrayList<>();
        for (Accounts.Company c : accounts().companies().values()) {
            if (c.members.contains(me.id) && owned == c.owner.equals(me.id)) {
                items.add(map("id", c.id, "title", c.title, "icon", "", "employee", c.members.size()));
            }
        }
        return ok("", "items", items);
    }

    private Object suggestions(Backend.Request r) {
        Accounts.Account me = r.user();
        List<Map<String, Object>> items = new ArrayList<>();
        for (Invite i : invites) {
            Accounts.Company c = accounts().companies().get(i.team_id);
            if (i.phone.equals(me.phone) && c != null) {
                items.add(map("team_id", c.id, "team_title", c.title, "unregistered_id", i.id));
            }
        }
        return ok("", "items", items);
    }

    /** type 1 accepts the invitation id to my phone, 2 declines it. */
    private Object agree(Backend.Request r) {
        Accounts.Account me = r.user();
        Invite invite = invite(r.p("id"), null);
        if (invite == null || !invite.phone.equals(me.phone)) {
            return error("Không tìm thấy lời mời");
        }
        int type = r.i("type", 0);
        if (type != 1 && type != 2) {
            return error("Lựa chọn không hợp lệ");
        }
        invites.remove(invite);
        Accounts.Company c = accounts().companies().get(invite.team_id);
        if (type == 2 || c == null) {
            return ok("Đã từ chối lời mời");
        }
        if (!c.members.contains(me.id)) {
            c.members.add(me.id);
        }
        return ok("Bạn đã tham gia " + c.title);
    }

    private Object addTeam(Backend.Request r) {
        Accounts.Account me = r.user();
        if (!r.has("title")) {
            return error("Nhập tên doanh nghiệp");
        }
        Accounts.Company c = new Accounts.Company();
        c.id = String.valueOf(nextId++);
        c.title = r.p("title").trim();
        c.owner = me.id;
        c.members.add(me.id);
        accounts().companies().put(c.id, c);
        return ok("Đã tạo doanh nghiệp " + c.title, "id", c.id);
    }

    private Object addUser(Backend.Request r) {
        Accounts.Account me = r.user();
        Accounts.Company c = mine(me, r.p("team_id"));
        if (c == null) {
            return error("Bạn không phải chủ doanh nghiệp này");
        }
        String phone = r.p("phone").trim();
        if (!phone.matches("\\d{9,11}")) {
            return error("Số điện thoại không hợp lệ");
        }
        Accounts.Account a = accounts().byPhone(phone);
        if (a != null && c.members.contains(a.id)) {
            return error(phone + " đã là thành viên");
        }
        for (Invite i : invites) {
            if (i.team_id.equals(c.id) && i.phone.equals(phone)) {
                return error(phone + " đã được mời");
            }
        }
        Invite invite = new Invite();
        invite.id = String.valueOf(nextId++);
        invite.team_id = c.id;
        invite.phone = phone;
        invites.add(invite);
        return ok("Đã gửi lời mời tới " + phone);
    }

    /** The company's members as ListMember: data.id and user.user_id are the member's account id. */
    private Object listTeam(Backend.Request r) {
        Accounts.Company c = r.company("team_id");
        List<Map<String, Object>> data = new ArrayList<>();
        for (String id : c.members) {
            Accounts.Account a = accounts().account(id);
            if (a != null && Team.matches(r.p("keyword"), a.title, a.phone)) {
                data.add(map("id", a.id,
                        "user", map("id", a.id, "user_id", a.id, "title", a.title, "phone", a.phone, "avatarURL", a.avatar),
                        "user_id", map("id", a.id, "title", a.title, "phone", a.phone),
                        "team_id", map("id", c.id, "title", c.title)));
            }
        }
        return Backend.page(data, r.i("index", 0), Team.PAGE, "data");
    }

    /** The owner removes a member, or a member leaves; the owner stays. */
    private Object removeUser(Backend.Request r) {
        Accounts.Account me = r.user();
        Accounts.Company c = accounts().companies().get(r.p("team_id"));
        String id = r.p("id");
        if (c == null || !c.members.contains(id) || !(c.owner.equals(me.id) || id.equals(me.id))) {
            return error("Bạn không thể xóa thành viên này");
        }
        if (id.equals(c.owner)) {
            return error("Không thể xóa chủ doanh nghiệp");
        }
        c.members.remove(id);
        return ok("Đã xóa khỏi " + c.title);
    }

    /** The company's invitations still waiting for an answer, as ListMemberWait. */
    private Object unregistered(Backend.Request r) {
        Accounts.Account me = r.user();
        Accounts.Company c = mine(me, r.p("team_id"));
        if (c == null) {
            return error("Bạn không phải chủ doanh nghiệp này");
        }
        List<Map<String, Object>> data = new ArrayList<>();
        for (Invite i : invites) {
            Accounts.Account a = accounts().byPhone(i.phone);
            String title = a == null ? "" : a.title;
            if (i.team_id.equals(c.id) && Team.matches(r.p("keyword"), title, i.phone)) {
                data.add(map("team_id", c.id, "title", title, "id", i.id, "phone", i.phone,
                        "avatarURL", a == null ? "" : a.avatar));
            }
        }
        return Backend.page(data, r.i("index", 0), Team.PAGE, "data");
    }

    private Object removeInvite(Backend.Request r) {
        Accounts.Account me = r.user();
        Accounts.Company c = mine(me, r.p("team_id"));
        Invite invite = invite(r.p("id"), r.p("team_id"));
        if (c == null || invite == null) {
            return error("Không tìm thấy lời mời");
        }
        invites.remove(invite);
        return ok("Đã xóa lời mời " + invite.phone);
    }

    private Accounts.Company mine(Accounts.Account me, String teamId) {
        Accounts.Company c = accounts().companies().get(teamId);
        return c != null && c.owner.equals(me.id) ? c : null;
    }

    private Invite invite(String id, String teamId) {
        for (Invite i : invites) {
            if (i.id.equals(id) && (teamId == null || i.team_id.equals(teamId))) {
                return i;
            }
        }
        return null;
    }
}

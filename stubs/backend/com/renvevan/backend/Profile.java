package com.renvevan.backend;

import java.util.Map;

import static com.renvevan.backend.Backend.error;
import static com.renvevan.backend.Backend.map;
import static com.renvevan.backend.Backend.ok;

/**
 * The signed-in user's own profile: display name, avatar and password of the account in
 * Accounts. The password screen takes code 1 for a bad session, so its other refusals carry 2.
 */
public class Profile implements Backend.Api {

    @Override
    public void reset(Backend backend) {
    }

    @Override
    public void register(Backend b) {
        b.route("id", "user/auth/change_profile", this::changeProfile);
        b.route("id", "user/auth/updateAvatar", this::updateAvatar);
        b.route("id", "user/auth/editPassword", this::editPassword);
    }

    private Object changeProfile(Backend.Request r) {
        Accounts.Account a = r.user();
        if (!r.has("title")) {
            return error("Nhập tên hiển thị");
        }
        a.title = r.p("title").trim();
        return Backend.get().api(Accounts.class).userAccount(a, r.p("token"));
    }

    private Object updateAvatar(Backend.Request r) {
        Accounts.Account a = r.user();
        for (Backend.Part part : r.files) {
            if (part.name.equals("file") && part.data.length > 0) {
                a.avatar = Backend.get().storeFile(part.fileName, part.contentType, part.data);
                return Backend.get().api(Accounts.class).userAccount(a, r.p("token"));
            }
        }
        return error("Chưa chọn ảnh");
    }

    private Object editPassword(Backend.Request r) {
        Accounts.Account a = r.user();
        if (!r.p("old_password").equals(a.password)) {
            return refused("Mật khẩu cũ không đúng");
        }
        if (!r.has("password")) {
            return refused("Nhập mật khẩu mới");
        }
        a.password = r.p("password");
        return ok("Đổi mật khẩu thành công");
    }

    private static Map<String, Object> refused(String msg) {
        return map("error", true, "code", 2, "msg", msg);
    }
}

/*
 * Keeps accounts, companies, sessions, password-reset tokens and OTPs in memory; reset empties
 * them, reloads accounts and companies from the accounts.json seed and restarts new account ids at
 * 100, and register binds each handler to its path under "id". Sign-in, registration and setting a
 * password each answer through userAccount with a new session token, while checkToken and
 * updateTitle reuse the token sent. An OTP is keyed by a random session id, printed, readable
 * through otpFor, and removed once registration or the reset check uses it. Other areas look
 * accounts up through byToken, byPhone, account and companies.
 */
package com.renvevan.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import static com.renvevan.backend.Backend.error;
import static com.renvevan.backend.Backend.map;
import static com.renvevan.backend.Backend.ok;

/**
 * Accounts, sessions and OTPs of the identity server, and the companies the accounts
 * belong to. An account whose title or password is empty must complete its profile: the answers
 * then carry code 2 (title) or 3 (password).
 */
public class Accounts implements Backend.Api {
    private final Map<String, Account> accounts = new LinkedHashMap<>();
    private final Map<String, Company> companies = new LinkedHashMap<>();
    private final Map<String, String> sessions = new HashMap<>();
    private final Map<String, String> forgotTokens = new HashMap<>();
    private final Map<String, Otp> otps = new HashMap<>();
    private final Random random = new Random();
    private int nextId;

    public static class Account {
        public String id;
        public String phone;
        public String password;
        public String title;
        public String avatar;

        /** The company of that id when this account is one of its members, else null. */
        public Company company(String companyId) {
            Company c = Backend.get().api(Accounts.class).companies.get(companyId);
            return c != null && c.members.contains(id) ? c : null;
        }

        /** 2 while the title is missing, then 3 while the password is, else 0. */
        int code() {
            return isEmpty(title) ? 2 : isEmpty(password) ? 3 : 0;
        }
    }

    public static class Company {
        public String id;
        public String title;
        public String owner;
        public List<String> members = new ArrayList<>();
    }

    private static class Otp {
        final String phone;
        final String code;

        Otp(String phone, String code) {
            this.phone = phone;
            this.code = code;
        }
    }

    @Override
    public void reset(Backend backend) throws IOException {
        accounts.clear();
        companies.clear();
        sessions.clear();
        forgotTokens.clear();
        otps.clear();
        JsonObject seed = Backend.seed("accounts.json").getAsJsonObject();
        for (JsonElement e : seed.getAsJsonArray("accounts")) {
            Account a = Backend.GSON.fromJson(e, Account.class);
            accounts.put(a.id, a);
        }
        for (JsonElement e : seed.getAsJsonArray("companies")) {
            Company c = Backend.GSON.fromJson(e, Company.class);
            companies.put(c.id, c);
        }
        nextId = 100;
    }

    @Override
    public void register(Backend b) {
        b.route("id", "team/management/checktoken", this::checkToken);
        b.route("id", "account/mobile/loginPhoneNumber", this::login);
        b.route("id", "account/hybrid/getotp_registry", this::getOtp);
        b.route("id", "account/hybrid/registry", this::registry);
        b.route("id", "account/hybrid/forgot_password", this::forgotPassword);
        b.route("id", "account/hybrid/forgot_set_password", this::setPassword);
        b.route("id", "user/auth/updateTitle", this::updateTitle);
    }

    // ---------------------------------------------------------------- endpoints

    private Object checkToken(Backend.Request r) {
        Account a = byToken(r.p("token"));
        if (a == null) {
            return map("error", true, "code", 0, "msg", "Phiên đăng nhập hết hạn");
        }
        Map<String, Object> answer = userAccount(a, r.p("token"));
        if (a.code() != 0) {
            answer.put("error", true);
            answer.put("msg", "Tài khoản cần cập nhật thông tin");
        }
        return answer;
    }

    private Object login(Backend.Request r) {
        Account a = byPhone(r.p("phone"));
        if (a == null) {
            return error("Số điện thoại chưa được đăng ký");
        }
        if (isEmpty(a.password) || !a.password.equals(r.p("password"))) {
            return error("Mật khẩu không đúng");
        }
        return userAccount(a, newSession(a));
    }

    private Object getOtp(Backend.Request r) {
        String phone = r.p("phone").trim();
        if (!phone.matches("\\d{9,11}")) {
            return error("Số điện thoại không hợp lệ");
        }
        String session = UUID.randomUUID().toString();
        String code = String.format("%06d", random.nextInt(1_000_000));
        otps.put(session, new Otp(phone, code));
        System.out.println("backend stand-in: SMS to " + phone + ": OTP " + code);
        return ok("Mã OTP đã được gửi tới " + phone, "session", session);
    }

    private Object registry(Backend.Request r) {
        Otp otp = otps.get(r.p("otpsession"));
        if (otp == null || !otp.phone.equals(r.p("phone").trim()) || !otp.code.equals(r.p("otp").trim())) {
            return error("Mã OTP không đúng");
        }
        if (byPhone(otp.phone) != null) {
            return error("Số điện thoại đã được đăng ký");
        }
        if (!r.has("title") || !r.has("password")) {
            return error("Thiếu tên hoặc mật khẩu");
        }
        otps.remove(r.p("otpsession"));
        Account a = new Account();
        a.id = String.valueOf(nextId++);
        a.phone = otp.phone;
        a.title = r.p("title").trim();
        a.password = r.p("password");
        a.avatar = "";
        accounts.put(a.id, a);
        return userAccount(a, newSession(a));
    }

    private Object forgotPassword(Backend.Request r) {
        Otp otp = otps.get(r.p("otpsession"));
        if (otp == null || !otp.code.equals(r.p("otp").trim())) {
            return error("Mã OTP không đúng");
        }
        Account a = byPhone(otp.phone);
        if (a == null) {
            return error("Số điện thoại chưa được đăng ký");
        }
        otps.remove(r.p("otpsession"));
        String token = UUID.randomUUID().toString();
        forgotTokens.put(token, a.id);
        return ok("Xác thực thành công", "forgot_token", token);
    }

    /** Takes the reset token of forgot_password, or the session of an account without a password. */
    private Object setPassword(Backend.Request r) {
        String token = r.p("forgot_token");
        Account a = accounts.get(forgotTokens.get(token));
        if (a == null) {
            a = byToken(token);
            if (a == null || a.code() != 3) {
                return error("Phiên đổi mật khẩu không hợp lệ");
            }
        }
        if (!r.has("new_password")) {
            return error("Nhập mật khẩu");
        }
        forgotTokens.remove(token);
        a.password = r.p("new_password");
        return userAccount(a, newSession(a));
    }

    private Object updateTitle(Backend.Request r) {
        Account a = r.user();
        if (!r.has("title")) {
            return error("Nhập tên hiển thị");
        }
        a.title = r.p("title").trim();
        return userAccount(a, r.p("token"));
    }

    // ---------------------------------------------------------------- shared with other areas

    public Account byToken(String token) {
        return accounts.get(sessions.get(token));
    }

    public Account byPhone(String phone) {
        for (Account a : accounts.values()) {
            if (a.phone.equals(phone == null ? "" : phone.trim())) {
                return a;
            }
        }
        return null;
    }

    public Account account(String id) {
        return accounts.get(id);
    }

    public Map<String, Company> companies() {
        return companies;
    }

    /** The OTP last sent to the phone (the SMS a user would read). */
    public String otpFor(String phone) {
        for (Otp otp : otps.values()) {
            if (otp.phone.equals(phone)) {
                return otp.code;
            }
        }
        return null;
    }

    /** The account as data.model.account.UserAccount reads it. */
    public Map<String, Object> userAccount(Account a, String token) {
        Map<String, Object> m = ok("", "code", a.code(), "token", token, "user", user(a, token));
        m.put("app_message", true);
        m.put("app_newsfeed", true);
        return m;
    }

    public Map<String, Object> user(Account a, String token) {
        return map("id", a.id, "title", a.title, "phone", a.phone, "avatar", a.avatar, "token", token);
    }

    private String newSession(Account a) {
        String token = UUID.randomUUID().toString();
        sessions.put(token, a.id);
        return token;
    }

    static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }
}

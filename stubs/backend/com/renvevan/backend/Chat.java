/*
 * Keeps conversations in memory, reloaded from the chat seed on each reset, and serves them
 * through REST routes and two socket events. Message ids are the conversation id plus a 1-based
 * position, and new conversations take ids counting up from 100. The sockets map links each socket
 * session to the account whose token it registered; push uses it both to refuse unregistered
 * senders and to choose which other connected members receive the new message. Both socket
 * handlers lock on the Backend object. A member's entry in hidden drops the conversation from that
 * member's list until the next pushed message clears it.
 */
package com.renvevan.backend;

import com.corundumstudio.socketio.AckRequest;
import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;
import com.google.gson.JsonElement;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import static com.renvevan.backend.Backend.error;
import static com.renvevan.backend.Backend.map;
import static com.renvevan.backend.Backend.ok;

/**
 * The chat server: conversations with their members and messages, over REST (server
 * "chat") and over the chat socket (socket.io 2.x on port 3010, as socket.io-client 1.0 speaks
 * it). A socket registers its user's token, then pushes messages into a conversation; the other
 * members' sockets receive each one as /message/new_message. A one-to-one conversation has no
 * title: each side sees the other's name. Message times are UTC, as the app reads them.
 */
public class Chat implements Backend.Api {
    private final List<Conversation> conversations = new ArrayList<>();
    /** socket session -> account id of the registered token */
    private final Map<UUID, String> sockets = new ConcurrentHashMap<>();
    private SocketIOServer server;
    private int nextId;

    public static class Conversation {
        public String id;
        public String title = "";
        public List<String> members = new ArrayList<>();
        public List<Message> messages = new ArrayList<>();
        /** members who removed it from their list, until the next message */
        public List<String> hidden = new ArrayList<>();
        public String last_update;
    }

    public static class Message {
        public String id;
        public String sender;
        public String body;
        public String created_at;
    }

    @Override
    public void reset(Backend backend) throws IOException {
        conversations.clear();
        sockets.clear();
        for (JsonElement e : Backend.seed("chat.json").getAsJsonObject().getAsJsonArray("conversations")) {
            Conversation c = Backend.GSON.fromJson(e, Conversation.class);
            for (int i = 0; i < c.messages.size(); i++) {
                c.messages.get(i).id = c.id + "-" + (i + 1);
            }
            c.last_update = c.messages.get(c.messages.size() - 1).created_at;
            conversations.add(c);
        }
        nextId = 100;
    }

    @Override
    public void register(Backend b) {
        b.route("chat", "user/my_threads", this::myThreads);
        b.route("chat", "message/conversations", this::conversation);
        b.route("chat", "thread/create", this::create);
        b.route("chat", "thread/renname", this::rename);
        b.route("chat", "thread/remove", this::remove);
    }

    /** Starts the chat socket (Backend.start() calls it once the REST servers listen). */
    void listen(Backend b) {
        Configuration config = new Configuration();
        config.setHostname("127.0.0.1");
        config.setPort(Integer.getInteger("backend.socket.port", 3010));
        server = new SocketIOServer(config);
        server.addEventListener("/auth/registry_socket", Map.class, (client, data, ack) -> {
            synchronized (b) {
                registry(client, data, ack);
            }
        });
        server.addEventListener("/message/push_text", Map.class, (client, data, ack) -> {
            synchronized (b) {
                push(client, data, ack);
            }
        });
        server.addDisconnectListener(client -> sockets.remove(client.getSessionId()));
        server.start();
    }

    // ---------------------------------------------------------------- REST

    private Object myThreads(Backend.Request r) {
        Accounts.Account a = r.user();
        String kw = r.p("kw").trim().toLowerCase(Locale.ROOT);
        List<Conversation> mine = new ArrayList<>();
        for (Conversation c : conversations) {
            if (c.members.contains(a.id) && !c.hidden.contains(a.id) && title(c, a.id).toLowerCase(Locale.ROOT).contains(kw)) {
                mine.add(c);
            }
        }
        mine.sort((x, y) -> y.last_update.compareTo(x.last_update));
        List<Map<String, Object>> items = new ArrayList<>();
        for (Conversation c : mine) {
            items.add(item(c, a.id));
        }
        return Backend.page(items, r.i("index", 0), 10, "items");
    }

    /** One page of messages, newest page first; each page in time order, as the list adds it. */
    private Object conversation(Backend.Request r) {
        Accounts.Account a = r.user();
        Conversation c = find(r.p("thread_id"), a.id);
        if (c == null) {
            return error("Không tìm thấy hội thoại");
        }
        List<Map<String, Object>> newestFirst = new ArrayList<>();
        for (int i = c.messages.size() - 1; i >= 0; i--) {
            newestFirst.add(message(c, c.messages.get(i)));
        }
        Map<String, Object> page = Backend.page(newestFirst, r.i("index", 0), 20, "items");
        java.util.Collections.reverse((List<?>) page.get("items"));
        return page;
    }

    /** userids: "2" or "2, 3"; a one-to-one conversation that exists already is answered again. */
    private Object create(Backend.Request r) {
        Accounts.Account a = r.user();
        Set<String> members = new LinkedHashSet<>();
        members.add(a.id);
        for (String id : r.p("userids").split(",")) {
            if (!id.trim().isEmpty()) {
                if (Backend.get().api(Accounts.class).account(id.trim()) == null) {
                    return error("Không tìm thấy thành viên " + id.trim());
                }
                members.add(id.trim());
            }
        }
        if (members.size() < 2) {
            return error("Chọn thành viên để trò chuyện");
        }
        if (members.size() == 2) {
            for (Conversation c : conversations) {
                if (c.members.size() == 2 && c.members.containsAll(members)) {
                    c.hidden.remove(a.id);
                    return ok("Hội thoại đã có", "name", title(c, a.id), "thread", map("id", c.id), "create_new", false);
                }
            }
        } else if (!r.has("title")) {
            return error("Nhập tên nhóm");
        }
        Conversation c = new Conversation();
        c.id = String.valueOf(nextId++);
        c.title = members.size() == 2 ? "" : r.p("title").trim();
        c.members.addAll(members);
        c.last_update = utcNow();
        conversations.add(c);
        return ok("Đã tạo hội thoại", "name", title(c, a.id), "thread", map("id", c.id), "create_new", true);
    }

    private Object rename(Backend.Request r) {
        Accounts.Account a = r.user();
        Conversation c = find(r.p("thread_id"), a.id);
        if (c == null) {
            return error("Không tìm thấy hội thoại");
        }
        if (!r.has("title")) {
            return error("Nhập tên hội thoại");
        }
        c.title = r.p("title").trim();
        return ok("Đã đổi tên hội thoại");
    }

    /** Removes the conversation from the user's list; the other members keep it. */
    private Object remove(Backend.Request r) {
        Accounts.Account a = r.user();
        Conversation c = find(r.p("thread_id"), a.id);
        if (c == null) {
            return error("Không tìm thấy hội thoại");
        }
        c.hidden.add(a.id);
        return ok("Đã xoá hội thoại");
    }

    // ---------------------------------------------------------------- socket

    private void registry(SocketIOClient client, Map<?, ?> data, AckRequest ack) {
        Accounts.Account a = Backend.get().api(Accounts.class).byToken(String.valueOf(data.get("token")));
        if (a == null) {
            ack.sendAckData(Backend.badToken());
            return;
        }
        sockets.put(client.getSessionId(), a.id);
        ack.sendAckData(ok("Đã đăng ký"));
    }

    private void push(SocketIOClient client, Map<?, ?> data, AckRequest ack) {
        String user = sockets.get(client.getSessionId());
        if (user == null) {
            ack.sendAckData(Backend.badToken());
            return;
        }
        Conversation c = find(String.valueOf(data.get("thead_id")), user);
        String content = data.get("content") == null ? "" : String.valueOf(data.get("content")).trim();
        if (c == null || content.isEmpty()) {
            ack.sendAckData(error(c == null ? "Không tìm thấy hội thoại" : "Nhập nội dung tin nhắn"));
            return;
        }
        Message m = new Message();
        m.id = c.id + "-" + (c.messages.size() + 1);
        m.sender = user;
        m.body = content;
        m.created_at = utcNow();
        c.messages.add(m);
        c.last_update = m.created_at;
        c.hidden.clear();
        Map<String, Object> message = message(c, m);
        Map<String, Object> event = map("randkey", UUID.randomUUID().toString(), "members", c.members,
                "content", m.body, "thead_id", c.id, "message", message);
        for (SocketIOClient other : server.getAllClients()) {
            String member = sockets.get(other.getSessionId());
            if (member != null && !member.equals(user) && c.members.contains(member)) {
                other.sendEvent("/message/new_message", event);
            }
        }
        ack.sendAckData(ok("Đã gửi", "message", message));
    }

    // ---------------------------------------------------------------- helpers

    private Conversation find(String id, String member) {
        for (Conversation c : conversations) {
            if (c.id.equals(id) && c.members.contains(member)) {
                return c;
            }
        }
        return null;
    }

    private static String name(String id) {
        Accounts.Account a = Backend.get().api(Accounts.class).account(id);
        return a == null ? "" : a.title;
    }

    /** The title, or for a one-to-one conversation the other members' names. */
    private static String title(Conversation c, String me) {
        if (!c.title.isEmpty()) {
            return c.title;
        }
        List<String> names = new ArrayList<>();
        for (String id : c.members) {
            if (!id.equals(me)) {
                names.add(name(id));
            }
        }
        return String.join(", ", names);
    }

    /** As data.model.chat.ListChat.Items reads it. */
    private Map<String, Object> item(Conversation c, String me) {
        List<Map<String, Object>> members = new ArrayList<>();
        boolean online = false;
        String photo = "";
        for (String id : c.members) {
            members.add(map("id", Integer.parseInt(id), "name", name(id)));
            if (!id.equals(me)) {
                online |= sockets.containsValue(id);
                photo = c.members.size() == 2 ? Backend.get().api(Accounts.class).account(id).avatar : "";
            }
        }
        Message last = c.messages.isEmpty() ? null : c.messages.get(c.messages.size() - 1);
        Map<String, Object> lasted = map("sender", last == null ? null : map("id", Integer.parseInt(last.sender), "name", name(last.sender)),
                "messenger", last == null ? "" : last.body);
        return map("id", c.id, "title", title(c, me), "photo", photo, "message_lasted", lasted, "last_update", c.last_update,
                "readed", true, "mute", false, "online", online, "members", members);
    }

    /** As data.model.chat.ChatConversation.Items reads it. */
    private static Map<String, Object> message(Conversation c, Message m) {
        Accounts.Account sender = Backend.get().api(Accounts.class).account(m.sender);
        return map("id", m.id, "body", m.body, "sender", map("id", m.sender, "name", sender.title, "avatar", sender.avatar),
                "created_at", m.created_at, "members", c.members);
    }

    private static String utcNow() {
        SimpleDateFormat format = new SimpleDateFormat(Backend.TIME, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date());
    }
}

package com.renvevan.backend;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static com.renvevan.backend.Backend.error;
import static com.renvevan.backend.Backend.map;
import static com.renvevan.backend.Backend.ok;

/**
 * The workflow server: projects with their members, tasks (children of a project or of
 * another task) with their flow steps and current step, each task's schedule bucket ("stack":
 * today, tomorrow, thisweek, alltime = unsorted, or working), the time worked on each step, the
 * description, and the comments with their likes. A task is in the buckets of the user of its
 * current step; a task past its last step is done (no current step).
 */
public class Workflow implements Backend.Api {
    static final List<String> STACKS = Arrays.asList("today", "tomorrow", "thisweek", "alltime", "working");

    private Map<String, Project> projects = new LinkedHashMap<>();
    private Map<String, Task> tasks = new LinkedHashMap<>();
    private List<Comment> comments = new ArrayList<>();
    private int nextId;

    public static class Project {
        public String id, title, team_id, team_title, start, project_info = "", users_creater;
        public List<String> members = new ArrayList<>();
    }

    public static class Task {
        public String id, project_id, parent_id = "0", title, description = "", step_id, stack = "alltime";
        public List<Flow> flows = new ArrayList<>();
        /** when the current run of work started (millis), while stack is "working" */
        public long started;
    }

    public static class Flow {
        public String id, title, user_id, story_point;
        public long seconds;
    }

    public static class Comment {
        public String id, identify, company, user_id, content, created_at;
        public List<Integer> likes = new ArrayList<>();
    }

    @Override
    public void reset(Backend backend) throws IOException {
        JsonObject seed = Backend.seed("workflow.json").getAsJsonObject();
        projects = new LinkedHashMap<>();
        for (Project p : Backend.GSON.<List<Project>>fromJson(seed.get("projects"), new TypeToken<List<Project>>() {}.getType())) {
            projects.put(p.id, p);
        }
        tasks = new LinkedHashMap<>();
        for (Task t : Backend.GSON.<List<Task>>fromJson(seed.get("tasks"), new TypeToken<List<Task>>() {}.getType())) {
            tasks.put(t.id, t);
        }
        comments = Backend.GSON.fromJson(seed.get("comments"), new TypeToken<List<Comment>>() {}.getType());
        nextId = 100;
    }

    @Override
    public void register(Backend b) {
        b.route("workflow", "acp_tasks/service/list_me", this::listMe);
        b.route("workflow", "worklist/private/updatePlay", this::updatePlay);
        b.route("workflow", "acp_tasks/service/check_working", this::checkWorking);
        b.route("workflow", "acp_tasks/service/change_flow_sate", this::changeFlow);
        b.route("workflow", "acp_bigmap/service/detail", this::detail);
        b.route("workflow", "acp_bigmap/service/change_name", this::rename);
        b.route("workflow", "acp_bigmap/service/remove_node", this::removeNode);
        b.route("workflow", "acp_bigmap/service/add_flow", this::addFlow);
        b.route("workflow", "acp_bigmap/service/add_child", this::addChild);
        // the app names this path "api/worklist/description" on a base URL that already ends in /api/
        b.route("workflow", "api/worklist/description", this::description);
        b.route("workflow", "thread/thread/newsfeed", this::comments);
        b.route("workflow", "thread/thread/write", this::write);
        b.route("workflow", "thread/thread/addLike", r -> like(r, true));
        b.route("workflow", "thread/thread/unLike", r -> like(r, false));
        b.route("workflow", "project/private/json_projects", this::projects);
        b.route("workflow", "project/private/addproject", this::addProject);
        b.route("workflow", "project/private/rename", this::renameProject);
        b.route("workflow", "project/private/remove", this::removeProject);
        b.route("workflow", "project/permission/assign", this::assign);
        b.route("workflow", "project/permission/listuserproject", this::projectUsers);
    }

    public Task task(String id) {
        return tasks.get(id);
    }

    public Project project(String id) {
        return projects.get(id);
    }

    /** A task's comments, oldest first. */
    public List<Comment> comments(String taskId) {
        List<Comment> list = new ArrayList<>();
        for (Comment c : comments) {
            if (c.identify.equals(taskId)) {
                list.add(c);
            }
        }
        return list;
    }

    // ---------------------------------------------------------------- tasks

    private Object listMe(Backend.Request r) {
        Accounts.Account a = r.user();
        Map<String, List<Map<String, Object>>> stacks = new LinkedHashMap<>();
        for (String s : STACKS) {
            stacks.put(s, new ArrayList<>());
        }
        List<Map<String, Object>> waits = new ArrayList<>();
        for (Task t : tasks.values()) {
            Flow cur = current(t);
            if (cur != null && cur.user_id.equals(a.id)) {
                stacks.get(t.stack).add(listItem(t));
            } else if (cur != null && t.flows.subList(t.flows.indexOf(cur), t.flows.size()).stream().anyMatch(f -> f.user_id.equals(a.id))) {
                waits.add(listItem(t));
            }
        }
        int index = r.i("index", 0), limit = 20;
        Map<String, Object> answer = ok("", "waits", sub(waits, index, limit), "index", index + limit);
        stacks.forEach((s, list) -> answer.put(s.equals("alltime") ? "tasks" : s, sub(list, index, limit)));
        return answer;
    }

    private static <T> List<T> sub(List<T> list, int from, int limit) {
        from = Math.max(0, Math.min(from, list.size()));
        return new ArrayList<>(list.subList(from, Math.min(list.size(), from + limit)));
    }

    private Map<String, Object> listItem(Task t) {
        Flow cur = current(t);
        long seconds = t.flows.stream().mapToLong(f -> f.seconds).sum();
        return map("id", t.id, "title", t.title, "step", step(t), "status", t.stack, "sum_time", time(seconds),
                "flowid", t.step_id, "due_date", "", "due_type", "", "parents", parents(t),
                "story_point", cur == null ? "" : cur.story_point, "work_time", seconds / 3600.0,
                "project_id", t.project_id, "company", projects.get(t.project_id).team_id);
    }

    private Object detail(Backend.Request r) {
        Accounts.Account a = r.user();
        Task t = tasks.get(r.p("taskid"));
        if (t == null || !projects.get(t.project_id).members.contains(a.id)) {
            // code 1000: the screen offers only to leave
            return map("error", true, "code", 1000, "msg", t == null ? "Công việc không tồn tại hoặc đã bị xóa" : "Bạn không thuộc dự án của công việc này");
        }
        List<Map<String, Object>> flows = new ArrayList<>();
        for (Flow f : t.flows) {
            flows.add(flow(f));
        }
        Map<String, Object> task = map("id", t.id, "title", t.title, "description", t.description, "descriptionview", t.description,
                "flows", flows, "parents", parents(t), "flow_state", t.step_id, "endstage", t.flows.isEmpty() ? null : t.flows.get(t.flows.size() - 1).id);
        return ok("", "project_id", t.project_id, "step", step(t), "step_id", t.step_id, "task", task,
                "sum_time", t.flows.stream().mapToLong(f -> f.seconds).sum(), "flow_state", t.step_id, "type", t.stack.equals("working"));
    }

    private Object checkWorking(Backend.Request r) {
        Accounts.Account a = r.user();
        Task working = working(a.id);
        return working != null ? error("Bạn đang làm công việc \"" + working.title + "\", hãy dừng trước khi bắt đầu việc khác")
                : ok("Bắt đầu làm việc");
    }

    private Task working(String userId) {
        for (Task t : tasks.values()) {
            Flow cur = current(t);
            if (t.stack.equals("working") && cur != null && cur.user_id.equals(userId)) {
                return t;
            }
        }
        return null;
    }

    /** Moves one of my tasks from its bucket to another; into "working" starts the clock, out of it adds the time. */
    private Object updatePlay(Backend.Request r) {
        Accounts.Account a = r.user();
        Task t = tasks.get(r.p("id"));
        String from = r.p("from_stack"), to = r.p("to_stack");
        if (t == null) {
            return error("Không tìm thấy công việc");
        }
        Flow cur = current(t);
        if (cur == null || !cur.user_id.equals(a.id)) {
            return error(cur == null ? "Công việc đã hoàn thành" : "Công việc này không phải của bạn");
        }
        // without from_stack (a task opened from a notification knows no bucket) it moves from where it is
        if (r.has("from_stack") && !t.stack.equals(from)) {
            return error("Công việc không nằm trong mục " + from);
        }
        if (!STACKS.contains(to) || to.equals(t.stack)) {
            return error("Mục không hợp lệ: " + to);
        }
        if (to.equals("working")) {
            if (working(a.id) != null) {
                return error("Bạn đang làm một công việc khác");
            }
            t.started = System.currentTimeMillis();
        }
        stopClock(t);
        t.stack = to;
        return ok("Đã chuyển công việc");
    }

    private void stopClock(Task t) {
        if (t.stack.equals("working")) {
            current(t).seconds += (System.currentTimeMillis() - t.started) / 1000;
        }
    }

    /** Next or back from the current step (flowid); next from the last step ends the task, back from the first is refused. */
    private Object changeFlow(Backend.Request r) {
        Accounts.Account a = r.user();
        Task t = tasks.get(r.p("taskid"));
        if (t == null || t.flows.isEmpty()) {
            return error("Không tìm thấy công việc");
        }
        if (!r.p("flowid").equals(t.step_id == null ? "" : t.step_id)) {
            return error("Bước hiện tại đã thay đổi, vui lòng tải lại");
        }
        Flow cur = current(t);
        int i = cur == null ? t.flows.size() : t.flows.indexOf(cur);
        if (!t.flows.get(Math.min(i, t.flows.size() - 1)).user_id.equals(a.id)) {
            return error("Bạn không phụ trách bước này");
        }
        int to;
        if (r.p("state").equals("next") && cur != null) {
            to = i + 1;
        } else if (r.p("state").equals("back")) {
            if (i == 0) {
                return error("Đây là bước đầu tiên");
            }
            to = i - 1;
        } else {
            return error("Không thể chuyển bước");
        }
        stopClock(t);
        Flow next = to < t.flows.size() ? t.flows.get(to) : null;
        t.step_id = next == null ? null : next.id;
        if (next == null || !next.user_id.equals(a.id)) {
            t.stack = "alltime";
        } else if (t.stack.equals("working")) {
            t.stack = "today";
        }
        return ok(next == null ? "Công việc đã hoàn thành" : "Đã chuyển sang bước " + next.title,
                "flow_state", t.step_id, "flows", next == null ? map() : flow(next));
    }

    private Object rename(Backend.Request r) {
        r.user(); // refuses an unknown token
        Task t = tasks.get(r.p("taskid"));
        if (t == null) {
            return error("Không tìm thấy công việc");
        }
        if (!r.has("name")) {
            return error("Tên công việc không được để trống");
        }
        t.title = r.p("name").trim();
        return ok("Đã đổi tên công việc");
    }

    /** Removes a task with its sub-tasks and their comments. */
    private Object removeNode(Backend.Request r) {
        r.user(); // refuses an unknown token
        Task t = tasks.get(r.p("item"));
        if (t == null) {
            return error("Không tìm thấy công việc");
        }
        remove(t);
        return ok("Đã xóa công việc");
    }

    private void remove(Task t) {
        tasks.remove(t.id);
        comments.removeIf(c -> c.identify.equals(t.id));
        for (Task child : new ArrayList<>(tasks.values())) {
            if (child.parent_id.equals(t.id)) {
                remove(child);
            }
        }
    }

    private Object addFlow(Backend.Request r) {
        Accounts.Account a = r.user();
        Task t = tasks.get(r.p("taskid"));
        if (t == null) {
            return error("Không tìm thấy công việc");
        }
        if (!r.has("flow_name")) {
            return error("Nhập tên bước");
        }
        if (!projects.get(t.project_id).members.contains(r.p("flow_viewer"))) {
            return error("Người nhận không thuộc dự án");
        }
        Flow f = new Flow();
        f.id = String.valueOf(nextId++);
        f.title = r.p("flow_name").trim();
        f.story_point = r.p("story_point");
        f.user_id = r.p("flow_viewer");
        t.flows.add(f);
        if (t.step_id == null) {
            // a task with no current step (new, or done) goes on with the added step
            t.step_id = f.id;
            t.stack = "alltime";
        }
        return ok("Đã thêm flow", "flows", flow(f));
    }

    /** A task in a project (parent_id 0) or under another task of that project. */
    private Object addChild(Backend.Request r) {
        Accounts.Account a = r.user();
        Project p = projects.get(r.p("project_id"));
        if (p == null || !p.members.contains(a.id)) {
            return error("Không tìm thấy dự án");
        }
        String parent = r.has("parent_id") ? r.p("parent_id") : "0";
        if (!parent.equals("0") && (tasks.get(parent) == null || !tasks.get(parent).project_id.equals(p.id))) {
            return error("Không tìm thấy công việc cha");
        }
        if (!r.has("title")) {
            return error("Nhập tên công việc");
        }
        Task t = new Task();
        t.id = String.valueOf(nextId++);
        t.project_id = p.id;
        t.parent_id = parent;
        t.title = r.p("title").trim();
        tasks.put(t.id, t);
        return ok("Đã tạo công việc", "id", t.id);
    }

    private Object description(Backend.Request r) {
        r.user(); // refuses an unknown token
        Task t = tasks.get(r.p("taskid"));
        if (t == null) {
            return error("Không tìm thấy công việc");
        }
        if (!r.has("content")) {
            return error("Nhập mô tả");
        }
        t.description = r.p("content");
        return ok("Đã lưu mô tả");
    }

    // ---------------------------------------------------------------- comments

    /** A task's comments, newest first; none gives no list. */
    private Object comments(Backend.Request r) {
        r.user(); // refuses an unknown token
        if (tasks.get(r.p("identify")) == null) {
            return error("Không tìm thấy công việc");
        }
        List<Map<String, Object>> items = new ArrayList<>();
        for (int i = comments.size() - 1; i >= 0; i--) {
            Comment c = comments.get(i);
            if (c.identify.equals(r.p("identify")) && c.company.equals(r.p("company"))) {
                items.add(comment(c));
            }
        }
        return items.isEmpty() ? ok("", "index", 0) : Backend.page(items, r.i("index", 0), r.i("limit", 10), "items");
    }

    private Object write(Backend.Request r) {
        Accounts.Account a = r.user();
        if (tasks.get(r.p("identify")) == null) {
            return error("Không tìm thấy công việc");
        }
        if (!r.has("content")) {
            return error("Nhập nội dung bình luận");
        }
        Comment c = new Comment();
        c.id = String.valueOf(nextId++);
        c.identify = r.p("identify");
        c.company = r.p("company");
        c.user_id = a.id;
        c.content = r.p("content");
        c.created_at = Backend.now();
        comments.add(c);
        return ok("", "items", comment(c));
    }

    private Object like(Backend.Request r, boolean like) {
        Accounts.Account a = r.user();
        for (Comment c : comments) {
            if (c.id.equals(r.p("postid"))) {
                Integer me = Integer.valueOf(a.id);
                if (c.likes.contains(me) == like) {
                    return error(like ? "Bạn đã thích bình luận này" : "Bạn chưa thích bình luận này");
                }
                if (like) {
                    c.likes.add(me);
                } else {
                    c.likes.remove(me);
                }
                return ok("", "item", comment(c));
            }
        }
        return error("Không tìm thấy bình luận");
    }

    private Map<String, Object> comment(Comment c) {
        Accounts.Account u = Backend.get().api(Accounts.class).account(c.user_id);
        Accounts.Company company = Backend.get().api(Accounts.class).companies().get(c.company);
        return map("id", c.id, "app", "workflow", "identify", c.identify, "user_id", c.user_id, "link", "", "company", c.company,
                "company_title", company == null ? "" : company.title, "user", map("id", u.id, "name", u.title, "avatar", u.avatar),
                "content", c.content, "comments", new ArrayList<>(), "likes", c.likes, "photos", new ArrayList<>(),
                "created_at", c.created_at, "updated_at", c.created_at);
    }

    // ---------------------------------------------------------------- projects

    /** The projects I am a member of, in every company. */
    private Object projects(Backend.Request r) {
        Accounts.Account a = r.user();
        List<Map<String, Object>> data = new ArrayList<>();
        for (Project p : projects.values()) {
            if (p.members.contains(a.id)) {
                data.add(map("status", "1", "id", p.id, "active", true, "title", p.title, "start", p.start, "team_id", p.team_id,
                        "users_creater", p.users_creater, "project_info", p.project_info, "team_title", p.team_title, "priority", 0));
            }
        }
        return Backend.page(data, r.i("index", 0), 10, "data");
    }

    private Object addProject(Backend.Request r) {
        Accounts.Account a = r.user();
        Accounts.Company c = r.company("team_id");
        if (!r.has("title")) {
            return error("Nhập tên dự án");
        }
        Project p = new Project();
        p.id = String.valueOf(nextId++);
        p.title = r.p("title").trim();
        p.team_id = c.id;
        p.team_title = c.title;
        p.start = r.has("start") ? r.p("start") : Backend.now();
        p.project_info = r.p("project_info");
        p.users_creater = a.id;
        p.members.add(a.id);
        projects.put(p.id, p);
        return ok("Đã tạo dự án", "id", p.id);
    }

    private Object renameProject(Backend.Request r) {
        Accounts.Account a = r.user();
        Project p = projects.get(r.p("id"));
        if (p == null || !p.members.contains(a.id)) {
            return error("Không tìm thấy dự án");
        }
        if (!r.has("title")) {
            return error("Nhập tên dự án");
        }
        p.title = r.p("title").trim();
        if (r.has("start")) {
            p.start = r.p("start");
        }
        return ok("Đã đổi tên dự án");
    }

    /** Removes a project with its tasks. */
    private Object removeProject(Backend.Request r) {
        Accounts.Account a = r.user();
        Project p = projects.get(r.p("id"));
        if (p == null || !p.members.contains(a.id)) {
            return error("Không tìm thấy dự án");
        }
        projects.remove(p.id);
        for (Task t : new ArrayList<>(tasks.values())) {
            if (t.project_id.equals(p.id) && tasks.containsKey(t.id)) {
                remove(t);
            }
        }
        return ok("Đã xóa dự án");
    }

    /** Adds members ("3, 7") of the project's company to the project. */
    private Object assign(Backend.Request r) {
        Accounts.Account a = r.user();
        Project p = projects.get(r.p("project_id"));
        if (p == null || !p.members.contains(a.id)) {
            return error("Không tìm thấy dự án");
        }
        if (!r.has("usersid")) {
            return error("Vui lòng chọn thành viên");
        }
        Accounts.Company c = Backend.get().api(Accounts.class).companies().get(p.team_id);
        List<String> ids = new ArrayList<>();
        for (String id : r.p("usersid").split(",")) {
            if (!c.members.contains(id.trim())) {
                return error("Thành viên " + id.trim() + " không thuộc " + c.title);
            }
            ids.add(id.trim());
        }
        for (String id : ids) {
            if (!p.members.contains(id)) {
                p.members.add(id);
            }
        }
        return ok("Đã thêm thành viên vào dự án");
    }

    private Object projectUsers(Backend.Request r) {
        Accounts.Account a = r.user();
        Project p = projects.get(r.p("project_id"));
        if (p == null || !p.members.contains(a.id)) {
            return error("Không tìm thấy dự án");
        }
        String keyword = r.p("keyword").trim().toLowerCase(Locale.ROOT);
        List<Map<String, Object>> data = new ArrayList<>();
        for (String id : p.members) {
            Accounts.Account u = Backend.get().api(Accounts.class).account(id);
            if (u.title.toLowerCase(Locale.ROOT).contains(keyword) || u.phone.contains(keyword)) {
                data.add(map("id", u.id, "title", u.title, "user_id", u.id, "email", "", "phone", u.phone, "avatar", u.avatar));
            }
        }
        return ok("", "data", data);
    }

    // ---------------------------------------------------------------- helpers

    private static Flow current(Task t) {
        for (Flow f : t.flows) {
            if (f.id.equals(t.step_id)) {
                return f;
            }
        }
        return null;
    }

    private static String step(Task t) {
        Flow cur = current(t);
        return cur != null ? cur.title : t.flows.isEmpty() ? "Chưa có bước" : "Đã hoàn thành";
    }

    /** The project's title, then the titles of the parent tasks from the top. */
    private List<String> parents(Task t) {
        List<String> list = new ArrayList<>();
        for (Task p = tasks.get(t.parent_id); p != null; p = tasks.get(p.parent_id)) {
            list.add(0, p.title);
        }
        list.add(0, projects.get(t.project_id).title);
        return list;
    }

    private Map<String, Object> flow(Flow f) {
        Accounts.Account u = Backend.get().api(Accounts.class).account(f.user_id);
        return map("id", f.id, "title", f.title, "user", u.title, "user_id", f.user_id, "avatar", u.avatar,
                "sum_time", time(f.seconds), "story_point", f.story_point);
    }

    /** Seconds as the app's timer shows them: "m:ss" padded, or "h:mm:ss". */
    static String time(long seconds) {
        return seconds >= 3600 ? String.format(Locale.US, "%d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60)
                : String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}

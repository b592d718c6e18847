/*
 * Part of the backend stand-in (see BackendServer): the creator tab — category names (cat/list),
 * each category's templates (cat/search, paged), the search across templates and assistants
 * (cat/agg/search), a template's form (cat/detail), the user's articles (chat/role/surplus,
 * chat/clear: each generated article and each batch's) and the course lists.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class CreatorEndpoints {
    private CreatorEndpoints() {
    }

    static final String[] CATEGORIES = {"职场", "学习", "生活", "教程"};
    /** Templates per category, named "<category>模板<n>". */
    static final int PER_CATEGORY = 26;

    static void register() {
        BackendServer.route("app/v1/cat/list", call -> {
            JsonObject o = new JsonObject();
            o.add("titles", BackendServer.GSON.toJsonTree(CATEGORIES));
            return o;
        });
        BackendServer.route("app/v1/cat/search", CreatorEndpoints::search);
        BackendServer.route("app/v1/cat/agg/search", CreatorEndpoints::aggSearch);
        BackendServer.route("app/v1/chat/role/surplus", CreatorEndpoints::articles);
        BackendServer.route("app/v1/chat/clear", CreatorEndpoints::clear);
        BackendServer.route("app/v1/course/cat/list", call -> BackendServer.GSON.toJsonTree(new String[]{"入门", "进阶"}));
        BackendServer.route("app/v1/cat/detail", CreatorEndpoints::detail);
        BackendServer.route("app/v1/chat/role/send/batch", CreatorEndpoints::batch);
        BackendServer.route("app/ctmoss/v1/common/label/report", call -> {
            if (BackendServer.isBlank(call.str("labels"))) throw new BackendServer.Failure(400, "labels不能为空");
            return null;
        });
        BackendServer.route("app/v1/course/cat/info", call -> {
            String cat = BackendServer.isBlank(call.str("category")) ? "入门" : call.str("category");
            JsonArray list = new JsonArray();
            for (int i = 1; i <= 3; i++) {
                JsonObject c = new JsonObject();
                c.addProperty("title", cat + "课程" + i);
                c.addProperty("url", BackendServer.fileUrl("course_" + Math.floorMod(cat.hashCode(), 1000) + "_" + i + ".mp4"));
                list.add(c);
            }
            return list;
        });
        BackendServer.Handler chat = BackendServer.ROUTES.get("app/v1/chat/role/send"); // ChatEndpoints' (registered first)
        BackendServer.route("app/v1/chat/role/send", call -> continued(chat, call));
        BackendServer.route("app/v1/chat/mark/list", call -> BackendServer.GSON.toJsonTree(BackendServer.STORE.of(BackendServer.STORE.marks, call)));
    }

    static JsonObject template(String category, int n) {
        JsonObject t = new JsonObject();
        t.addProperty("id", (java.util.Arrays.asList(CATEGORIES).indexOf(category) + 1) * 1000 + n);
        t.addProperty("title", category + "模板" + n);
        t.addProperty("classify", "教程".equals(category) ? "course" : "writing");
        t.addProperty("description", "用AI写" + category + "内容");
        t.addProperty("role", category + "写作助手"); // the persona chat/role/send answers as
        return t;
    }

    /** One page of a category's templates, or of the templates whose title holds keyword. */
    private static Object search(BackendServer.Call call) {
        String title = call.str("title");
        String keyword = call.str("keyword");
        int page = Math.max(1, call.integer("page_num", 1));
        int size = Math.max(1, call.integer("page_size", 20));
        List<JsonObject> all = new ArrayList<>();
        for (String c : CATEGORIES) {
            if (title != null && !title.isEmpty() && !title.equals(c)) continue;
            for (int i = 1; i <= PER_CATEGORY; i++) {
                JsonObject t = template(c, i);
                if (keyword == null || t.get("title").getAsString().contains(keyword)) all.add(t);
            }
        }
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) list.add(all.get(i));
        JsonObject o = new JsonObject();
        o.add("list", list);
        o.addProperty("page", page);
        return o;
    }

    /** Templates and assistants (the user's roles and the figures) whose title holds search. */
    private static Object aggSearch(BackendServer.Call call) {
        String q = call.str("search");
        if (q == null || q.trim().isEmpty()) throw new BackendServer.Failure(400, "请输入搜索内容");
        JsonArray creations = new JsonArray();
        for (String c : CATEGORIES) {
            for (int i = 1; i <= PER_CATEGORY; i++) {
                JsonObject t = template(c, i);
                if (t.get("title").getAsString().contains(q)) creations.add(t);
            }
        }
        JsonArray assistants = new JsonArray();
        for (JsonObject role : BackendServer.STORE.of(BackendServer.STORE.roles, call)) {
            String title = role.has("title") ? role.get("title").getAsString() : "";
            if (title.contains(q)) {
                JsonObject a = role.deepCopy();
                JsonObject info = new JsonObject();
                info.addProperty("relative", "custom");
                a.add("role_info", info);
                assistants.add(a);
            }
        }
        for (JsonObject figure : AssistantEndpoints.figures(null, q)) assistants.add(figure);
        JsonObject o = new JsonObject();
        o.add("creations", creations);
        o.add("assistants", assistants);
        return o;
    }

    /** The user's created articles (history of content_type 2), newest first, paged. */
    private static Object articles(BackendServer.Call call) {
        List<JsonObject> history = BackendServer.STORE.of(BackendServer.STORE.history, call);
        int page = Math.max(1, call.integer("page_num", 1));
        int size = Math.max(1, call.integer("page_size", 20));
        JsonArray list = new JsonArray();
        synchronized (history) {
            for (int i = history.size() - 1 - (page - 1) * size, n = 0; i >= 0 && n < size; i--, n++) {
                list.add(history.get(i));
            }
        }
        JsonObject o = new JsonObject();
        o.add("list", list);
        o.addProperty("batchCreateNum", 0);
        return o;
    }

    /** Deletes the user's articles named in ids (comma-joined). */
    private static Object clear(BackendServer.Call call) {
        String ids = call.str("ids");
        if (ids == null || ids.isEmpty()) throw new BackendServer.Failure(400, "ids不能为空");
        List<String> gone = java.util.Arrays.asList(ids.split(","));
        BackendServer.STORE.of(BackendServer.STORE.history, call)
                .removeIf(h -> h.has("id") && gone.contains(h.get("id").getAsString()));
        return null;
    }

    /** A template's form: a required option group, a required text input, an optional group, a sample fill and two second-level tags. */
    private static Object detail(BackendServer.Call call) {
        int id = call.integer("id", 0);
        JsonObject o = new JsonObject();
        o.addProperty("classify", id >= 4000 && id < 5000 ? "course" : "writing");
        JsonArray tags = new JsonArray();
        for (int n = 1; n <= 2; n++) {
            JsonObject t = new JsonObject();
            t.addProperty("id", id * 10 + n);
            t.addProperty("name", "类型" + n);
            tags.add(t);
        }
        o.add("tags", tags);
        JsonArray items = new JsonArray();
        items.add(item("风格", true, BackendServer.GSON.toJsonTree(new String[]{"正式", "轻松", "幽默"}).getAsJsonArray(), null));
        items.add(item("主题", true, null, "请输入主题"));
        items.add(item("字数", false, BackendServer.GSON.toJsonTree(new String[]{"300字", "800字"}).getAsJsonArray(), null));
        o.add("items", items);
        JsonObject sample = new JsonObject();
        sample.addProperty("title", "示例：轻松风格的周末出游");
        JsonArray selected = new JsonArray();
        JsonObject s0 = new JsonObject();
        s0.addProperty("index", 1);
        selected.add(s0);
        JsonObject s1 = new JsonObject();
        s1.addProperty("index", 0);
        s1.addProperty("text", "周末出游");
        selected.add(s1);
        sample.add("selected_list", selected);
        o.add("sample", sample);
        return o;
    }

    private static JsonObject item(String title, boolean required, JsonArray tags, String hint) {
        JsonObject i = new JsonObject();
        i.addProperty("title", title);
        i.addProperty("required", required);
        if (tags != null) {
            i.add("tags", tags);
            i.addProperty("can_custom", true);
            i.addProperty("custom_tag_limit", 10);
        } else {
            i.addProperty("is_edit_text", true);
            i.addProperty("edit_text_hint", hint);
        }
        return i;
    }

    /** Batch creation: count articles are written to the user's articles at once. */
    private static Object batch(BackendServer.Call call) {
        String question = call.str("question");
        if (BackendServer.isBlank(question)) throw new BackendServer.Failure(400, "问题不能为空");
        int count = Math.max(1, Math.min(10, call.integer("count", 1)));
        List<JsonObject> history = BackendServer.STORE.of(BackendServer.STORE.history, call);
        for (int n = 0; n < count; n++) {
            JsonObject h = new JsonObject();
            String id = java.util.UUID.randomUUID().toString();
            h.addProperty("id", id);
            h.addProperty("historyId", id);
            h.addProperty("question", question);
            h.addProperty("content", ChatEndpoints.answer(question, 0, call.str("role")));
            history.add(h);
        }
        return null;
    }

    /** Characters one answer part holds: a question asking for more ("字数：800字") is written in parts. */
    static final int PART = 300;

    /**
     * chat/role/send in parts: the answer to a question asking for N字 comes in ceil(N/PART) parts;
     * each part but the last ends with is_continue, and "继续" with the session_id answers the text
     * so far plus the next part.
     */
    private static Object continued(BackendServer.Handler chat, BackendServer.Call call) throws Exception {
        String session = call.str("session_id");
        List<JsonObject> chats = BackendServer.STORE.of(BackendServer.STORE.chats, call);
        List<JsonObject> parts = new ArrayList<>();
        for (JsonObject c : chats) {
            if (session != null && c.has("session_id") && session.equals(c.get("session_id").getAsString())) parts.add(c);
        }
        if (!"继续".equals(call.str("question")) || parts.isEmpty()) {
            Object first = chat.handle(call);
            if (first instanceof BackendServer.Stream) {
                List<JsonElement> chunks = ((BackendServer.Stream) first).items;
                JsonObject last = chunks.get(chunks.size() - 1).getAsJsonObject().getAsJsonObject("data");
                if (partsAsked(call.str("question")) > 1) last.addProperty("is_continue", true);
                if (call.integer("classify", 1) == 2) article(call, last.get("session_id").getAsString(), last.get("answer").getAsString(), true);
            }
            return first;
        }
        JsonObject start = parts.get(0);
        String question = start.get("question").getAsString();
        String text = parts.get(parts.size() - 1).get("answer").getAsString();
        int part = parts.size() + 1;
        String whole = text + "\n（第" + part + "部分）接着写“" + question + "”。";
        JsonObject o = new JsonObject();
        o.addProperty("kind", "chat");
        o.addProperty("chat_id", call.integer("id", 0));
        o.addProperty("question", call.str("question"));
        o.addProperty("answer", whole);
        o.addProperty("session_id", session);
        chats.add(o);
        if (call.integer("classify", 1) == 2) article(call, session, whole, false);
        JsonArray chunks = new JsonArray();
        for (String so : new String[]{text, whole}) {
            JsonObject data = new JsonObject();
            data.addProperty("answer", so);
            data.addProperty("session_id", session);
            data.addProperty("isStartLoading", so != whole);
            data.addProperty("flowResponseComplete", so == whole);
            if (so == whole) data.addProperty("is_continue", part < partsAsked(question));
            chunks.add(BackendServer.envelope(0, "success", data));
        }
        return new BackendServer.Raw(chunks);
    }

    /**
     * A generated article (classify 2) kept in the user's articles (chat/role/surplus, chat/clear)
     * with its question and its whole text so far: a new one for a first part, else the session's
     * latest article takes the longer text.
     */
    private static void article(BackendServer.Call call, String session, String text, boolean first) {
        List<JsonObject> history = BackendServer.STORE.of(BackendServer.STORE.history, call);
        for (int i = history.size() - 1; i >= 0 && !first; i--) {
            JsonObject h = history.get(i);
            if (h.has("session_id") && session.equals(h.get("session_id").getAsString())) {
                h.addProperty("content", text);
                return;
            }
        }
        JsonObject h = new JsonObject();
        String id = java.util.UUID.randomUUID().toString();
        h.addProperty("id", id);
        h.addProperty("historyId", id);
        h.addProperty("session_id", session);
        h.addProperty("question", call.str("question"));
        h.addProperty("content", text);
        history.add(h);
    }

    /** The parts a question's last "N字" asks for (1 without one). */
    private static int partsAsked(String question) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(\\d+)字").matcher(question == null ? "" : question);
        int chars = 0;
        while (m.find()) chars = Integer.parseInt(m.group(1));
        return Math.max(1, (chars + PART - 1) / PART);
    }
}

/*
 * Part of the backend stand-in (see BackendServer): the personal-assistant tab — the figure
 * categories (cat/list, cat/detail with payload type "figure"), each user's own roles (role/list,
 * role/create, role/upsert, kept in STORE.roles) and the custom-role voices of the global config.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class AssistantEndpoints {
    private AssistantEndpoints() {
    }

    static final String FIGURE = "figure";
    /** The figure catalogue: category title, then its figures as name/opening-line pairs. */
    static final String[][] CATALOGUE = {
            {"历史人物", "李白", "孔子", "诸葛亮", "苏轼", "武则天"},
            {"情感陪伴", "知心姐姐", "暖心哥哥", "树洞", "老朋友"},
            {"学习助手", "英语老师", "数学老师", "作文老师"},
    };

    static void register() {
        BackendServer.Handler catList = BackendServer.ROUTES.get("app/v1/cat/list");
        BackendServer.Handler catDetail = BackendServer.ROUTES.get("app/v1/cat/detail");
        BackendServer.route("app/v1/cat/list", call -> FIGURE.equals(call.str("type")) || catList == null ? categories() : catList.handle(call));
        BackendServer.route("app/v1/cat/detail", call -> FIGURE.equals(call.str("type")) || catDetail == null ? figures(call) : catDetail.handle(call));
        BackendServer.route("app/v1/role/list", AssistantEndpoints::roleList);
        BackendServer.route("app/v1/role/create", AssistantEndpoints::roleCreate);
        BackendServer.route("app/v1/role/upsert", AssistantEndpoints::roleUpsert);
        BackendServer.Handler config = BackendServer.ROUTES.get("app/v1/common/config");
        if (config != null) BackendServer.route("app/v1/common/config", call -> withVoices(config.handle(call)));
    }

    /** CategoryClassBean. */
    private static Object categories() {
        JsonArray titles = new JsonArray();
        for (String[] c : CATALOGUE) titles.add(c[0]);
        JsonObject o = new JsonObject();
        o.add("titles", titles);
        return o;
    }

    /** One page (page_num from 1, page_size) of a category's figures, or of those whose name holds keyword. */
    private static Object figures(BackendServer.Call call) {
        List<JsonObject> all = figures(call.str("title"), call.str("keyword"));
        int size = Math.max(1, call.integer("page_size", 20));
        int from = (Math.max(1, call.integer("page_num", 1)) - 1) * size;
        return new ArrayList<>(all.subList(Math.min(from, all.size()), Math.min(from + size, all.size())));
    }

    /** The figures of category title (all when blank) whose name holds keyword (all when blank). */
    static List<JsonObject> figures(String title, String keyword) {
        List<JsonObject> all = new ArrayList<>();
        for (int c = 0; c < CATALOGUE.length; c++) {
            for (int i = 1; i < CATALOGUE[c].length; i++) {
                String name = CATALOGUE[c][i];
                boolean inCategory = BackendServer.isBlank(title) || title.equals(CATALOGUE[c][0]);
                boolean matches = BackendServer.isBlank(keyword) || name.contains(keyword);
                if (inCategory && matches) all.add(figure(c * 100 + i, CATALOGUE[c][0], name));
            }
        }
        return all;
    }

    private static JsonObject figure(int id, String category, String name) {
        JsonObject f = new JsonObject();
        f.addProperty("id", id);
        f.addProperty("title", name);
        f.addProperty("question", "你好，我是" + name + "，想和我聊些什么？");
        JsonArray tags = new JsonArray();
        tags.add(category);
        f.add("tags", tags);
        f.addProperty("role", name);
        f.addProperty("role_type", 0);
        return f;
    }

    private static Object roleList(BackendServer.Call call) {
        List<JsonObject> roles = BackendServer.STORE.of(BackendServer.STORE.roles, call);
        synchronized (roles) {
            return new ArrayList<>(roles);
        }
    }

    /** The older form: a role by name (title) and description (question); id 0 makes a new one. */
    private static Object roleCreate(BackendServer.Call call) {
        String title = call.str("title");
        String question = call.str("question");
        if (BackendServer.isBlank(title) || BackendServer.isBlank(question)) throw new BackendServer.Failure(400, "角色名称相关信息未输入完整。");
        JsonObject role = find(call, call.integer("id", 0));
        role.addProperty("title", title);
        role.addProperty("question", question);
        role.addProperty("role", title);
        return role;
    }

    /** Creates (id 0) or updates the user's role from what CreateRoleNewActivity sends. */
    private static Object roleUpsert(BackendServer.Call call) {
        String[][] required = {{"header_url", "头像"}, {"relative", "TA是你的"}, {"call", "TA对你的称呼"},
                {"character", "性格描述"}, {"experience", "经历描述"}};
        for (String[] r : required) {
            if (BackendServer.isBlank(call.str(r[0]))) throw new BackendServer.Failure(400, r[1] + "不能为空");
        }
        int age = call.integer("age", 0);
        if (age <= 0) throw new BackendServer.Failure(400, "年龄不能小于0");
        JsonObject role = find(call, call.integer("id", 0));
        JsonObject info = new JsonObject();
        info.addProperty("id", role.get("id").getAsInt());
        for (String k : new String[]{"relative", "call", "character", "experience", "header_url", "voice", "sex"}) {
            info.addProperty(k, call.str(k));
        }
        info.addProperty("age", age);
        role.addProperty("title", call.str("relative"));
        role.addProperty("head_url", call.str("header_url"));
        // The chat shows question as the user's own first line and sends it: the user greets the role.
        role.addProperty("question", call.str("relative") + "，我是" + call.str("call") + "，想和你聊聊天。");
        role.addProperty("role", "你是我的" + call.str("relative") + "，" + age + "岁，性格" + call.str("character")
                + "，叫我" + call.str("call") + "。我们的故事：" + call.str("experience"));
        role.addProperty("voice", call.str("voice"));
        role.addProperty("gender", call.str("sex"));
        role.add("role_info", info);
        return role;
    }

    /** The user's role with this id (404 when they have none such), or a new one for id 0. */
    private static JsonObject find(BackendServer.Call call, int id) {
        List<JsonObject> roles = BackendServer.STORE.of(BackendServer.STORE.roles, call);
        synchronized (roles) {
            if (id == 0) {
                JsonObject role = new JsonObject();
                role.addProperty("id", BackendServer.STORE.ids.incrementAndGet());
                role.addProperty("role_type", 1);
                roles.add(role);
                return role;
            }
            for (JsonObject r : roles) if (r.get("id").getAsInt() == id) return r;
        }
        throw new BackendServer.Failure(404, "角色不存在");
    }

    /** The config with customRoleVoices (maleList/femaleList of name/value), unless it has them. */
    private static Object withVoices(Object config) {
        if (!(config instanceof JsonObject) || ((JsonObject) config).has("customRoleVoices")) return config;
        JsonObject voices = new JsonObject();
        voices.add("maleList", actors("温和男声", "xiaoyu", "沉稳男声", "xiaofeng"));
        voices.add("femaleList", actors("温柔女声", "xiaoyan", "活泼女声", "nannan"));
        ((JsonObject) config).add("customRoleVoices", voices);
        return config;
    }

    private static JsonArray actors(String... nameValue) {
        JsonArray a = new JsonArray();
        for (int i = 0; i < nameValue.length; i += 2) {
            JsonObject o = new JsonObject();
            o.addProperty("name", nameValue[i]);
            o.addProperty("value", nameValue[i + 1]);
            a.add(o);
        }
        return a;
    }
}

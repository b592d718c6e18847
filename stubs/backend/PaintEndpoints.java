/*
 * The AI paint tab's endpoints of the backend stand-in: works square, MJ four-in-one drawing and
 * upscaling, draw-the-same, SD drawing (one or a batch), my works with their progress, the
 * completed count, the points products and statement, a creation's painting and its 绘画记录.
 * Pictures are real PNG files the server paints from the request (colours from the prompt, size
 * from the ratio), stored and served by URL; each drawing costs the user's points ("score"),
 * refunded when it fails.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

final class PaintEndpoints {
    static final String[] CATEGORIES = {"热门", "人物", "风景", "动漫"};
    static final String[] STYLES = {"写实", "水彩", "油画", "素描", "赛博朋克", "国风", "像素", "卡通"};
    static final int[][] RATIOS = {{1, 1}, {3, 4}, {4, 3}, {9, 16}, {16, 9}};
    static final String[] SUBJECTS = {"一只猫", "雪山", "海边小镇", "少女", "机器人", "森林", "城市夜景", "宇航员"};
    static final String[] MOODS = {"在夕阳下", "在雨中", "在星空下", "在花海中", "在清晨的雾里"};
    /** Points statement lines per user. */
    static final Map<String, List<JsonObject>> STATEMENTS = new ConcurrentHashMap<>();
    static final Map<String, Integer> REFRESHES = new ConcurrentHashMap<>();
    static final int PROGRESS_STEP = 25;

    private PaintEndpoints() {
    }

    static void register() {
        BackendServer.route("app/v1/img/cat/list", call -> CATEGORIES);
        BackendServer.route("app/v1/img/square", PaintEndpoints::square);
        BackendServer.route("app/v1/img/refresh", PaintEndpoints::words);
        BackendServer.route("app/v1/img/sd/refresh", PaintEndpoints::words);
        BackendServer.route("app/v1/img/tmpl", PaintEndpoints::mjConfig);
        BackendServer.route("app/v1/img/sd/tmpl", PaintEndpoints::sdConfig);
        BackendServer.route("app/v1/img/sd/style", call -> styles(call.integer("category_id", 0)));
        BackendServer.route("app/v1/img/create", PaintEndpoints::create);
        BackendServer.route("app/v1/img/dramsame", PaintEndpoints::drawSame);
        BackendServer.route("app/v1/img/sd/createOne", call -> sdCreate(call, 1).get(0));
        BackendServer.route("app/v1/img/sd/create", call -> {
            sdCreate(call, Math.max(1, call.integer("num", 1)));
            return null;
        });
        BackendServer.route("app/v1/img/progress", call -> generateBean(advance(task(call, call.str("image_id")))));
        BackendServer.route("app/v1/img/sd/progress", PaintEndpoints::worksProgress);
        BackendServer.route("app/v1/user/img/list", PaintEndpoints::myWorks);
        BackendServer.route("app/v1/user/img/del", PaintEndpoints::delete);
        BackendServer.route("app/v1/img/notice", PaintEndpoints::notice);
        BackendServer.route("app/ctmoss/v1/drawer/create", PaintEndpoints::drawerCreate);
        BackendServer.route("app/ctmoss/v1/drawer/query", PaintEndpoints::drawerQuery);
        BackendServer.route("app/v1/chat/history", PaintEndpoints::drawerHistory);
        BackendServer.route("app/v1/score/config", call -> scoreConfig());
        BackendServer.route("app/v1/user/score/list", PaintEndpoints::statements);
    }

    // ---- works square

    private static Object square(BackendServer.Call call) {
        String category = call.str("category");
        int cat = Math.max(0, java.util.Arrays.asList(CATEGORIES).indexOf(category));
        int page = Math.max(1, call.integer("page", 1));
        int size = Math.max(1, call.integer("page_size", 20));
        int total = 30; // works per category
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(total, page * size); i++) {
            int id = cat * 1000 + i + 1;
            String text = prompt(id);
            String url = picture("square_" + id, text, 3, 4, -1);
            JsonObject o = new JsonObject();
            o.addProperty("id", id);
            o.addProperty("hdId", id);
            o.addProperty("title", CATEGORIES[cat] + "作品" + (i + 1));
            o.addProperty("text", text);
            o.addProperty("imgUrl", url);
            o.addProperty("imageUrl", url);
            o.addProperty("imageUrlHd", url);
            list.add(o);
        }
        return list;
    }

    static String prompt(int seed) {
        return SUBJECTS[Math.floorMod(seed, SUBJECTS.length)] + MOODS[Math.floorMod(seed / SUBJECTS.length, MOODS.length)] + "，" + STYLES[Math.floorMod(seed, STYLES.length)] + "风格";
    }

    /** Five suggested prompts; each call gives the next five. */
    private static Object words(BackendServer.Call call) {
        int n = REFRESHES.merge(call.path + "/" + userId(call), 1, Integer::sum);
        JsonArray list = new JsonArray();
        for (int i = 0; i < 5; i++) {
            JsonObject o = new JsonObject();
            String text = prompt(n * 5 + i);
            o.addProperty("text", text);
            o.addProperty("imgUrl", picture("word_" + Math.floorMod((n * 5 + i), 40), text, 1, 1, -1));
            list.add(o);
        }
        return list;
    }

    // ---- configs

    private static JsonArray styles(int category) {
        JsonArray list = new JsonArray();
        for (int i = 0; i < STYLES.length; i++) {
            JsonObject o = new JsonObject();
            o.addProperty("id", category * 100 + i + 1);
            o.addProperty("name", STYLES[i]);
            o.addProperty("imgUrl", picture("style_" + i, STYLES[i], 1, 1, -1));
            list.add(o);
        }
        return list;
    }

    private static JsonArray ratios() {
        JsonArray list = new JsonArray();
        for (int[] r : RATIOS) {
            JsonObject o = new JsonObject();
            o.addProperty("width", r[0]);
            o.addProperty("height", r[1]);
            o.addProperty("imgUrl", ratioIcon(r[0], r[1]));
            list.add(o);
        }
        return list;
    }

    private static Object mjConfig(BackendServer.Call call) {
        JsonObject user = BackendServer.STORE.user(call);
        JsonObject o = new JsonObject();
        o.add("styles", styles(0));
        o.add("ratios", ratios());
        o.addProperty("placeHolder", "描述你想要的画面，例如：" + prompt(1));
        o.addProperty("wordLimit", 500);
        o.addProperty("drawConsume", cost(user, "couple"));
        o.addProperty("singleConsume", cost(user, "single"));
        return o;
    }

    private static Object sdConfig(BackendServer.Call call) {
        JsonObject user = BackendServer.STORE.user(call);
        JsonObject o = new JsonObject();
        o.add("ratios", ratios());
        o.addProperty("placeHolder", "描述你想要的画面，例如：" + prompt(2));
        o.addProperty("wordLimit", 500);
        o.addProperty("drawConsume", cost(user, "down_score"));
        o.addProperty("singleConsume", cost(user, "single"));
        o.addProperty("predictTime", 25);
        o.addProperty("maxNum", 20);
        JsonArray cats = new JsonArray();
        for (int i = 0; i < 3; i++) {
            JsonObject c = new JsonObject();
            c.addProperty("id", i + 1);
            c.addProperty("name", new String[]{"通用", "人像", "二次元"}[i]);
            cats.add(c);
        }
        o.add("styleCategoryList", cats);
        return o;
    }

    // ---- drawing

    /** action "imagine" (a four-in-one from the prompt) or "upsampleN" (quadrant N of image_id). */
    private static Object create(BackendServer.Call call) {
        String action = call.str("action");
        if (action != null && action.startsWith("upsample")) {
            int quadrant = Integer.parseInt(action.substring(8)) - 1;
            if (quadrant < 0 || quadrant > 3) throw new BackendServer.Failure(-1, "参数错误");
            JsonObject source = task(call, call.str("image_id"));
            if (source.get("progress").getAsInt() < 100) throw new BackendServer.Failure(-1, "作品还未生成完成");
            JsonObject t = newTask(call, "single", str(source, "prompt"), source.get("width").getAsInt(), source.get("height").getAsInt(), cost(BackendServer.STORE.user(call), "single"));
            t.addProperty("quadrant", quadrant);
            return generateBean(t);
        }
        String prompt = call.str("prompt");
        if (BackendServer.isBlank(prompt)) throw new BackendServer.Failure(-1, "描述词不能为空");
        JsonObject t = newTask(call, "couple", prompt, Math.max(1, call.integer("width", 1)), Math.max(1, call.integer("height", 1)), cost(BackendServer.STORE.user(call), "couple"));
        t.addProperty("styleId", call.integer("style_id", 0));
        return generateBean(t);
    }

    /** Paid with draw_same points by a user with the paint permission (has_draw), else with one free square use. */
    private static Object drawSame(BackendServer.Call call) {
        int id = call.integer("square_id", 0);
        if (id <= 0) throw new BackendServer.Failure(-1, "作品不存在");
        JsonObject user = BackendServer.STORE.user(call);
        boolean points = user.has("has_draw") && user.get("has_draw").getAsBoolean();
        if (!points && !CommonEndpoints.useFree(user, "square")) throw new BackendServer.Failure(-1, "免费次数已用完");
        return generateBean(newTask(call, "single", prompt(id), 3, 4, points ? cost(user, "draw_same") : 0));
    }

    private static List<JsonObject> sdCreate(BackendServer.Call call, int count) {
        String prompt = call.str("prompt");
        if (BackendServer.isBlank(prompt)) throw new BackendServer.Failure(-1, "描述词不能为空");
        int[] r = RATIOS[Math.floorMod(call.integer("ratio", 0), RATIOS.length)];
        int unit = cost(BackendServer.STORE.user(call), "down_score");
        pay(call, unit * count, "SD绘画" + count + "张");
        List<JsonObject> tasks = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            JsonObject t = newTask(call, "single", prompt + (count > 1 ? "（" + (i + 1) + "）" : ""), r[0], r[1], 0);
            t.addProperty("price", unit);
            tasks.add(t);
        }
        if (count == 1) return List.of(generateBean(tasks.get(0)));
        return tasks;
    }

    /** A new task of the caller's, paid with [price] points (refused when the balance is short). */
    private static synchronized JsonObject newTask(BackendServer.Call call, String type, String prompt, int width, int height, int price) {
        if (price > 0) pay(call, price, "couple".equals(type) ? "MJ绘画" : "单图绘制");
        JsonObject t = new JsonObject();
        t.addProperty("id", BackendServer.STORE.ids.incrementAndGet());
        t.addProperty("kind", "paint");
        t.addProperty("owner", userId(call));
        t.addProperty("type", type);
        t.addProperty("prompt", prompt);
        t.addProperty("width", width);
        t.addProperty("height", height);
        t.addProperty("progress", 0);
        t.addProperty("price", price);
        t.addProperty("seen", false);
        BackendServer.STORE.of(BackendServer.STORE.works, call).add(0, t);
        return t;
    }

    /** One step further; at 100 the picture is painted. A prompt with "违规" fails (code -800), refunded. */
    private static synchronized JsonObject advance(JsonObject t) {
        if (t.has("failed")) return t;
        int progress = t.get("progress").getAsInt();
        if (progress >= 100) return t;
        if (str(t, "prompt").contains("违规")) {
            t.addProperty("failed", true);
            JsonObject user = BackendServer.STORE.users.get(str(t, "owner"));
            if (user != null) {
                int price = t.get("price").getAsInt();
                user.addProperty("score", user.get("score").getAsInt() + price);
                statement(str(t, "owner"), "绘制失败退还", price);
            }
            return t;
        }
        progress = Math.min(100, progress + PROGRESS_STEP);
        t.addProperty("progress", progress);
        int w = t.get("width").getAsInt(), h = t.get("height").getAsInt();
        int quadrant = t.has("quadrant") ? t.get("quadrant").getAsInt() : ("couple".equals(str(t, "type")) ? 4 : -1);
        String name = "paint_" + t.get("id").getAsInt();
        t.addProperty("thumbnailUrl", picture(name + "_" + progress, str(t, "prompt"), w, h, quadrant));
        if (progress == 100) t.addProperty("imgUrl", picture(name, str(t, "prompt"), w, h, quadrant));
        return t;
    }

    static JsonObject generateBean(JsonObject t) {
        JsonObject o = new JsonObject();
        o.addProperty("imageId", String.valueOf(t.get("id").getAsInt()));
        o.addProperty("progress", t.get("progress").getAsInt());
        boolean failed = t.has("failed");
        o.addProperty("flowEnd", failed || t.get("progress").getAsInt() >= 100);
        if (failed) {
            o.addProperty("code", -800);
            o.addProperty("errorMsg", "绘制失败，请重试");
        } else {
            o.addProperty("code", 0);
            o.add("thumbnailUrl", t.get("thumbnailUrl"));
            o.add("imgUrl", t.get("imgUrl"));
            o.add("imageHdUrl", t.get("imgUrl"));
        }
        return o;
    }

    private static JsonObject task(BackendServer.Call call, String id) {
        for (JsonObject t : paintings(call)) {
            if (String.valueOf(t.get("id").getAsInt()).equals(id)) return t;
        }
        throw new BackendServer.Failure(-1, "作品不存在");
    }

    private static List<JsonObject> paintings(BackendServer.Call call) {
        List<JsonObject> all = BackendServer.STORE.of(BackendServer.STORE.works, call);
        List<JsonObject> out = new ArrayList<>();
        synchronized (all) {
            for (JsonObject t : all) if ("paint".equals(str(t, "kind"))) out.add(t);
        }
        return out;
    }

    // ---- my works

    static JsonObject work(JsonObject t) {
        JsonObject o = new JsonObject();
        o.addProperty("id", t.get("id").getAsInt());
        o.addProperty("imgId", String.valueOf(t.get("id").getAsInt()));
        o.addProperty("progress", t.get("progress").getAsInt());
        o.add("imgUrl", t.get("imgUrl"));
        o.add("thumbnailUrl", t.get("thumbnailUrl"));
        o.addProperty("width", t.get("width").getAsInt());
        o.addProperty("height", t.get("height").getAsInt());
        o.addProperty("state", t.has("failed") ? "FAILED" : "NORMAL");
        JsonObject extra = new JsonObject();
        extra.add("prompt", t.get("prompt"));
        extra.addProperty("styleId", t.has("styleId") ? t.get("styleId").getAsInt() : 0);
        o.add("extraBean", extra);
        return o;
    }

    /** Each asked work still drawing goes one step further; the works asked are answered. */
    private static Object worksProgress(BackendServer.Call call) {
        JsonArray ids = idArray(call);
        JsonArray list = new JsonArray();
        for (JsonObject t : paintings(call)) {
            for (JsonElement id : ids) {
                if (id.getAsInt() == t.get("id").getAsInt()) list.add(work(advance(t)));
            }
        }
        return list;
    }

    private static Object myWorks(BackendServer.Call call) {
        String type = "single".equals(call.str("type")) ? "single" : "couple";
        int page = Math.max(1, call.integer("page", 1));
        int size = Math.max(1, call.integer("page_size", 20));
        List<JsonObject> mine = new ArrayList<>();
        int running = 0, progressSum = 0;
        for (JsonObject t : paintings(call)) {
            if (!type.equals(str(t, "type")) || t.has("failed")) continue;
            boolean done = t.get("progress").getAsInt() >= 100;
            if ("couple".equals(type) && !done) {
                running++;
                progressSum += t.get("progress").getAsInt();
                continue;
            }
            mine.add(t);
        }
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(mine.size(), page * size); i++) {
            list.add(work(mine.get(i)));
            if (mine.get(i).get("progress").getAsInt() >= 100) mine.get(i).addProperty("seen", true);
        }
        JsonObject o = new JsonObject();
        o.addProperty("taskNumber", running);
        o.addProperty("progress", running == 0 ? 0 : progressSum / running);
        o.add("worksList", list);
        return o;
    }

    private static Object delete(BackendServer.Call call) {
        JsonArray ids = idArray(call);
        if (ids.isEmpty()) throw new BackendServer.Failure(-1, "你还没有选择要删除的图片");
        List<JsonObject> all = BackendServer.STORE.of(BackendServer.STORE.works, call);
        synchronized (all) {
            all.removeIf(t -> "paint".equals(str(t, "kind")) && ids.contains(t.get("id")));
        }
        return null;
    }

    /** Finished paintings not seen yet in My Works (user/img/list marks the ones it lists seen). */
    private static Object notice(BackendServer.Call call) {
        int count = 0;
        for (JsonObject t : paintings(call)) {
            if (t.get("progress").getAsInt() >= 100 && !t.get("seen").getAsBoolean()) {
                count++;
            }
        }
        return count;
    }

    /** A creation's painting (drawer/create {id, prompt, size "W ×H"}): a task the preview then polls. */
    private static Object drawerCreate(BackendServer.Call call) {
        String prompt = call.str("prompt");
        if (BackendServer.isBlank(prompt)) throw new BackendServer.Failure(-1, "描述词不能为空");
        String[] wh = String.valueOf(call.str("size")).replaceAll("[^0-9]+", " ").trim().split(" ");
        int w = wh.length == 2 ? Math.max(1, Integer.parseInt(wh[0])) : 1, h = wh.length == 2 ? Math.max(1, Integer.parseInt(wh[1])) : 1;
        JsonObject t = advance(newTask(call, "drawer", prompt, w, h, 0));
        t.addProperty("seen", true);
        t.addProperty("time", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date()));
        JsonObject o = new JsonObject();
        o.addProperty("taskid", String.valueOf(t.get("id").getAsInt()));
        JsonArray urls = new JsonArray();
        urls.add(t.get("thumbnailUrl"));
        o.add("urls", urls);
        o.addProperty("end", 0);
        return o;
    }

    /** 绘画记录 (chat/history): the user's creation paintings, newest first: prompt, size, time and picture. */
    private static Object drawerHistory(BackendServer.Call call) {
        JsonArray list = new JsonArray();
        for (JsonObject w : BackendServer.STORE.of(BackendServer.STORE.works, call)) {
            if (!"drawer".equals(str(w, "type"))) continue;
            JsonObject h = new JsonObject();
            h.addProperty("id", String.valueOf(w.get("id").getAsInt()));
            h.addProperty("question", str(w, "prompt"));
            h.addProperty("content", w.get("width").getAsInt() + " ×" + w.get("height").getAsInt());
            h.addProperty("time", str(w, "time"));
            JsonArray pictures = new JsonArray();
            JsonObject picture = new JsonObject();
            picture.add("path", w.get("thumbnailUrl"));
            pictures.add(picture);
            h.add("paintUrlsList", pictures);
            list.add(h);
        }
        return list;
    }

    /** The painting preview (drawer/query {taskid}): each query draws one step more; end 1 when done. */
    private static Object drawerQuery(BackendServer.Call call) {
        JsonObject t = null; // the query carries only the task id (no user fields): the task is found among all users' works
        for (List<JsonObject> works : BackendServer.STORE.works.values()) {
            for (JsonObject w : works) if ("drawer".equals(str(w, "type")) && String.valueOf(w.get("id").getAsInt()).equals(call.str("taskid"))) t = w;
        }
        if (t == null) throw new BackendServer.Failure(-1, "作品不存在");
        advance(t);
        JsonObject o = new JsonObject();
        JsonArray urls = new JsonArray();
        if (t.has("thumbnailUrl")) urls.add(t.get("thumbnailUrl"));
        o.add("urls", urls);
        o.addProperty("end", t.get("progress").getAsInt() >= 100 || t.has("failed") ? 1 : 0);
        return o;
    }

    // ---- points

    private static Object scoreConfig() {
        JsonArray products = new JsonArray();
        int[][] p = {{100, 0, 6}, {300, 30, 18}, {1000, 200, 58}};
        for (int[] x : p) {
            JsonObject o = new JsonObject();
            o.addProperty("id", "score_" + x[0]);
            o.addProperty("score", x[0]);
            o.addProperty("totalScore", x[0] + x[1]);
            o.addProperty("freeScoreDescription", x[1] > 0 ? "赠送" + x[1] + "积分" : "");
            o.addProperty("bubble", x[1] > 0 ? "¥" + x[2] + " 超值" : "");
            products.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("products", products);
        o.addProperty("explain", "积分可用于AI绘画：MJ绘画、单图放大、一键同款与SD绘画按张扣除。");
        return o;
    }

    /** type 101: expenses (negative lines), otherwise income. */
    private static Object statements(BackendServer.Call call) {
        boolean expense = call.integer("type", 0) == 101;
        int page = Math.max(1, call.integer("page", 1));
        int size = Math.max(1, call.integer("page_size", 20));
        List<JsonObject> lines = new ArrayList<>();
        for (JsonObject l : BackendServer.STORE.of(STATEMENTS, call)) if ((l.get("score").getAsInt() < 0) == expense) lines.add(l);
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(lines.size(), page * size); i++) list.add(lines.get(i));
        return list;
    }

    private static synchronized void pay(BackendServer.Call call, int price, String title) {
        JsonObject user = BackendServer.STORE.user(call);
        int balance = user.get("score").getAsInt();
        if (balance < price) throw new BackendServer.Failure(-1, "您的积分不足");
        user.addProperty("score", balance - price);
        statement(str(user, "user_id"), title, -price);
    }

    private static void statement(String userId, String title, int score) {
        JsonObject l = new JsonObject();
        l.addProperty("title", title);
        l.addProperty("score", score);
        l.addProperty("createTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date()));
        STATEMENTS.computeIfAbsent(userId, k -> java.util.Collections.synchronizedList(new ArrayList<>())).add(0, l);
    }

    private static int cost(JsonObject user, String key) {
        return user.has(key) ? user.get(key).getAsInt() : 10;
    }

    // ---- helpers

    private static String userId(BackendServer.Call call) {
        return str(BackendServer.STORE.user(call), "user_id");
    }

    private static JsonArray idArray(BackendServer.Call call) {
        JsonElement e = call.body.get("ids");
        if (e == null) e = call.payload.get("ids");
        if (e != null && e.isJsonPrimitive()) e = com.google.gson.JsonParser.parseString(e.getAsString());
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** The size option's icon: a square (the app crops it so) holding a w:h block in its own colour. */
    private static String ratioIcon(int w, int h) {
        String file = "ratio_" + w + "x" + h + ".png";
        if (!BackendServer.STORE.files.containsKey(file)) {
            int bw = w >= h ? 80 : 80 * w / h, bh = h >= w ? 80 : 80 * h / w;
            BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
            int block = Color.HSBtoRGB((w * 7 + h * 3) % 10 / 10f, 0.6f, 0.8f);
            for (int y = 0; y < 96; y++)
                for (int x = 0; x < 96; x++)
                    img.setRGB(x, y, Math.abs(x - 48) * 2 < bw && Math.abs(y - 48) * 2 < bh ? block : 0xEEEEEE);
            keep(file, img);
        }
        return BackendServer.fileUrl(file);
    }

    /**
     * Paints (once) and serves a PNG of ratio w:h in colours from [text]: one colour, or four
     * quadrants (quadrant 4), or the colour of quadrant 0..3 alone.
     */
    static String picture(String name, String text, int w, int h, int quadrant) {
        String file = name + ".png";
        if (!BackendServer.STORE.files.containsKey(file)) {
            int width = w >= h ? 96 : Math.max(1, 96 * w / h), height = h >= w ? 96 : Math.max(1, 96 * h / w);
            BufferedImage img = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
            float hue = (text.hashCode() & 0xffff) / 65536f;
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    int q = quadrant == 4 ? (y * 2 / height) * 2 + x * 2 / width : Math.max(0, quadrant);
                    img.setRGB(x, y, Color.HSBtoRGB(hue + q * 0.25f, 0.6f, 0.9f));
                }
            }
            keep(file, img);
        }
        return BackendServer.fileUrl(file);
    }

    /** Stores [img] as the PNG file [file] (served under BackendServer.fileUrl). */
    static void keep(String file, BufferedImage img) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            BackendServer.STORE.files.put(file, out.toByteArray());
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}

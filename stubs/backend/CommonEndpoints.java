/*
 * Part of the backend stand-in (see BackendServer): the common endpoints every screen rests on —
 * global config, user info, upgrade check, file upload, ad config and ad rewards.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;

final class CommonEndpoints {
    private CommonEndpoints() {
    }

    static void register() {
        BackendServer.route("app/v1/common/config", CommonEndpoints::config);
        BackendServer.route("app/v1/user/info", call -> BackendServer.STORE.user(call));
        BackendServer.route("app/v1/upgrade", CommonEndpoints::upgrade);
        BackendServer.route("app/v1/upload", CommonEndpoints::upload);
        BackendServer.route("app/v1/ad/config", CommonEndpoints::adConfig);
        BackendServer.route("app/v1/ad/reward", CommonEndpoints::adReward);
    }

    /** A new user as UserBean reads it: no VIP, the free counts of a new account. */
    static JsonObject newUser(String userId, String deviceId) {
        JsonObject u = new JsonObject();
        u.addProperty("user_id", userId);
        u.addProperty("device_id", deviceId);
        u.addProperty("vip_type", 0);
        u.add("mobile", null);
        u.add("exp", null);
        u.addProperty("chat_num", 5);
        u.addProperty("album_residues", 0);
        u.addProperty("score", 0);
        u.addProperty("down_score", 10);
        u.addProperty("single", 10);
        u.addProperty("couple", 40);
        u.addProperty("draw_same", 10);
        u.addProperty("has_draw", false);
        JsonObject extra = new JsonObject();
        for (String kind : new String[]{"chat", "digit_human", "square", "creator"}) {
            extra.addProperty(kind + "_num", 3);
            extra.addProperty(kind + "_video_num", 0);
            extra.addProperty(kind + "_video_ad_num_limit", 3);
            extra.addProperty(watchedKey(kind), 0);
        }
        u.add("user_extra", extra);
        return u;
    }

    /** The user_extra key of a category's watched videos: the app reads digit_human's as "digit_human_ad_num". */
    static String watchedKey(String category) {
        return category.equals("digit_human") ? "digit_human_ad_num" : category + "_video_ad_num";
    }

    /**
     * Spends one free use of a kind ("chat", "digit_human", "creator", "square": user_extra's KIND_num,
     * then the uses earned by reward videos, KIND_video_num) for a user who is not a member (the
     * app reads chat_num -2 as a member, who has no limit). False when none is left.
     */
    static boolean useFree(JsonObject user, String kind) {
        if (user.has("chat_num") && user.get("chat_num").getAsInt() == -2) return true;
        synchronized (user) {
            JsonObject extra = user.getAsJsonObject("user_extra");
            for (String key : new String[]{kind + "_num", kind + "_video_num"}) {
                int left = extra != null && extra.has(key) ? extra.get(key).getAsInt() : 0;
                if (left > 0) {
                    extra.addProperty(key, left - 1);
                    return true;
                }
            }
            return false;
        }
    }

    /** ChatConfigBean. */
    private static Object config(BackendServer.Call call) {
        JsonObject c = new JsonObject();
        c.addProperty("test_user", String.valueOf(BackendServer.STORE.users.size()));
        c.addProperty("pay_user", AccountEndpoints.members());
        c.addProperty("privacy_agreement", "https://legal.example/scenead-frontend/agreement?type=1&channel=62");
        c.addProperty("user_agreement", "https://legal.example/scenead-frontend/agreement?type=2&channel=62");
        c.addProperty("integralExplainUrl", "https://legal.example/scenead-frontend/agreement?type=3&channel=62");
        c.add("web_version_url", null);
        c.add("chat_examples", BackendServer.GSON.toJsonTree(java.util.List.of(java.util.Map.of("title", "生活助手", "icon", "",
                "items", java.util.List.of(java.util.Map.of("question", "周末去哪玩", "answer", "可以去公园散步、看展览或约朋友爬山。"))))));
        c.add("hot_search", strings("写一首诗", "周末去哪玩", "帮我写周报"));
        c.add("subscribe_yes_items", strings("无限次AI对话", "AI绘画", "专属助理"));
        c.add("subscribe_no_items", strings("次数有限", "无AI绘画", "无专属助理"));
        JsonArray permissions = new JsonArray(); // what a member has (SubscribeHintDialog lists them)
        permissions.add(AccountEndpoints.permission("无限对话", "chat", "不限次数", false));
        permissions.add(AccountEndpoints.permission("AI创作", "creator", "不限次数", false));
        permissions.add(AccountEndpoints.permission("视频课程", "course", "全部解锁", false));
        c.add("permissions", permissions);
        c.add("videoCoursePermissions", new JsonArray());
        c.addProperty("bindPhoneIgnoreSdk", false);
        c.addProperty("forceBindPhone", false);
        c.addProperty("isShowSubscribe", true);
        c.addProperty("showBindPhoneEntrance", true);
        c.addProperty("showQrSweepEntrance", true);
        c.addProperty("showIntegralEntrance", true);
        c.addProperty("integralDealDefaultSelect", false);
        c.addProperty("subscribeDealDefaultSelect", false);
        c.addProperty("tabFigureName", "数字人");
        c.addProperty("show_tab", 0);
        c.addProperty("huaweiChannelAccountLogin", false);
        c.addProperty("aiPaintLoopTimeInterval", 60);
        c.addProperty("huaWeiDisclaimer", false);
        return c;
    }

    /** AppUpdateBean: the version the app runs is the newest, so no update is offered. */
    private static Object upgrade(BackendServer.Call call) {
        JsonObject u = new JsonObject();
        u.addProperty("package_name", call.str("package_name"));
        u.addProperty("channel", call.str("channel"));
        u.add("apk_url", null);
        u.addProperty("version_code", call.integer("version_code", 0));
        u.addProperty("force_upgrade", 0);
        u.add("version_name", null);
        u.addProperty("upgrade_info", "");
        return u;
    }

    /**
     * Multipart upload (part "file"): stored and served back at /files/NAME. The answer carries
     * the URL both as imageUrl (UploadFileResultBean) and as data (UploadFileAiAlbumBean).
     */
    private static Object upload(BackendServer.Call call) {
        if (call.files.isEmpty()) throw new BackendServer.Failure(400, "没有文件");
        Map.Entry<String, byte[]> file = call.files.entrySet().iterator().next();
        String original = call.fileNames.getOrDefault(file.getKey(), "file");
        String ext = original.contains(".") ? original.substring(original.lastIndexOf('.')) : "";
        String name = BackendServer.STORE.ids.incrementAndGet() + ext;
        BackendServer.STORE.files.put(name, file.getValue());
        String url = BackendServer.fileUrl(name);
        JsonObject o = BackendServer.envelope(0, "success", new com.google.gson.JsonPrimitive(url));
        o.addProperty("imageUrl", url);
        return new BackendServer.Raw(o);
    }

    /**
     * AdIdBean: each ad scene switched on, with its position (the splash "20", the reward videos
     * "20002", which sdkserver.SdkServer configures with the stand-in ad network), the free counts.
     */
    private static Object adConfig(BackendServer.Call call) {
        JsonObject a = new JsonObject();
        for (String k : new String[]{"splash", "chat", "figure", "worksSquare", "creation"}) {
            JsonObject position = new JsonObject();
            position.addProperty("id", "splash".equals(k) ? "20" : "20002");
            position.addProperty("name", k);
            JsonArray ids = new JsonArray();
            ids.add(position);
            a.add(k, ids);
        }
        for (String k : new String[]{"splashSwitch", "creatorVideoSwitch", "figureVideoSwitch", "chatVideoSwitch", "worksSquareVideoSwitch"}) a.addProperty(k, true);
        a.addProperty("splashWaitTime", 7);
        for (String k : new String[]{"chat_video_num", "draw_video_num", "creator_video_num", "digit_human_video_num"}) a.addProperty(k, 1);
        for (String k : new String[]{"draw_num", "creator_num", "digit_human_num"}) a.addProperty(k, 3);
        return a;
    }

    /**
     * A watched reward video of a category: counted for the user; the answer is the number of
     * rewards of that category so far, refused past the limit.
     */
    private static Object adReward(BackendServer.Call call) {
        String category = call.str("category");
        if (BackendServer.isBlank(category)) throw new BackendServer.Failure(400, "缺少category");
        JsonObject user = BackendServer.STORE.user(call);
        synchronized (user) {
            JsonObject rewards = user.has("rewards") ? user.getAsJsonObject("rewards") : new JsonObject();
            user.add("rewards", rewards);
            int n = rewards.has(category) ? rewards.get(category).getAsInt() : 0;
            JsonObject extra = user.getAsJsonObject("user_extra");
            int limit = extra != null && extra.has(category + "_video_ad_num_limit") ? extra.get(category + "_video_ad_num_limit").getAsInt() : 3;
            if (n >= limit) throw new BackendServer.Failure(201, "今日奖励次数已用完");
            rewards.addProperty(category, n + 1);
            if (extra != null && extra.has(category + "_video_num")) { // the user info shows the watched videos and the uses they earned
                extra.addProperty(watchedKey(category), n + 1);
                extra.addProperty(category + "_video_num", extra.get(category + "_video_num").getAsInt() + 1);
            }
            return n + 1;
        }
    }

    private static JsonArray strings(String... values) {
        JsonArray a = new JsonArray();
        for (String v : values) a.add(v);
        return a;
    }
}

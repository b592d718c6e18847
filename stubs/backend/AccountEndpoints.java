/*
 * Part of the backend stand-in (see BackendServer): the account and subscription endpoints —
 * user info (with the phone just bound), the Huawei channel's user, account deletion, the
 * subscribe page's products and the pay-intention track. No endpoint makes a user VIP: that
 * takes a paid order, and the pay stand-ins never pay.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Supplier;

public final class AccountEndpoints {
    /** The pay intentions reported (common/track), in order. */
    public static final List<Integer> TRACKED = new CopyOnWriteArrayList<>();
    /** Builds pay/config's answer on each call; tests may replace it (answering null is no data). */
    public static volatile Supplier<JsonObject> subscribe = AccountEndpoints::defaultSubscribe;

    private AccountEndpoints() {
    }

    static void register() {
        BackendServer.route("app/v1/user/info", AccountEndpoints::userInfo);
        BackendServer.route("app/v1/user/vip", call -> BackendServer.STORE.user(call));
        BackendServer.route("app/v1/user/logout", AccountEndpoints::deleteUser);
        BackendServer.route("app/v1/pay/config", call -> subscribe.get());
        BackendServer.route("app/v1/common/track", call -> {
            TRACKED.add(call.integer("intention_id", -1));
            return null;
        });
    }

    /** The caller's user; a mobile sent along (after an SMS login or binding) is kept on it. */
    private static Object userInfo(BackendServer.Call call) {
        JsonObject user = BackendServer.STORE.user(call);
        String mobile = call.str("mobile");
        if (!BackendServer.isBlank(mobile)) user.addProperty("mobile", mobile);
        return user;
    }

    /** Deletes the caller's account with everything kept for it. */
    private static Object deleteUser(BackendServer.Call call) {
        String userId = call.str("user_id");
        if (BackendServer.isBlank(userId) || !BackendServer.STORE.users.containsKey(userId)) {
            throw new BackendServer.Failure(1001, "用户不存在");
        }
        BackendServer.Store s = BackendServer.STORE;
        s.users.remove(userId);
        s.userIdByDevice.values().removeIf(userId::equals);
        for (java.util.Map<String, ?> m : List.of(s.chats, s.history, s.marks, s.roles, s.works)) m.remove(userId);
        return null;
    }

    /**
     * SubscribeBean: two products (monthly with a one-hour offer, yearly), buyers and comments;
     * test_user counts the users the store holds, pay_user those of them who are members.
     */
    public static JsonObject defaultSubscribe() {
        JsonObject b = new JsonObject();
        JsonArray products = new JsonArray();
        products.add(product("vip_month", "月度会员", "29.9", 60, 4, 3600, true));
        products.add(product("vip_year", "年度会员", "168", 359, 1, 0, false));
        b.add("products", products);
        JsonArray broadcasts = new JsonArray();
        JsonObject cast = new JsonObject();
        cast.addProperty("text", "用户138****0000 开通了月度会员");
        cast.addProperty("image", "");
        broadcasts.add(cast);
        b.add("broadcasts", broadcasts);
        b.addProperty("tips", "会员到期前可随时取消");
        b.addProperty("test_user", String.valueOf(BackendServer.STORE.users.size()));
        b.addProperty("pay_user", members());
        JsonArray comments = new JsonArray();
        JsonObject comment = new JsonObject();
        comment.addProperty("name", "小王");
        comment.addProperty("content", "AI绘画很好用");
        comments.add(comment);
        b.add("comments", comments);
        b.addProperty("count_down", 3600);
        return b;
    }

    /** How many of the store's users are members (have bought one): pay_user here and in common/config. */
    static String members() {
        return String.valueOf(BackendServer.STORE.users.values().stream()
                .filter(u -> u.has("vip_type") && u.get("vip_type").getAsInt() != 0).count());
    }

    private static JsonObject product(String id, String title, String price, int original, int type,
                                      int countDown, boolean drawLocked) {
        JsonObject p = new JsonObject();
        p.addProperty("product_id", id);
        p.addProperty("title", title);
        p.addProperty("price", price);
        p.addProperty("original_price", original);
        p.addProperty("description", title + "，畅享全部权益");
        p.addProperty("header_image", countDown > 0 ? "限时" : "");
        p.addProperty("type", type);
        p.addProperty("count_down", countDown);
        JsonArray permissions = new JsonArray();
        permissions.add(permission("无限对话", "chat", "不限次数", false));
        permissions.add(permission("AI绘画", "draw", "每日10次", drawLocked));
        p.add("permissions", permissions);
        return p;
    }

    static JsonObject permission(String title, String type, String description, boolean lock) {
        JsonObject p = new JsonObject();
        p.addProperty("title", title);
        p.addProperty("type", type);
        p.addProperty("description", description);
        p.addProperty("lock", lock);
        return p;
    }
}

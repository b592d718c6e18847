// Stand-in for the ad layer's own server (device login and cdid, SMS code and login, phone bind, app state, labels,
// orders, ad config and algorithm strategy, attribution and black packages): a small working server on com.sun.net.httpserver. Bodies both ways are
// EncodeUtils' AES text; replies are the envelope {code, msg, data}, code 0 = ok. The SMS gateway
// is part of it: the code it "sends" is kept here, readable only through sentSmsCode. Orders are
// made unpaid and are never paid. The app's ad positions (the splash "20", the reward videos
// "20002") are configured with the stand-in ad network (StandInSource), which fills.
// Point the SDK at it with System property "sdk.server" = url().
package sdkserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.telmeno.core.encode.EncodeUtils;
import com.xmiles.sceneadsdk.standinsdk.StandInSource;

import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

public final class SdkServer {
    private final HttpServer server;
    private final SecureRandom random = new SecureRandom();
    private final AtomicLong ids = new AtomicLong(100000);
    private final Map<String, String> userByDevice = new ConcurrentHashMap<>();
    private final Map<String, String> phoneByUser = new ConcurrentHashMap<>();
    private final Map<String, String> wechatByUser = new ConcurrentHashMap<>();
    private final Map<String, String> cdidByUser = new ConcurrentHashMap<>();
    private final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    private final Map<String, JSONObject> orders = new ConcurrentHashMap<>();
    private final Map<String, JSONObject> positions = new ConcurrentHashMap<>();
    private final List<String> labels = new CopyOnWriteArrayList<>();
    private final List<JSONObject> events = new CopyOnWriteArrayList<>();
    private volatile JSONObject globalConfig;
    private volatile boolean appUnusable;
    private volatile JSONObject attribution;
    private final List<String> blackPkgs = new CopyOnWriteArrayList<>();
    private final java.util.concurrent.atomic.AtomicInteger activateFailures = new java.util.concurrent.atomic.AtomicInteger();
    private final java.util.concurrent.atomic.AtomicInteger algStrategyRequests = new java.util.concurrent.atomic.AtomicInteger();

    public SdkServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        try {
            putPositionConfig("20", new JSONObject().put("stgId", "splash").put("adConfig", new org.json.JSONArray()
                    .put(new JSONObject().put("adPlatform", StandInSource.TYPE).put("adId", "splash1").put("priorityS", 1))));
            putPositionConfig("20002", new JSONObject().put("stgId", "video").put("adPositionType", StandInSource.REWARD_VIDEO)
                    .put("adConfig", new org.json.JSONArray()
                            .put(new JSONObject().put("adPlatform", StandInSource.TYPE).put("adId", "video1").put("priorityS", 1))));
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public SdkServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The last code "sent" to this phone (what the user would read on the phone), or null. */
    public String sentSmsCode(String phone) {
        return smsCodes.get(phone);
    }

    public String userOfDevice(String deviceId) {
        return userByDevice.get(deviceId);
    }

    /** "nickName/openId" of the WeChat user bound to this user, or null. */
    public String wechatOfUser(String userId) {
        return wechatByUser.get(userId);
    }

    /** The Shumeng cdid the SDK sent for this user, or null. */
    public String cdidOfUser(String userId) {
        return cdidByUser.get(userId);
    }

    public String phoneOfUser(String userId) {
        return phoneByUser.get(userId);
    }

    public List<String> labels() {
        return new ArrayList<>(labels);
    }

    public void setAppUnusable(boolean unusable) {
        appUnusable = unusable;
    }

    /**
     * Sets the ad config of one position: stgId, adPositionType, the waterfall adConfig and the bid
     * layer bidConfigs, items {adPlatform, adId, priorityS, thirdEcpm}.
     */
    public void putPositionConfig(String positionId, JSONObject config) {
        positions.put(positionId, config);
    }

    /** The attribution answer for prejudge and activation (default: a natural install on the asked channel). */
    public void setAttribution(JSONObject answer) {
        attribution = answer;
    }

    /** The next n activation requests fail (code 500), as a server in trouble answers. */
    public void failActivate(int n) {
        activateFailures.set(n);
    }

    /** How often the SDK asked for the statistics' algorithm strategy. */
    public int algStrategyRequests() {
        return algStrategyRequests.get();
    }

    /** Packages whose presence makes an install count as natural. */
    public void setBlackPkgs(List<String> pkgs) {
        blackPkgs.clear();
        blackPkgs.addAll(pkgs);
    }

    /** The events (eventName, properties) the SDK reported, oldest first. */
    public List<JSONObject> events() {
        return new ArrayList<>(events);
    }

    /** Replaces the global ad config the server hands out. */
    public void putGlobalConfig(JSONObject config) {
        globalConfig = config;
    }

    private void handle(HttpExchange exchange) throws IOException {
        JSONObject reply;
        try {
            String raw = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JSONObject body = raw.isEmpty() ? new JSONObject() : new JSONObject(EncodeUtils.decryptAesBody(raw));
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            JSONObject header = auth == null ? new JSONObject() : new JSONObject(auth);
            reply = route(exchange.getRequestURI().getPath(), header, body);
        } catch (Exception e) {
            reply = envelope(-1, "bad request: " + e.getMessage(), null);
        }
        byte[] out = EncodeUtils.encryptAesBody(reply.toString()).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private JSONObject route(String path, JSONObject header, JSONObject body) throws Exception {
        String deviceId = header.optString("deviceId", body.optString("deviceId"));
        switch (path) {
            case "/api/user/deviceLogin": {
                if (deviceId.isEmpty()) {
                    return envelope(1001, "缺少设备号", null);
                }
                String userId = userByDevice.computeIfAbsent(deviceId, d -> String.valueOf(ids.incrementAndGet()));
                return envelope(0, "ok", new JSONObject().put("userId", userId).put("accessToken", "t-" + userId));
            }
            case "/api/user/bindWeixin": { // the WeChat user found by the sign-in is bound to the device's user
                String userId = userByDevice.get(deviceId);
                if (userId == null || body.optString("openId").isEmpty()) {
                    return envelope(1004, "未登录或缺少openId", null);
                }
                wechatByUser.put(userId, body.optString("nickName") + "/" + body.optString("openId"));
                return envelope(0, "ok", new JSONObject().put("userId", userId).put("deviceId", deviceId).put("bindWeixinFlag", true));
            }
            case "/api/user/update": { // the device ids of the device's user (the Shumeng cdid)
                String userId = userByDevice.get(deviceId);
                if (userId == null) {
                    return envelope(1001, "未登录", null);
                }
                cdidByUser.put(userId, body.optString("cdid"));
                return envelope(0, "ok", null);
            }
            case "/api/sms/send": {
                String phone = body.optString("phone");
                if (!phone.matches("1\\d{10}")) {
                    return envelope(1002, "手机号格式错误", null);
                }
                smsCodes.put(phone, String.format("%06d", random.nextInt(1000000)));
                return envelope(0, "ok", new JSONObject().put("nextTime", 60));
            }
            case "/api/sms/login": {
                String phone = body.optString("phone");
                String code = smsCodes.get(phone);
                if (code == null || !code.equals(body.optString("code"))) {
                    return envelope(1003, "验证码错误", null);
                }
                smsCodes.remove(phone);
                String userId = userByDevice.computeIfAbsent(deviceId, d -> String.valueOf(ids.incrementAndGet()));
                return envelope(0, "ok", new JSONObject().put("userId", userId).put("phone", phone));
            }
            case "/api/user/bindPhone": { // the phone of an SMS login is bound to the device's user
                String userId = userByDevice.get(deviceId);
                if (userId == null || body.optString("phone").isEmpty()) {
                    return envelope(1005, "未登录或缺少手机号", null);
                }
                phoneByUser.put(userId, body.optString("phone"));
                return envelope(0, "ok", new JSONObject().put("userId", userId).put("phone", body.optString("phone")));
            }
            case "/api/app/operationStatus":
                return envelope(0, "ok", new JSONObject().put("unusable", appUnusable));
            case "/api/user/label":
                labels.add(body.optString("label"));
                return envelope(0, "ok", null);
            case "/api/order/create": {
                String commodityId = body.optString("commodityId");
                if (commodityId.isEmpty()) {
                    return envelope(2001, "商品不存在", null);
                }
                String orderNo = "O" + ids.incrementAndGet();
                JSONObject order = new JSONObject().put("orderNo", orderNo).put("commodityId", commodityId)
                        .put("payMode", body.optInt("payMode")).put("status", "unpaid");
                orders.put(orderNo, order);
                return envelope(0, "ok", new JSONObject(order.toString())
                        .put("aliPayInfo", "out_trade_no=" + orderNo)
                        .put("wxPayInfo", new JSONObject().put("prepayId", orderNo)));
            }
            case "/api/order/query": {
                JSONObject order = orders.get(body.optString("orderNo"));
                return order == null ? envelope(2002, "订单不存在", null) : envelope(0, "ok", order);
            }
            case "/api/ad/globalConfig":
                return envelope(0, "ok", globalConfig != null ? globalConfig : new JSONObject().put("projectId", "sdk-stand-in")
                        .put("sourceRequestRate", 100).put("configs", new org.json.JSONArray()));
            case "/api/statistics/event":
                events.add(body);
                return envelope(0, "ok", null);
            case "/api/ad/algStrategy": // the algorithm strategy of the statistics is on for every device
                algStrategyRequests.incrementAndGet();
                return envelope(0, "ok", new JSONObject().put("enable", true));
            case "/api/ad/positionConfig": {
                JSONObject config = positions.get(body.optString("positionId"));
                return config == null ? envelope(3001, "广告位未配置", null) : envelope(0, "ok", config);
            }
            case "/api/attribution/activate":
                if (activateFailures.getAndUpdate(n -> Math.max(0, n - 1)) > 0) {
                    return envelope(500, "归因服务繁忙", null);
                }
                // otherwise answered as a prejudge
            case "/api/attribution/prejudge":
                return envelope(0, "ok", attribution != null ? new JSONObject(attribution.toString())
                        : new JSONObject().put("activityChannel", body.optString("channel")).put("isNatureChannel", true)
                        .put("attributionType", 0).put("isAttributionSuccess", true).put("status", 0));
            case "/api/attribution/behavior":
                events.add(new JSONObject().put("eventName", "behavior").put("properties", body));
                return envelope(0, "ok", null);
            case "/api/attribution/blackPkg":
                return envelope(0, "ok", new JSONObject().put("pkgNames", new org.json.JSONArray(blackPkgs)));
            default:
                return envelope(404, "no such api: " + path, null);
        }
    }

    private static JSONObject envelope(int code, String msg, JSONObject data) {
        try {
            JSONObject env = new JSONObject().put("code", code).put("msg", msg);
            return data != null ? env.put("data", data) : env;
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}

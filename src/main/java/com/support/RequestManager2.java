/*
 * Sends coin and points requests to the SDK server and passes the answers to the app's callbacks.
 * Each CoinApi joins the server host, its own base path and an action path into one URL, and posts
 * a small JSON body there with SecurityNetRequest. primaryApi uses the coin endpoints,
 * secondaryApi uses the points path, and requester and api refer to the same object as primaryApi.
 * requestWithWx posts a withdrawal to the points api and routes the reply through SuccessCallback
 * and FailureCallback into CallbackNotifier. WxAuthCallback wraps that call as a Runnable, and
 * handleLoginResult runs a waiting Runnable only when the login result carries a non-empty user
 * id.
 */
package com.support;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.telmeno.core.ApiEndpoints;
import com.telmeno.core.adcore.core.SceneAdSdk;
import com.telmeno.core.base.beans.wx.WxUserLoginResult;
import com.telmeno.core.base.net.SecurityNetRequest;
import com.telmeno.core.base.services.function.common.CallBackErrorListener;
import com.telmeno.core.base.services.function.common.CallBackListener;
import com.telmeno.core.base.utils.log.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Coins and points at the SDK server: the coin api (ApiEndpoints.UserCoinEndpoints), the points api,
 * and the answers handed to the app's callbacks (CallbackRunnable, AdRequestRunnable, DiffRunnable,
 * CoinResponseListener, PayOrLoginTask).
 */
public final class RequestManager2 {
    private static final String TAG = "xmscenesdk_COIN";
    private static final String POINTS_PATH = "/api/points";

    public final CoinApi primaryApi = new CoinApi(ApiEndpoints.UserCoinEndpoints.basePath);
    public final CoinApi secondaryApi = new CoinApi(POINTS_PATH);
    /**
     * Both this field and api are the same object as primaryApi, so all three send to the coin
     * base path.
     */
    public final CoinApi requester = primaryApi;
    public final CoinApi api = primaryApi;

    /**
     * A null listener is ignored by CallbackNotifier.
     */
    public void notifySuccess(Object value, CallBackListener listener) {
        CallbackNotifier.notifySuccess(listener, value);
    }

    /** With WeChat bound: the withdrawal of the order goes to the server. */
    public void requestWithWx(String orderInfo, String token, CallBackListener listener, CallBackErrorListener errorListener) {
        JSONObject body = new JSONObject();
        put(body, "orderInfo", orderInfo);
        put(body, "token", token);
        // This posts to the server host plus "/api/points/withdraw", with a body of orderInfo and
        // token. A null value from either is not added to the body, since org.json's put removes
        // the key.
        secondaryApi.post("/withdraw", body, new SuccessCallback(this, errorListener, listener), new FailureCallback(this, errorListener));
    }

    /** After a login: the waiting request runs only for a signed-in user. */
    public static void handleLoginResult(Runnable runnable, WxUserLoginResult result) {
        // A null result, null user id or empty user id drops the waiting request and only logs it.
        if (result != null && result.getUserId() != null && !result.getUserId().isEmpty()) {
            runnable.run();
        } else {
            LogUtils.logw(TAG, "login without user, request dropped");
        }
    }

    /**
     * The waiting Runnable is never run on a login error; only the message is logged.
     */
    public static void handleError(Runnable runnable, VolleyError error) {
        LogUtils.logw(TAG, "login failed, request dropped: " + (error != null ? error.getMessage() : null));
    }

    private static void put(JSONObject body, String key, Object value) {
        try {
            // org.json throws here only for a null key or a non-finite number. In those cases the
            // key is left out and the request is still sent.
            body.put(key, value);
        } catch (JSONException ignored) {
        }
    }

    /** One server api under a base path; every call posts JSON and answers the data object. */
    public static final class CoinApi {
        private final String basePath;

        CoinApi(String basePath) {
            this.basePath = basePath;
        }

        void post(String path, JSONObject body, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
            // The URL is the server host, then basePath, then path; for example, host +
            // "/api/points" + "/withdraw". Success and Fail take the reply.
            SecurityNetRequest.requestBuilder(SceneAdSdk.getApplication())
                    .Url(SceneAdSdk.getServerHost() + basePath + path)
                    .Json(body)
                    .Success(listener)
                    .Fail(errorListener)
                    .build().request();
        }

        private JSONObject keyed(String key) {
            JSONObject body = new JSONObject();
            // Every keyed body starts as {"coinCode": key}.
            put(body, "coinCode", key);
            return body;
        }

        /** The user's coin (or points) info. */
        public void request(String key, Response.Listener listener, Response.ErrorListener errorListener) {
            // For example, primaryApi.request("gold", ...) posts {"coinCode":"gold"} to the host
            // plus the coin base path plus "/getUserCoinInfo".
            post("/getUserCoinInfo", keyed(key), listener, errorListener);
        }

        /** The detail list. */
        public void query(String key, Response.Listener listener, Response.ErrorListener errorListener) {
            post("/detailList", keyed(key), listener, errorListener);
        }

        public void submit(String key, Response.Listener listener, Response.ErrorListener errorListener) {
            post("/submit", keyed(key), listener, errorListener);
        }

        /** Adds coin. */
        public void submit(String key, int count, Double amount, Response.Listener listener, Response.ErrorListener errorListener) {
            // For example, submit("gold", 5, null, ...) posts {"coinCode":"gold","coin":5} to
            // "/addNew".
            post("/addNew", amounted(key, count, amount), listener, errorListener);
        }

        /** Takes coin away. */
        public void submitAlternate(String key, int count, Double amount, Response.Listener listener, Response.ErrorListener errorListener) {
            post("/subtract", amounted(key, count, amount), listener, errorListener);
        }

        /** Coin for an order. */
        public void requestCoin(String orderId, int type, Response.Listener listener, Response.ErrorListener errorListener) {
            JSONObject body = new JSONObject();
            put(body, "orderId", orderId);
            put(body, "type", type);
            post("/order", body, listener, errorListener);
        }

        private JSONObject amounted(String key, int count, Double amount) {
            JSONObject body = keyed(key);
            put(body, "coin", count);
            // A null amount leaves the amount key out of the body entirely.
            if (amount != null) {
                put(body, "amount", amount);
            }
            return body;
        }
    }

    public static final class SuccessCallback implements Response.Listener<JSONObject> {
        private final RequestManager2 manager;
        private final CallBackErrorListener errorListener;
        private final CallBackListener listener;

        public SuccessCallback(RequestManager2 manager, CallBackErrorListener errorListener, CallBackListener listener) {
            this.manager = manager;
            this.errorListener = errorListener;
            this.listener = listener;
        }

        @Override
        public void onResponse(JSONObject response) {
            // The whole JSON reply goes to the listener, with no check of any code inside it.
            manager.notifySuccess(response, listener);
        }
    }

    public static final class FailureCallback implements Response.ErrorListener {
        private final RequestManager2 manager;
        private final CallBackErrorListener errorListener;

        public FailureCallback(RequestManager2 manager, CallBackErrorListener errorListener) {
            this.manager = manager;
            this.errorListener = errorListener;
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            // A StarbabaServerError keeps its own code; any other failure reaches the listener as
            // -1.
            CallbackNotifier.notifyError(errorListener, error);
        }
    }

    /** Runs the WeChat request once the login authorization is through (PayOrLoginTask). */
    public static final class WxAuthCallback implements Runnable {
        private final RequestManager2 manager;
        private final String orderInfo;
        private final String token;
        private final CallBackListener listener;
        private final CallBackErrorListener errorListener;

        public WxAuthCallback(RequestManager2 manager, String orderInfo, String token, CallBackListener listener, CallBackErrorListener errorListener) {
            this.manager = manager;
            this.orderInfo = orderInfo;
            this.token = token;
            this.listener = listener;
            this.errorListener = errorListener;
        }

        @Override
        public void run() {
            // Runs on whatever thread calls run, with the order info, token and listeners captured
            // when the callback was made.
            manager.requestWithWx(orderInfo, token, listener, errorListener);
        }
    }
}

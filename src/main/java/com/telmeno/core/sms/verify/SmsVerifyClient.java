/*
 * Sends SMS codes and logs in with them through the SDK server, holding one client per application
 * context. A code request is refused locally while getNextSmsRemainderTime is above zero, and that
 * wait starts only when the server accepts a send, because lastSendElapsed is stamped in the
 * success handler. A login request carries phone and code, and its success goes to
 * ResponseHandler. Failures of either request go to SmsVerifyErrorListener, tagged 0 for send and
 * 1 for login.
 */
package com.telmeno.core.sms.verify;

import android.content.Context;
import android.os.SystemClock;

import com.android.volley.VolleyError;
import com.telmeno.core.adcore.core.SceneAdSdk;
import com.telmeno.core.base.net.SecurityNetRequest;
import com.telmeno.core.base.net.StarbabaServerError;
import com.telmeno.core.base.services.ISmsVerifyService;
import com.telmeno.core.base.utils.MMKVUtils;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ResponseHandler;
import unnamed.SmsVerifyErrorListener;

/**
 * SMS login at the SDK server: asks it to send a code (one per 60 s), then logs in with phone and
 * code; unnamed/ResponseHandler then binds the phone to this device's user and keeps it as the
 * login phone.
 */
public final class SmsVerifyClient {
    public static final int SMS_INTERVAL_SECONDS = 60;
    private static SmsVerifyClient instance;
    private final Context context;
    /**
     * -1 means no code has been sent by this instance yet, so the countdown reads 0.
     */
    private long lastSendElapsed = -1;

    private SmsVerifyClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized SmsVerifyClient getInstance(Context context) {
        // A different application context replaces the instance, and the new one starts with no
        // countdown.
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new SmsVerifyClient(context);
        }
        return instance;
    }

    public String getLoginPhone() {
        return MMKVUtils.mmkvWithID("USER").decodeString("SMS_LOGIN_PHONE");
    }

    public int getNextSmsRemainderTime() {
        if (lastSendElapsed < 0) {
            return 0;
        }
        // elapsedRealtime keeps counting through wall-clock changes; integer division floors, so a
        // send 25.9 s ago gives passed 25 and a remainder of 35.
        long passed = (SystemClock.elapsedRealtime() - lastSendElapsed) / 1000;
        return (int) Math.max(0, SMS_INTERVAL_SECONDS - passed);
    }

    public void getSmsCode(String phone, ISmsVerifyService.Callback callback) {
        int remainder = getNextSmsRemainderTime();
        if (remainder > 0) {
            // Answers the callback at once with code "-1" and the seconds left, without touching
            // the network.
            callback.onResult(false, "-1", "请在" + remainder + "秒后重新获取", null);
            return;
        }
        SecurityNetRequest.requestBuilder(context)
                .Url(SceneAdSdk.getServerHost() + "/api/sms/send")
                .Json(body(phone, null))
                .Success(data -> {
                    // Stamped only on success, so a failed send leaves the user free to retry
                    // immediately.
                    lastSendElapsed = SystemClock.elapsedRealtime();
                    callback.onResult(true, "0", "验证码已发送", data);
                })
                .Fail(new SmsVerifyErrorListener(this, callback, 0))
                .build().request();
    }

    public void loginWithSmsCode(String phone, String code, ISmsVerifyService.Callback callback) {
        SecurityNetRequest.requestBuilder(context)
                .Url(SceneAdSdk.getServerHost() + "/api/sms/login")
                .Json(body(phone, code))
                .Success(new ResponseHandler(this, phone, callback))
                .Fail(new SmsVerifyErrorListener(this, callback, 1))
                .build().request();
    }

    /** Hands the server's code and message (or the network error) to the callback as a failure. */
    public void handleError(VolleyError error, ISmsVerifyService.Callback callback) {
        String code = error instanceof StarbabaServerError
                ? String.valueOf(((StarbabaServerError) error).getErrorCode()) : "-1";
        // A server or network error with no message gets a generic retry text.
        String msg = error.getMessage() != null ? error.getMessage() : "网络异常，请稍后重试";
        callback.onResult(false, code, msg, null);
    }

    /**
     * Send requests get only "phone"; login requests add "code", so a null code marks a send.
     */
    private static JSONObject body(String phone, String code) {
        JSONObject body = new JSONObject();
        try {
            body.put("phone", phone);
            if (code != null) {
                body.put("code", code);
            }
        } catch (JSONException ignored) {
        }
        return body;
    }
}

/*
 * A single Volley response listener that serves two uses, selected by the constructor through
 * kind; first, second and third hold that use's collaborators. Kind 0 parses the response text as
 * a BlackPkgBean. If any of its three package lists is present, it applies the bean through
 * BlackPkgManager and caches the raw text; otherwise it marks loading finished, notifies a null
 * result and caches "{}". Kind 1 binds the phone to the global user, stores it under
 * SMS_LOGIN_PHONE in the USER store and reports success to the callback.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.telmeno.core.adcore.core.SceneAdSdk;
import com.telmeno.core.base.services.ISmsVerifyService;
import com.telmeno.core.base.utils.MMKVUtils;
import com.telmeno.core.deviceActivate.BlackPkgBean;
import com.telmeno.core.deviceActivate.BlackPkgManager;
import com.telmeno.core.deviceActivate.controller.BlackPkgNetController;
import com.telmeno.core.deviceActivate.utils.AttributionCacheUtils;
import com.telmeno.core.sms.verify.SmsVerifyClient;

import org.json.JSONObject;

// 响应处理：根据场景调用不同的回调逻辑
public final class ResponseHandler implements Response.Listener {
    /**
     * 0 = package list, 1 = SMS verify; onResponse casts the three object fields according to this
     * value.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    @Override
    public final void onResponse(Object response) {
        switch(this.kind) {
            case 0: {
                BlackPkgManager manager = (BlackPkgManager)this.first;
                Context context = (Context)this.second;
                BlackPkgNetController httpNetRunnable = (BlackPkgNetController)this.third;
                // A null response gives a null string, which TextUtils.isEmpty treats as empty, so
                // it ends in the else branch.
                String pkgStr = response == null ? null : response.toString();
                BlackPkgBean blackBean = null;
                if (!TextUtils.isEmpty(pkgStr)) {
                    try {
                        // A parse failure leaves blackBean null, which leads to the same
                        // empty-result path as no response.
                        blackBean = (BlackPkgBean)JSON.parseObject(pkgStr, BlackPkgBean.class);
                    } catch (Exception e) {
                        // unparsable content is handled like an empty list
                    }
                }

                // A parsed bean in which all three lists are null counts as empty.
                if (blackBean != null
                        && (blackBean.pkgNames != null || blackBean.pkgNamesTest != null || blackBean.pkgNamesStore != null)) {
                    manager.applyBlackPkg(context, blackBean, httpNetRunnable);
                    AttributionCacheUtils.setPkgStr(pkgStr);
                } else {
                    manager.loadFinished.set(true);
                    manager.notifyBlackPkgResult(null);
                    // Caches "{}" rather than the raw response, so the stored value in this branch
                    // is an empty JSON object.
                    AttributionCacheUtils.setPkgStr("{}");
                }
                break;
            }
            default: {
                SmsVerifyClient helper = (SmsVerifyClient)this.first;
                String phone = (String)this.second;
                ISmsVerifyService.Callback callback = (ISmsVerifyService.Callback)this.third;
                // The cast requires an SMS verify response to be a JSONObject.
                JSONObject result = (JSONObject)response;
                SceneAdSdk.innerBuy().bindPhoneToGlobalUser(phone, new VerifyCallback(helper), new IgnoringErrorListener(helper));
                MMKVUtils.mmkvWithID("USER").encode("SMS_LOGIN_PHONE", phone);
                // The callback is optional; the binding and the stored phone happen even without
                // one.
                if (callback != null) {
                    callback.onResult(true, "0", "成功", result);
                }
            }
        }

    }

    public ResponseHandler(BlackPkgManager manager, Context context, BlackPkgNetController httpNetRunnable) {
        super();
        this.kind = 0;
        this.first = manager;
        this.second = context;
        this.third = httpNetRunnable;
    }

    public ResponseHandler(SmsVerifyClient helper, String phone, ISmsVerifyService.Callback callback) {
        super();
        this.kind = 1;
        this.first = helper;
        this.second = phone;
        this.third = callback;
    }

}

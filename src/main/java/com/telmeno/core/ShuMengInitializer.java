/*
 * Starts the ShuMeng SDK with the app key from SceneAdParams and keeps the cdid it yields for
 * upload. init first restores any cdid cached in shared preferences, then starts the SDK and
 * queries an id through a ListenerDispatcher bound to this instance. uploadCdid sends a pending
 * cdid to the user service once and clears it. Without an app key, the init listener gets false
 * and nothing else runs.
 */
package com.telmeno.core;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import cn.shuzilm.core.Main;

import com.telmeno.core.adcore.core.SceneAdParams;
import com.telmeno.core.adcore.core.SceneAdSdk;
import com.telmeno.core.adcore.core.listeners.IShumengInitListener;
import com.telmeno.core.base.services.IUserService;
import com.telmeno.core.base.services.ModuleService;
import com.telmeno.core.base.utils.log.LogUtils;
import com.telmeno.core.base.utils.sp.SharePrefenceUtils;

import unnamed.CdidUpdateErrorListener;
import unnamed.ResponseDispatcher;
import unnamed.ListenerDispatcher;

public class ShuMengInitializer {

    public static volatile ShuMengInitializer instance;
    public Context context;
    public int cdidRetryCount = 0;
    /**
     * The id waiting to be uploaded; it is null when none is pending or after an upload has been
     * started.
     */
    public String cdid;

    public static ShuMengInitializer getInstance() {
        if (instance == null) {
            synchronized (ShuMengInitializer.class) {
                if (instance == null) {
                    instance = new ShuMengInitializer();
                }
            }
        }
        return instance;
    }

    public void init(Application application, SceneAdParams params) {
        String shuMengAppKey = params.getShuMengAppKey();
        if (TextUtils.isEmpty(shuMengAppKey)) {
            IShumengInitListener shumengInitListener = params.getShumengInitListener();
            if (shumengInitListener != null) {
                shumengInitListener.onShumengResult(false, null);
            }
            LogUtils.logw(null, "未配置数盟AppKey，不初始化数盟SDK");
            return;
        }
        // Set only on the configured path, so context stays null if init returned early.
        context = application;
        SharePrefenceUtils sp = new SharePrefenceUtils(context, "scenesdkother");
        String cacheCdid = sp.getString("key_cdid_record");
        // Applies a cached cdid before the SDK starts, so SceneAdSdk has an id before the new
        // query answers.
        if (!TextUtils.isEmpty(cacheCdid)) {
            SceneAdSdk.cdId(cacheCdid);
        }
        Main.init(application, shuMengAppKey);

        // Settings are applied after Main.init and before getQueryID.
        Main.setConfig("pkglist", "1");
        Main.setConfig("cdlmt", "1");

        Main.getQueryID(context, SceneAdSdk.getActivityChannel(), null, 1, new ListenerDispatcher(this));
    }

    public void uploadCdid(){
        if (!TextUtils.isEmpty(cdid)) {
            String cacheCdid = cdid;
            // The value is copied to cacheCdid before cdid is nulled, so the response dispatcher
            // still gets the uploaded id; a second call does nothing until cdid is set again.
            ModuleService.getService(IUserService.class).updateUserCdid(cdid, new ResponseDispatcher(this, cacheCdid),CdidUpdateErrorListener.INSTANCE);
            this.cdid = null;
        }
    }
}

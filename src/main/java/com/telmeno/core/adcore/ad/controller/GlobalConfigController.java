/*
 * A lazily built singleton that holds the application context and posts an empty JSON body to the
 * global config api. The reply and any error reach the caller's listener through dispatch and
 * error listeners, both tagged 3.
 */
package com.telmeno.core.adcore.ad.controller;

import android.content.Context;

import com.telmeno.core.adcore.ad.loader.config.GlobalConfigBean;
import com.telmeno.core.adcore.core.SceneAdSdk;
import com.telmeno.core.base.net.ICommonRequestListener;
import com.telmeno.core.base.net.SecurityNetRequest;

import org.json.JSONObject;

import unnamed.CommonRequestErrorListener;
import unnamed.ResponseDispatchListener;

/** Asks the SDK server for the global ad config. */
public final class GlobalConfigController {
    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile GlobalConfigController instance;
    private final Context context;

    private GlobalConfigController(Context context) {
        // The application context is kept, so passing an Activity does not hold that Activity for
        // the singleton's life.
        this.context = context.getApplicationContext();
    }

    /**
     * Only the first call's context is used; later calls get the same instance whatever context
     * they pass.
     */
    public static GlobalConfigController getInstance(Context context) {
        if (instance == null) {
            synchronized (GlobalConfigController.class) {
                if (instance == null) {
                    instance = new GlobalConfigController(context);
                }
            }
        }
        return instance;
    }

    public void requestGlobalConfig(ICommonRequestListener<GlobalConfigBean> listener) {
        SecurityNetRequest.requestBuilder(context)
                .Url(SceneAdSdk.getServerHost() + "/api/ad/globalConfig")
                .Json(new JSONObject())
                .Success(new ResponseDispatchListener(listener, 3))
                .Fail(new CommonRequestErrorListener(listener, 3))
                .build().request();
    }
}

/*
 * Handles the outcome of a WeChat login for a CompletionHandlerWrapper caller. On success it binds
 * the returned user info to the current account through WxBindManager, and a ResponseHandler2
 * wrapping this listener receives the reply. On failure it logs the message and, when a callback
 * is present, completes it with a JSON-serialized WxBindResult marked unsuccessful with code -1.
 */
package com.telmeno.core.base.wx;

import com.alibaba.fastjson.JSON;
import com.telmeno.core.base.services.IModuleSceneAdService;
import com.telmeno.core.base.services.ModuleService;
import com.telmeno.core.base.web.CompletionHandlerWrapper;

import unnamed.ErrorLogUtils;
import unnamed.ResponseHandler2;

public class DefaultWxLoginListener implements IWxLoginResultCallback {

    public final CompletionHandlerWrapper callback;

    public DefaultWxLoginListener(CompletionHandlerWrapper callback) {
        this.callback = callback;
    }

    @Override
    public void onLoginSuccess(WxUserInfo wxUserInfo) {
        // Returns early when the scene ad service has no WeChat login callback, so nothing is
        // bound.
        if (ModuleService.getService(IModuleSceneAdService.class).getWxLoginCallback() == null) {
            return;
        }
        // A null user info also ends here without reporting anything to callback.
        if (null == wxUserInfo) {
            return;
        }
        // Bind the WeChat user info to the current account
        WxBindManager wxBindManager = WxBindManager.getInstance();
        wxBindManager.bindWeChatInfoToAccount(wxUserInfo, new ResponseHandler2(this));
    }

    @Override
    public void onLoginFail(String msg) {
        ErrorLogUtils.logError("wx login fail : ", msg, null);
        if (callback != null) {
            // The data field stays null, and the caller receives the whole result as a JSON
            // string.
            WxBindResult result = new WxBindResult();
            result.setSuccess(false);
            result.setCode(-1);
            result.setMsg(msg);
            result.setData(null);
            callback.complete(JSON.toJSONString(result));
        }
    }

}

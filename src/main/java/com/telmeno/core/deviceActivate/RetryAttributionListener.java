/*
 * Handles a successful response to the daily activation request sent by deviceActivate(). The
 * parsed DeviceActivateBean, marked code 200, is stored on the owner so later deviceActivate(int,
 * callback) calls can return it, and the response is reported before the package check runs.
 */
package com.telmeno.core.deviceActivate;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.telmeno.core.adcore.core.SceneAdSdk;
import com.telmeno.core.base.utils.log.LogUtils;

import org.json.JSONObject;

import unnamed.PkgCheckCallbackImpl;

    //再次归因接口
    public class RetryAttributionListener implements Response.Listener<JSONObject>{
        public final DeviceActivateManagement owner;

        public RetryAttributionListener(DeviceActivateManagement deviceActivateManagement) {
            owner = deviceActivateManagement;
        }

        @Override
        public void onResponse(JSONObject response) {
            LogUtils.logd("xmscenesdk_USER", "再次归因接口成功 " + response);
            owner.deviceActivateBean =
                JSON.parseObject(response.toString(), DeviceActivateBean.class);
            owner.deviceActivateBean.code = 200;
            DeviceActivateManagement.reportAttributionResponse(owner,"再次归因",owner.deviceActivateBean.activityChannel, owner.deviceActivateBean.isNatureChannel,
                    owner.deviceActivateBean.attributionType, owner.deviceActivateBean.isAttributionSuccess);
            // Unlike FirstAttributionListener, the callback receives only this listener; the bean
            // stays reachable through owner.deviceActivateBean.
            BlackPkgManager.getInstance().startCheckPkg(SceneAdSdk.getApplication().getApplicationContext(),new PkgCheckCallbackImpl(this));
        }
    }

/*
 * Handles a successful response to the login-bound first attribution request: the JSON is mapped
 * onto a DeviceActivateBean, marked code 200 and reported as an attribution_request_process
 * statistic. The bean then goes through BlackPkgManager's package check.
 */
package com.telmeno.core.deviceActivate;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.telmeno.core.adcore.core.SceneAdSdk;
import com.telmeno.core.base.utils.log.LogUtils;

import org.json.JSONObject;

import unnamed.PkgCheckResultHandler;

    //首次归因接口
    public class FirstAttributionListener implements Response.Listener<JSONObject>{
        /**
         * Instance the response statistic is reported against.
         */
        public final DeviceActivateManagement owner;

        public FirstAttributionListener(DeviceActivateManagement deviceActivateManagement) {
            owner = deviceActivateManagement;
        }

        @Override
        public void onResponse(JSONObject response) {
            LogUtils.logd("xmscenesdk_USER", "首次归因接口成功 " + response);
            DeviceActivateBean bean =
                    JSON.parseObject(response.toString(), DeviceActivateBean.class);
            bean.code = 200;
            DeviceActivateManagement.reportAttributionResponse(owner,"首次归因",bean.activityChannel,bean.isNatureChannel,bean.attributionType,bean.isAttributionSuccess);
            // The bean is not stored on owner here; it travels only inside the
            // PkgCheckResultHandler.
            BlackPkgManager.getInstance().startCheckPkg(SceneAdSdk.getApplication().getApplicationContext(),new PkgCheckResultHandler(this,bean));
        }
    }

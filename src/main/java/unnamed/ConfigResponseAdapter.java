/*
 * Volley response listener that converts a raw response and hands the result to a delegate, with
 * the conversion chosen by the mode fixed at construction. Mode 0 converts a global-config
 * protobuf response and mode 1 an ad-config response, both through AdConfigConverter. Mode 2 maps
 * a JSONObject onto WxUserLoginResult with fastjson by way of its JSON text. Any other mode passes
 * the JSONObject's text on as a String.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.telmeno.core.adcore.ad.controller.AdConfigConverter;
import com.telmeno.core.adcore.ad.data.pb.AdConfigProto;
import com.telmeno.core.adcore.ad.data.pb.GlobalConfigBeanPb;
import com.telmeno.core.base.beans.wx.WxUserLoginResult;

import org.json.JSONObject;

public final class ConfigResponseAdapter implements Response.Listener {
    public final Response.Listener delegate;
    public final int mode;

    public ConfigResponseAdapter(Response.Listener listener, int i) {
        this.mode = i;
        switch (i) {
            case 4:
                this.delegate = listener;
                return;
            default:
                this.delegate = listener;
                return;
        }
    }

    @Override
    public final void onResponse(Object obj) {
        switch (this.mode) {
            case 0:
                GlobalConfigBeanPb.Resp globalResp = (GlobalConfigBeanPb.Resp) obj;
                // In modes 0 to 2 the converted result is dropped silently when no delegate was
                // given.
                if (this.delegate != null) {
                    this.delegate.onResponse(AdConfigConverter.convertGlobalConfig(globalResp));
                    return;
                }
                return;
            case 1:
                AdConfigProto.AdConfigResp adConfigResp = (AdConfigProto.AdConfigResp) obj;
                if (this.delegate != null) {
                    this.delegate.onResponse(AdConfigConverter.convertAdConfig(adConfigResp));
                    return;
                }
                return;
            case 2:
                JSONObject jsonObject = (JSONObject) obj;
                if (this.delegate != null) {
                    this.delegate.onResponse((WxUserLoginResult) JSON.parseObject(jsonObject.toString(), WxUserLoginResult.class));
                    return;
                }
                return;
            default:
                // This branch calls the delegate with no null check, so it requires a non-null
                // delegate, and the response must be a JSONObject.
                this.delegate.onResponse(((JSONObject) obj).toString());
                return;
        }
    }
}

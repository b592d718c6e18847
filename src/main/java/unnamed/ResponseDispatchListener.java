/*
 * Turns Volley responses for several requests into ICommonRequestListener calls, with kind, fixed
 * at construction, deciding how the response object is read. JSON kinds become beans through
 * fastjson, while the protobuf kinds are logged as JSON text and passed on unchanged. Each kind
 * expects its own response type, so a response of another type makes the cast in onResponse throw
 * ClassCastException.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.googlecode.protobuf.format.JsonFormat;
import com.telmeno.core.adcore.ad.data.PreLoadBean;
import com.telmeno.core.adcore.ad.loader.config.AdConfigItem;
import com.telmeno.core.adcore.ad.loader.config.GlobalConfigBean;
import com.telmeno.core.base.common.account.UserInfoBean;
import com.telmeno.core.base.net.ICommonRequestListener;
import com.telmeno.core.base.net.NetRequestNotify;
import com.telmeno.core.base.utils.log.LogUtils;
import com.telmeno.core.csjcore.bidding.pb.CSJS2SBiddingBean;
import com.telmeno.core.gdtcore.bidding.pb.GDTS2SBiddingBean;
import com.telmeno.core.kuaishoucore.bidding.pb.KuaiShouS2SBiddingBean;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.List;

public final class ResponseDispatchListener implements Response.Listener {
    public final ICommonRequestListener listener;
    public final int kind;
    public ResponseDispatchListener(ICommonRequestListener l, int kind){
        this.kind = kind;
        // Every branch stores the same listener, so kind alone changes the behaviour.
        switch (kind){
            case 0: listener = l;break;
            case 1: listener = l;break;
            case 2: listener = l;break;
            case 3: listener = l;break;
            case 4: listener = l;break;
            case 5: listener = l;break;
            case 6: listener = l;break;
            default: listener = l;break;
        }
    }

    @Override
    public void onResponse(Object o) {
        switch (kind){
            case 0:{
                JSONObject response = (JSONObject)o;
                // optJSONArray returns null when configs is missing or is not an array, and that
                // case goes to onFail with a null message. Otherwise the array is parsed into a
                // list of AdConfigItem.
                JSONArray configs = response.optJSONArray("configs");
                if(configs == null){
                    listener.onFail(null);
                }else {
                    List<AdConfigItem> list = JSON.parseArray(configs.toString(), AdConfigItem.class);
                    listener.onSuccess(list);
                }
                break;
            }
            case 1:{
                JSONObject data = (JSONObject)o;
                PreLoadBean preLoadBean = JSON.parseObject(data.toString(), PreLoadBean.class);
                // A null bean is reported as a failure with a fixed network-error message.
                if (preLoadBean != null) {
                    listener.onSuccess(preLoadBean);
                } else {
                    listener.onFail("网络异常");
                }
                break;
            }
            case 2:{
                // The response here already is a GlobalConfigBean, unlike kind 3, which parses one
                // from JSON.
                listener.onSuccess((GlobalConfigBean)o);
                break;
            }
            case 3:{
                JSONObject response = (JSONObject)o;
                GlobalConfigBean configBean = JSON.parseObject(response.toString(), GlobalConfigBean.class);
                listener.onSuccess(configBean);
                break;
            }
            case 4:{
                JSONObject data = (JSONObject) o;
                UserInfoBean userInfoBean = JSON.parseObject(data.toString(), UserInfoBean.class);
                // Success is routed through NetRequestNotify rather than straight to the listener.
                NetRequestNotify.success(listener, userInfoBean);
                break;
            }
            case 5:{
                KuaiShouS2SBiddingBean.Resp proto = (KuaiShouS2SBiddingBean.Resp)o;
                LogUtils.logi("xmscenesdk_NET_REQUEST","【/api/pb/ks】proto : "+ JsonFormat.printToString(proto));
                listener.onSuccess(proto);
                break;
            }
            case 6:{
                CSJS2SBiddingBean.Resp p = (CSJS2SBiddingBean.Resp) o;
                LogUtils.logi("xmscenesdk_NET_REQUEST","【/api/pb/csj】proto : "+ JsonFormat.printToString(p));
                listener.onSuccess(p);
                break;
            }
            // Every kind other than 0 to 6, negative ones included, is handled as a GDT protobuf
            // response.
            default:{
                GDTS2SBiddingBean.Resp resp = (GDTS2SBiddingBean.Resp)o;
                LogUtils.logi("xmscenesdk_NET_REQUEST","【/api/pb/gdt】proto : "+ JsonFormat.printToString(resp));
                listener.onSuccess(resp);
                break;
            }
        }
    }
}

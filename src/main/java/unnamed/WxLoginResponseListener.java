/*
 * Volley listener that applies a user-account JSON response to a WxLoginManager, in one of two
 * ways chosen by mode. Mode 0 handles a login. It parses the JSON into a WxUserLoginResult stored
 * on the owner. When that object is non-null, it records the device id, login state, bind flags,
 * server time and creation time, and saves the user. It then notifies and clears the pending
 * listener lists and notifies the device-login listeners. Any other mode handles a WeChat bind
 * response: it saves the parsed result and marks WeChat bound when the flag is set.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.telmeno.core.ShuMengInitializer;
import com.telmeno.core.WxLoginManager;
import com.telmeno.core.adcore.core.SceneAdSdk;
import com.telmeno.core.base.beans.wx.WxUserLoginResult;
import com.telmeno.core.base.common.account.DeviceLoginListener;
import com.telmeno.core.base.utils.TimeCompat;
import com.telmeno.core.base.utils.log.LogUtils;
import com.telmeno.core.deviceActivate.DeviceActivateManagement;

import java.util.List;

import org.json.JSONObject;

public final class WxLoginResponseListener implements Response.Listener {
    public final int mode;
    public final WxLoginManager owner;

    public WxLoginResponseListener(WxLoginManager wxLoginManager, int i) {
        this.mode = i;
        this.owner = wxLoginManager;
    }

    @Override
    public final void onResponse(Object obj) {
        switch (this.mode) {
            case 0: {
                JSONObject object = (JSONObject) obj;
                WxUserLoginResult result = JSON.parseObject(object.toString(), WxUserLoginResult.class);
                // The result is stored before the null check, so a null parse result replaces any
                // earlier login and listeners then receive null.
                this.owner.loginResult = result;
                if (result != null) {
                    result.setDeviceId(SceneAdSdk.getDeviceId(SceneAdSdk.getApplication()));
                    DeviceActivateManagement.getInstance().hasLogin(true);
                    this.owner.wechatBound = this.owner.loginResult.isBindWeixinFlag();
                    this.owner.aliBound = this.owner.loginResult.isBindAliFlag();
                    TimeCompat.updateCurrentTime(this.owner.loginResult.getCurrentTimeStamp());
                    this.owner.saveCreateTime(this.owner.loginResult.getCtime());
                    ShuMengInitializer.getInstance().uploadCdid();
                    this.owner.saveUserInfo(this.owner.loginResult);
                }
                // Each pending success listener is called once. Both pending lists are emptied
                // afterwards, so error listeners registered for this login are dropped without
                // being called.
                for (Response.Listener<WxUserLoginResult> listener : this.owner.successListeners) {
                    if (listener != null) {
                        listener.onResponse(this.owner.loginResult);
                    }
                }
                this.owner.successListeners.clear();
                this.owner.errorListeners.clear();
                // This list is never cleared here, so its listeners hear every later login
                // response, and its entries are not null-checked.
                List<DeviceLoginListener> deviceLoginListeners = this.owner.deviceLoginListeners;
                if (deviceLoginListeners != null) {
                    for (DeviceLoginListener listener : deviceLoginListeners) {
                        listener.onSuccess(this.owner.loginResult);
                    }
                }
                return;
            }
            default: {
                JSONObject object = (JSONObject) obj;
                LogUtils.logi("xmscenesdk_USER", "bindWeChat response : " + object);
                this.owner.saveUserInfo(this.owner.loginResult = JSON.parseObject(object.toString(), WxUserLoginResult.class));
                // This dereferences the parsed result, so this mode requires the JSON to parse to
                // a non-null object.
                this.owner.saveCreateTime(this.owner.loginResult.getCtime());
                WxUserLoginResult result = this.owner.loginResult;
                // Only ever sets the flag to true; a response without the flag leaves the earlier
                // value in place.
                if (result != null && result.isBindWeixinFlag()) {
                    this.owner.wechatBound = true;
                    return;
                }
                return;
            }
        }
    }
}

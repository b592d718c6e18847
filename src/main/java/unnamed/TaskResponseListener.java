/*
 * Handles a successful Volley response for one of three flows, chosen by kind, which the
 * constructor used fixes: 0 for an ad position config, 1 for a black-package upload, and any other
 * value (2) for binding an Ali user id. Each constructor stores its arguments in the four untyped
 * slots first to fourth. onResponse casts those slots and the response back to the types that
 * constructor expects, so a response of the wrong type fails with ClassCastException.
 */
package unnamed;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.telmeno.core.adcore.ad.controller.PositionConfigController;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.listener.IPositionConfigListener;
import com.telmeno.core.adcore.ad.loader.cache.PositionConfigAnswers;
import com.telmeno.core.adcore.core.SceneAdSdk;
import com.telmeno.core.base.beans.ali.AliLoginResult;
import com.telmeno.core.base.beans.ali.IAliCallback;
import com.telmeno.core.base.services.IUserService;
import com.telmeno.core.base.services.ModuleService;
import com.telmeno.core.base.utils.log.LogUtils;
import com.telmeno.core.deviceActivate.BlackPkgBean;
import com.telmeno.core.deviceActivate.BlackPkgManager;
import com.telmeno.core.deviceActivate.controller.BlackPkgNetController;
import com.telmeno.core.support.commonsdk.aliapi.AliSdkService;

import java.util.Objects;

import org.json.JSONObject;

public final class TaskResponseListener implements Response.Listener {
    /**
     * Kind 0: the slots hold controller, posId, actionScene and listener, in that order.
     */
    public TaskResponseListener(PositionConfigController controller, String posId, String actionScene, IPositionConfigListener listener) {
        kind = 0;
        first = controller;
        second = posId;
        third = actionScene;
        this.fourth = listener;
    }

    @Override
    public final void onResponse(Object response) {
        switch (kind) {
            case 0: {
                PositionConfigController scencePosCon = (PositionConfigController) first;
                String posId = (String) second;
                String actionSence = (String) third;
                IPositionConfigListener listener = (IPositionConfigListener) fourth;
                PositionConfigBean positionConfigBean = (PositionConfigBean) response;
                // Throws NullPointerException if the controller slot is null, before posId is
                // marked.
                Objects.requireNonNull(scencePosCon);
                // posId is marked as answered whether or not the response carries a config.
                PositionConfigAnswers.markAnswered(posId);
                PositionConfigBean preConfig = null;
                if (positionConfigBean != null) {
                    // A config that arrives from the network is flagged as not coming from the
                    // local cache.
                    positionConfigBean.setLocalCacheConfig(false);
                    if (positionConfigBean.isUsePreStg()) {
                        LogUtils.logd("xmscenesdk_AD_LOAD", "使用上一次广告缓存配置 " + posId);
                        // When the response asks for the previous strategy, the config stored for
                        // posId replaces the new one; if nothing is stored, the new config is
                        // used.
                        preConfig = PositionConfigAnswers.previousConfig(posId);
                        if (preConfig != null && SceneAdSdk.isDebug()) {
                            LogUtils.logd("xmscenesdk_AD_LOAD", "上一次广告缓存配置 " + JSON.toJSONString(preConfig));
                        }
                    }
                }
                // The listener is wrapped in a PositionConfigListenerProxy bound to the controller
                // and posId; a null response is passed on as a null config.
                scencePosCon.dispatchConfig(actionSence, posId, new PositionConfigListenerProxy(scencePosCon, listener, posId),
                        preConfig != null ? preConfig : positionConfigBean);
                break;
            }
            case 1:
                BlackPkgManager blackPkgManager = (BlackPkgManager) first;
                Context context = (Context) second;
                BlackPkgBean configBean = (BlackPkgBean) third;
                BlackPkgNetController blackPkgNetController = (BlackPkgNetController) fourth;
                JSONObject uploadResponse = (JSONObject) response;
                Objects.requireNonNull(blackPkgManager);
                LogUtils.logi("xmscenesdk_USER_PKG", "BP-上传成功：" + blackPkgManager.retryCount);
                // Calls uploadBlackPkg again with the manager's current retryCount and the same
                // context, bean and net controller.
                blackPkgManager.uploadBlackPkg(blackPkgManager.retryCount, context, configBean, blackPkgNetController);
                break;
            default:
                // Kind 2: third holds aliToken and fourth holds the callback, the reverse of the
                // constructor's parameter order.
                AliSdkService.BindTask bindTask = (AliSdkService.BindTask) first;
                String aliUserId = (String) second;
                IAliCallback callback = (IAliCallback) fourth;
                String aliToken = (String) third;
                JSONObject bindResponse = (JSONObject) response;
                Objects.requireNonNull(bindTask);
                // The id is saved to the account before the callback hears of success; the
                // callback must be non-null here.
                ModuleService.getService(IUserService.class).saveAliInfoToAccount(aliUserId);
                AliLoginResult loginResult = new AliLoginResult();
                loginResult.setAliUserId(aliUserId);
                callback.onLoginSuccessful(loginResult);
                LogUtils.logi("xm_AliLoginService", "服务器绑定成功");
                // Records the binding as successful, with its message, user id and token, through
                // bindTask.this$0.
                bindTask.this$0.bindingAliUserIdTrack(true, "服务器绑定成功", aliUserId, aliToken);
                break;
        }
    }

    /**
     * Kind 1: the slots hold manager, context, bean and netController, in that order.
     */
    public TaskResponseListener(BlackPkgManager manager, Context context, BlackPkgBean bean, BlackPkgNetController netController) {
        kind = 1;
        first = manager;
        second = context;
        third = bean;
        this.fourth = netController;
    }

    public TaskResponseListener(AliSdkService.BindTask bindTask, String aliUserId, IAliCallback callback, String aliToken) {
        kind = 2;
        first = bindTask;
        second = aliUserId;
        this.fourth = callback;
        third = aliToken;
    }

    /**
     * Selects the branch in onResponse; it is set only by the constructors, to 0, 1 or 2.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
}

/*
 * Passes position config results on to an optional delegate and, on success, also stores the
 * config in AdConfigCache under this position id.
 */
package unnamed;

import com.telmeno.core.adcore.ad.controller.PositionConfigController;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.listener.IPositionConfigListener;
import com.telmeno.core.adcore.ad.loader.cache.AdConfigCache;

public class PositionConfigListenerProxy implements IPositionConfigListener {
    public final IPositionConfigListener delegate;
    public final String adPosId;

    public PositionConfigListenerProxy(PositionConfigController controller, IPositionConfigListener listener, String adPosId){
        delegate = listener;
        this.adPosId = adPosId;
    }

    @Override
    public void onGetConfigFail(int code, String message) {
        if (delegate != null){
            delegate.onGetConfigFail(code, message);
        }
    }

    @Override
    public void onGetConfigSuccess(PositionConfigBean bean) {
        if (delegate != null){
            delegate.onGetConfigSuccess(bean);
        }
        // The delegate is told first. Nothing is cached for a null bean or one whose isUsePreStg()
        // is true, and caching still happens when there is no delegate.
        if (bean == null || bean.isUsePreStg()){
            return;
        }
        AdConfigCache.saveConfig(adPosId, bean);
    }
}

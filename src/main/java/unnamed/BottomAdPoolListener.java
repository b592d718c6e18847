/*
 * Listens to one ad loaded from the bottom ad pool. Failure and success take the same three steps:
 * tell the loader the loading key is finished, log the position id and ad type, then ask the
 * loader to go on with adList.
 */
package unnamed;

import com.telmeno.core.adcore.ad.listener.SimpleAdListener;
import com.telmeno.core.adcore.ad.loader.BottomAdPoolLoader;
import com.telmeno.core.base.utils.log.LogUtils;

import java.util.List;

public class BottomAdPoolListener extends SimpleAdListener {
    public final BottomAdPoolLoader loader;
    public final String loadingKey;
    public final String positionId;
    public final int adType;
    public final List adList;

    public BottomAdPoolListener(BottomAdPoolLoader bottomAdPoolLoader, String loadingKey, String positionId, int adType, List adList) {
        this.loader = bottomAdPoolLoader;
        this.loadingKey = loadingKey;
        this.positionId = positionId;
        this.adType = adType;
        this.adList = adList;
    }

    @Override
    public void onAdFailed(String str) {
        super.onAdFailed(str);
        // finishLoading runs before loadNextFromList, so this key is settled before the next item
        // in the list starts.
        BottomAdPoolLoader.finishLoading(this.loader, this.loadingKey);
        LogUtils.logi("xmscenesdk_AD_LOAD_BOTTOM_AD_POOL", "兜底广告加载失败，物理广告位：" + this.positionId + "，广告类型：" + this.adType);
        // Moving on after a failure too means one bad ad does not stop the rest of adList from
        // loading.
        this.loader.loadNextFromList(this.adList);
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        BottomAdPoolLoader.finishLoading(this.loader, this.loadingKey);
        LogUtils.logi("xmscenesdk_AD_LOAD_BOTTOM_AD_POOL", "兜底广告加载成功，物理广告位：" + this.positionId + "，广告类型：" + this.adType);
        this.loader.loadNextFromList(this.adList);
    }
}

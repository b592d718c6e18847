/*
 * Links an ad source and a removable view back to one AdLoader. When the source finishes
 * initializing, it resumes loading, logs and reports the request, and counts it. When the view is
 * removed, it unregisters the loader's native ad data from its view.
 */
package unnamed;

import com.bytedance.uroi.sdk.stats.sdk.ad.enums.UROIAdEnum;
import com.telmeno.core.AdRequestLogger;
import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.ad.view.ObservableRemoveView;
import com.telmeno.core.statistics.StatisticsManager;

public final class AdLoaderCallback implements AdSource.InitCallback, ObservableRemoveView.OnRemoveListener {
    public final AdLoader loader;

    /**
     * The int argument is ignored; only the loader is kept.
     */
    public AdLoaderCallback(AdLoader loader, int i) {
        this.loader = loader;
    }

    @Override
    public void onInitFinished(boolean isCache, String errMsg) {
        AdLoader initLoader = this.loader;
        initLoader.loadAfterInit();
        AdRequestLogger.logRequest(initLoader.requestTag, initLoader.positionId, initLoader.adSource.getSourceType());
        AdLoader uploadLoader = this.loader;
        if (uploadLoader.adSource != null) {
            StatisticsManager.getIns(uploadLoader.application).uploadStatisticsToCSJ(uploadLoader.statisticsAdId, uploadLoader.positionId, UROIAdEnum.Operate.ad_request, uploadLoader.adSource.getSourceType(), uploadLoader.statisticsExtra, null);
        }
        AdLoader adLoader = this.loader;
        // requestCount goes up whether or not the statistics upload ran.
        adLoader.requestCount++;
    }

    @Override
    public void onRemove() {
        AdLoader adLoader = this.loader;
        adLoader.nativeAdData.unRegisterView();
    }
}

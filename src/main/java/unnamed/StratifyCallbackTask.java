/*
 * Runs one outcome callback for a waterfall ad-loading layer, chosen by kind. Kind 0 handles a
 * timeout. It first tries a cached loader. Failing that, and only on the last layer, it takes the
 * loader that findHighestEcpmLoader picks from any layer's timeout list. It then continues with
 * loadNext. Kind 1 tells the group's listener that every source failed. Any other kind writes
 * debug details and tells the listener the load succeeded. All state these paths read and change
 * lives on the shared group.
 */
package unnamed;

import com.telmeno.core.adcore.ad.loader.AbstractAdLoaderStratifyGroup;
import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.adcore.ad.loader.WaterfallAdLoaderStratifyGroup;
import com.telmeno.core.base.utils.log.LogUtils;

public final class StratifyCallbackTask implements Runnable {
    // 0: load timeout, 1: all sources failed, otherwise: load succeeded
    public final int kind;
    public final WaterfallAdLoaderStratifyGroup group;

    public StratifyCallbackTask(WaterfallAdLoaderStratifyGroup group, int i) {
        this.group = group;
        this.kind = i;
    }

    @Override
    public final void run() {
        StringBuilder stringBuilder;
        switch (this.kind) {
            case 0:
                // The timeout flag is set and success is reset before any fallback, so loadSucceed
                // ends true only if a fallback below finds a loader.
                this.group.isTimeOut = true;
                this.group.loadSucceed = false;
                AdLoader adLoader = this.group.getCache(this.group.cacheKey, 0);
                // A cache hit ends the timeout path here: the loader is put first, success is
                // announced, the unit event is uploaded, and loadNext is not called.
                if (adLoader != null) {
                    stringBuilder = new StringBuilder();
                    stringBuilder.append(this.group.AD_STRATIFY_TAG);
                    stringBuilder.append("从缓存获取成功，");
                    stringBuilder.append(adLoader.getPositionId());
                    LogUtils.logi(this.group.AD_LOG_TAG, stringBuilder.toString(), this.group.isWriteLog);
                    this.group.insertFirstAdLoader(adLoader);
                    this.group.loadSucceed = true;
                    this.group.notifyLoadSucceed(adLoader);
                    stringBuilder = new StringBuilder();
                    stringBuilder.append(this.group.AD_STRATIFY_TAG);
                    stringBuilder.append("瀑布流超时，保底调用一次Unit上报");
                    LogUtils.logd(this.group.AD_LOG_TAG, stringBuilder.toString());
                    // Uploaded as a fallback because this layer timed out.
                    this.group.uploadAdUnitRequestEvent();
                    return;
                }
                stringBuilder = new StringBuilder();
                stringBuilder.append(this.group.AD_STRATIFY_TAG);
                stringBuilder.append("加载失败，失败原因：超时 & 从缓存获取失败");
                LogUtils.logi(this.group.AD_LOG_TAG, stringBuilder.toString(), this.group.isWriteLog);
                // Only the last layer, with no next group, searches timeout lists; an earlier
                // layer goes straight to loadNext.
                if (this.group.nextAdLoaderStratifyGroup == null) {
                    // Walks the layers from the target worker's first group through
                    // getNextAdLoaderStratifyGroup, and skips layers whose timeout list is empty.
                    for (AbstractAdLoaderStratifyGroup abstractAdLoaderStratifyGroup = this.group.getTargetWorker().getAdLoaderStratifyGroup(); abstractAdLoaderStratifyGroup != null; abstractAdLoaderStratifyGroup = abstractAdLoaderStratifyGroup.getNextAdLoaderStratifyGroup()) {
                        if (abstractAdLoaderStratifyGroup.timeoutList.size() > 0) {
                            AdLoader findHighestEcpmLoader = this.group.findHighestEcpmLoader(abstractAdLoaderStratifyGroup.timeoutList);
                            if (findHighestEcpmLoader != null) {
                                StringBuilder stringBuilder2 = new StringBuilder();
                                stringBuilder2.append(this.group.AD_STRATIFY_TAG);
                                stringBuilder2.append("从超时列表获取成功，");
                                stringBuilder2.append(findHighestEcpmLoader.getPositionId());
                                LogUtils.logi(this.group.AD_LOG_TAG, stringBuilder2.toString(), this.group.isWriteLog);
                                this.group.insertFirstAdLoader(findHighestEcpmLoader);
                                this.group.loadSucceed = true;
                                // Clears this group's own timeoutList, not the list of the layer
                                // the loader came from.
                                this.group.timeoutList.clear();
                                this.group.notifyLoadSucceed(findHighestEcpmLoader);
                                // The break stops the walk at the first layer that yields a
                                // loader.
                                break;
                            }
                        }
                    }
                    StringBuilder stringBuilder3 = new StringBuilder();
                    stringBuilder3.append(this.group.AD_STRATIFY_TAG);
                    stringBuilder3.append("最后一层瀑布流超时，保底调用一次Unit上报");
                    LogUtils.logd(this.group.AD_LOG_TAG, stringBuilder3.toString());
                    // On the last layer the unit event is uploaded whether or not a timed-out
                    // loader was found.
                    this.group.uploadAdUnitRequestEvent();
                }
                // Reached on every timeout without a cache hit, including after a timeout-list
                // success on the last layer.
                this.group.loadNext();
                return;
            case 1:
                // The debug message is skipped when no target worker is set, but the failure is
                // still logged and sent on.
                if (this.group.targetWorker != null) {
                    this.group.targetWorker.appendDebugMessage("所有广告源加载失败");
                }
                StringBuilder stringBuilder4 = new StringBuilder();
                stringBuilder4.append(this.group.AD_STRATIFY_TAG);
                stringBuilder4.append("回调无填充，触发监听");
                LogUtils.logi(this.group.AD_LOG_TAG, stringBuilder4.toString(), this.group.isWriteLog);
                // Without a listener the failure is only logged.
                if (this.group.listener != null) {
                    this.group.listener.onAdFailed("所有广告源加载失败");
                    return;
                }
                return;
            default:
                // Debug details are written only when both a target worker and a succeeded loader
                // exist.
                if (this.group.targetWorker != null) {
                    AdLoader loader = this.group.getSucceedLoader();
                    if (loader != null) {
                        this.group.targetWorker.appendDebugMessage("广告源：" + loader.getSource().getSourceType());
                        this.group.targetWorker.appendDebugMessage("策略中的优先级：" + this.group.priorityS);
                        this.group.targetWorker.appendDebugMessage("优先级中的权重：" + loader.getWeightL());
                        this.group.targetWorker.appendDebugMessage("是否从缓存获取：" + this.group.targetWorker.isCacheMode());
                        this.group.targetWorker.appendDebugMessage("广告源ID：" + loader.getPositionId());
                    }
                }
                AdLoader succeedLoader = this.group.getSucceedLoader();
                // If getSucceedLoader returns null, an empty position id is logged and the
                // listener is still told the load succeeded.
                String positionId = succeedLoader != null ? succeedLoader.getPositionId() : "";
                StringBuilder stringBuilder5 = new StringBuilder();
                stringBuilder5.append(this.group.AD_STRATIFY_TAG);
                stringBuilder5.append("回调有填充[");
                stringBuilder5.append(positionId);
                stringBuilder5.append("]，触发监听");
                LogUtils.logi(this.group.AD_LOG_TAG, stringBuilder5.toString(), this.group.isWriteLog);
                if (this.group.listener != null) {
                    this.group.listener.onAdLoaded();
                    return;
                }
                return;
        }
    }
}

/*
 * Builds one debug page and shows it through DebugTools, choosing the page by caseId. Case 0 adds
 * one createLogItem entry per listed LogConfigE tag. Case 1 adds four items taken from an
 * AdShowDebug. Case 2 adds four copy items wrapping CheckShowDebug views of a DebugChecker. Any
 * other value adds a switch item per loaded ad source. Each model and each DebugTools call uses
 * the application from Utils.getApp(), while the helper objects are built with the context reached
 * through owner.outer. All work runs on the calling thread, and every case returns right after
 * show().
 */
package com.telmeno.core.debug;

import com.blankj.utilcode.util.Utils;
import com.telmeno.core.adcore.core.SourceManager;
import com.telmeno.core.base.log.LogConfigE;
import com.telmeno.core.debugtools.DebugTools;
import com.telmeno.core.debugtools.model.DebugModel;
import com.telmeno.core.debugtools.model.subitem.DebugModelItem;
import com.telmeno.core.debugtools.model.subitem.DebugModelItemCopyFac;
import com.telmeno.core.debugtools.model.subitem.DebugModelItemSwitchFac;

import unnamed.DebugChecker;

public final class DebugActionRunnable implements Runnable {

    // Selects which debug page is shown
    public final int caseId;
    /**
     * Supplies owner.outer.context, which each case passes to the helper object it creates.
     */
    public final DebugPageOwner owner;

    /**
     * caseId is not checked here, so any value other than 0, 1 or 2 leads to the ad source page in
     * the default branch.
     */
    public DebugActionRunnable(DebugPageOwner owner, int caseId) {
        this.caseId = caseId;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (caseId) {
            case 0: {
                // One helper builds every log item below, one per LogConfigE tag, appended in the
                // order written.
                ADLogPageDebug aDLogPageDebug = new ADLogPageDebug(owner.outer.context);
                DebugModel logModel = DebugModel.newDebugModel(Utils.getApp(), "\u65e5\u5fd7\u6807\u7b7e\u5f00\u5173")
                        .appendItem(aDLogPageDebug.createLogItem(LogConfigE.USER_TAG))
                        .appendItem(aDLogPageDebug.createLogItem(LogConfigE.AD_LOAD))
                        .appendItem(aDLogPageDebug.createLogItem(LogConfigE.HIGH_ECPM))
                        .appendItem(aDLogPageDebug.createLogItem(LogConfigE.AD_SOURCE))
                        .appendItem(aDLogPageDebug.createLogItem(LogConfigE.NET_REQUEST))
                        .appendItem(aDLogPageDebug.createLogItem(LogConfigE.AD_STATIST_LOG))
                        .appendItem(aDLogPageDebug.createLogItem(LogConfigE.AD_STAT_UPLOAD_TAG))
                        .appendItem(aDLogPageDebug.createLogItem(LogConfigE.RECORD_AD_SHOW_COUNT))
                        .appendItem(aDLogPageDebug.createLogItem(LogConfigE.INNER_SENSORS_DATA))
                        .appendItem(aDLogPageDebug.createLogItem(LogConfigE.WIND_CONTROL))
                        .appendItem(aDLogPageDebug.createLogItem(LogConfigE.PUSH))
                        .appendItem(aDLogPageDebug.createLogItem(LogConfigE.BEHAVIOR))
                        .appendItem(aDLogPageDebug.createLogItem(LogConfigE.AD_LOADER_INTERCEPT))
                        .appendItem(aDLogPageDebug.createLogItem(LogConfigE.AD_CACHE_NOTIFY))
                        .appendItem(aDLogPageDebug.createLogItem(LogConfigE.AD_CACHE_POOL))
                        .appendItem(aDLogPageDebug.createLogItem(LogConfigE.XM_MTS));

                // Each case ends the same way: the model is passed to appendHomeDebugModel on a
                // fresh DebugTools.with call, and then show() is called.
                DebugTools.with(Utils.getApp())
                        .appendHomeDebugModel(logModel).show();
                return;
            }
            case 1: {
                AdShowDebug adShowDebug = new AdShowDebug(owner.outer.context);

                // All four items are fields of the single AdShowDebug instance created above.
                DebugTools.with(Utils.getApp())
                        .appendHomeDebugModel(DebugModel.newDebugModel(Utils.getApp(), "\u5404\u79cd\u5e7f\u544a\u7c7b\u578b\u5c55\u793a")
                                .appendItem(adShowDebug.csjAdItem)
                                .appendItem(adShowDebug.adItem)
                                .appendItem(adShowDebug.xmAdItem)
                                .appendItem(adShowDebug.gdtAdItem))
                        .show();
                return;
            }
            case 2: {
                // One DebugChecker is shared by all four CheckShowDebug wrappers, so every item
                // reads from the same checker.
                DebugChecker checker = new DebugChecker(owner.outer.context);
                // Each item gets its own DebugModelItemCopyFac, whose initializeItem turns the
                // wrapper into a DebugModelItem.
                DebugModelItem modelItemSdk = new DebugModelItemCopyFac().initializeItem(new CheckShowDebug.SdkShow1(checker));
                DebugModelItem modelItemAdServer = new DebugModelItemCopyFac().initializeItem(new CheckShowDebug.AdServerShow2(checker));
                DebugModelItem modelItemFeatures = new DebugModelItemCopyFac().initializeItem(new CheckShowDebug.FeaturesShow3(checker));
                DebugModelItem modelItemGoodMaterial = new DebugModelItemCopyFac().initializeItem(new CheckShowDebug.GoodMaterialShow4(checker));

                DebugModel debugModel = DebugModel.newDebugModel(Utils.getApp(), "\u68c0\u67e5\u7ed3\u679c")
                        .appendItem(modelItemSdk)
                        .appendItem(modelItemAdServer)
                        .appendItem(modelItemFeatures)
                        .appendItem(modelItemGoodMaterial);

                DebugTools.with(Utils.getApp())
                        .appendHomeDebugModel(debugModel).show();
                return;
            }


            default: {
                // A single ADSourceInterceptDebug is passed to every SourceSwitch, so all switches
                // on this page work through the same instance.
                ADSourceInterceptDebug adDebug = new ADSourceInterceptDebug(owner.outer.context);

                DebugModel aD = DebugModel.newDebugModel(Utils.getApp(), "\u542f\u7528\u6307\u5b9a\u5e7f\u544a\u6e90\u8bbe\u7f6e");

                // If getLoadedAdSource returns no sources, the page is still shown, with its title
                // and no items.
                for (String source : SourceManager.getInstance().getLoadedAdSource()) {
                    // The comparison ignores case, so "hudong" or "HUDONG" are skipped as well.
                    if ("HuDong".equalsIgnoreCase(source)) {
                        continue;
                    }
                    aD.appendItem(new DebugModelItemSwitchFac()
                            .initializeItem(new ADSourceInterceptDebug.SourceSwitch(adDebug, source)));
                }
                DebugTools.with(Utils.getApp())
                        .appendHomeDebugModel(aD).show();
                return;
            }
        }

    }

}

/*
 * Fetches placement, high-eCPM, ad-pool and preload configuration through one PositionConfigLoader
 * held by a lazily created singleton. Each request hands the loader the caller's listener wrapped
 * in a response object and an error object. dispatchConfig decides whether a placement config
 * counts as success or failure, and before success it stamps shared fields onto every item through
 * copyBeanToItems. fillPositionConfigs does the same stamping for ad-pool lists, using each pool's
 * id as the position id.
 */
package com.telmeno.core.adcore.ad.controller;

import android.content.Context;
import android.text.TextUtils;

import com.telmeno.core.StatisticsManager2;
import com.telmeno.core.adcore.ad.data.HighEcpmPositionConfigBean;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.data.PreLoadBean;
import com.telmeno.core.adcore.ad.listener.IPositionConfigListener;
import com.telmeno.core.adcore.ad.loader.AdLoaderHelper;
import com.telmeno.core.adcore.ad.loader.config.AdConfigCenter;
import com.telmeno.core.adcore.ad.loader.config.AdConfigItem;
import com.telmeno.core.base.net.ICommonRequestListener;

import java.util.ArrayList;
import java.util.List;

import unnamed.CommonRequestErrorListener;
import unnamed.ErrorDispatcher;
import unnamed.ResponseDispatchListener;
import unnamed.ResponseDispatcher;
import unnamed.TaskResponseListener;

public class PositionConfigController {
    public final PositionConfigLoader positionLoader;
    public static volatile PositionConfigController sInstance;

    public PositionConfigController(Context context) {
        // Only the application context is kept, so the long-lived singleton does not hold on to an
        // Activity or other short-lived context.
        Context appCtx = context.getApplicationContext();
        positionLoader = new PositionConfigLoader(appCtx);
        new AdLoaderHelper();
    }

    /**
     * Double-checked locking on the volatile sInstance; the context is used only by the call that
     * creates the instance and is ignored after that.
     */
    public static PositionConfigController getInstance(Context context) {
        if (sInstance == null) {
            synchronized (PositionConfigController.class) {
                if (sInstance == null) {
                    sInstance = new PositionConfigController(context);
                }
            }
        }
        return sInstance;
    }

    /**
     * productId is not sent to the loader; it travels with positionId and configListener inside
     * both wrappers, which also receive this controller.
     */
    public void loadPositionConfig(final String productId, final String positionId, final String crowdId, final Double widthDps, final int heightDps, final IPositionConfigListener configListener) {
        positionLoader.requestPositionConfig(
                positionId,
                crowdId,
                widthDps,
                heightDps,
                new TaskResponseListener(this, positionId, productId, configListener),
                new ErrorDispatcher(this, positionId, productId, configListener)
        );
    }

    /**
     * 获取高价值配置
     */
    public void loadHighEcpmConfig(final ICommonRequestListener<HighEcpmPositionConfigBean> commonRequestListener) {
        positionLoader.requestHighEcpmConfig(new ResponseDispatcher(this, commonRequestListener), new CommonRequestErrorListener(commonRequestListener, 0));
    }

    /**
     * 加载所有adpool 配置
     */
    public void loadAdPoolConfigs(final ICommonRequestListener<List<AdConfigItem>> commonRequestListener) {
        positionLoader.requestAdPoolConfigs(new ResponseDispatchListener(commonRequestListener, 0), new CommonRequestErrorListener(commonRequestListener, 1));
    }

    /**
     * For each pool bean, the pool id becomes both the cp and v position id and the pool name
     * becomes the position name. Both item lists then get the bean's fields with a null product id
     * and the pool id as position id. A null list does nothing.
     */
    public final void fillPositionConfigs(List<? extends PositionConfigBean> positionConfigList) {
        if (positionConfigList != null) {
            for (PositionConfigBean positionConfigBean : positionConfigList) {
                positionConfigBean.setCpAdPosId(positionConfigBean.getAdPoolId());
                positionConfigBean.setVAdPosId(positionConfigBean.getAdPoolId());
                positionConfigBean.setAdPosName(positionConfigBean.getAdPoolName());
                copyBeanToItems(null, positionConfigBean.getAdPoolId(), positionConfigBean, positionConfigBean.getAdConfig());
                copyBeanToItems(null, positionConfigBean.getAdPoolId(), positionConfigBean, positionConfigBean.getBidConfigs());
            }
        }
    }

    public final void dispatchConfig(String productId, String positionId, IPositionConfigListener configListener, PositionConfigBean defaultConfig) {
        // Runs before the listener check, so the algorithm-strategy request is made even when no
        // listener is given.
        if (defaultConfig != null && defaultConfig.isAlgStrategy()) {
            StatisticsManager2.getInstance().requestAlgStrategy();
        }

        if (configListener == null) {
            return;
        }
        if (defaultConfig == null) {
            configListener.onGetConfigFail(-1, "没有广告规则配置");
        } else if (defaultConfig.isEmpty()) {
            if (!TextUtils.isEmpty(defaultConfig.getStgId())) {
                configListener.onGetConfigSuccess(defaultConfig);
            } else {
                configListener.onGetConfigFail(-1, "没有广告规则配置");
            }
        } else {
            // Only a missing IP is filled from AdConfigCenter, and this happens before copying so
            // every item receives the same value.
            if (TextUtils.isEmpty(defaultConfig.getIp())) {
                defaultConfig.setIp(AdConfigCenter.getInstance().getIp());
            }
            copyBeanToItems(productId, positionId, defaultConfig, defaultConfig.getAdConfig());
            copyBeanToItems(productId, positionId, defaultConfig, defaultConfig.getBidConfigs());
            configListener.onGetConfigSuccess(defaultConfig);
        }

    }

    /**
     * Overwrites seventeen fields on each item with the given ids and the parent bean's values;
     * the bean's showLimit becomes each item's maxShowCount. Null ids are written as given,
     * replacing what the item held. A null list is skipped.
     */
    public final void copyBeanToItems(String productId, String positionId, PositionConfigBean defaultConfig, ArrayList<PositionConfigBean.PositionConfigItem> configItems) {
        if (configItems == null) {
            return;
        }
        for (PositionConfigBean.PositionConfigItem item : configItems) {
            item.setVAdPosId(defaultConfig.getVAdPosId());
            item.setVadPosName(defaultConfig.getVadPosName());
            item.setAdProductID(productId);
            item.setAdPositionID(positionId);
            item.setStgId(defaultConfig.getStgId());
            item.setStgName(defaultConfig.getStgName());
            item.setCrowdId(defaultConfig.getCrowdId());
            item.setModuleId(defaultConfig.getModuleId());
            item.setModuleName(defaultConfig.getModuleName());
            item.setCpAdPosId(defaultConfig.getCpAdPosId());
            item.setAdPosName(defaultConfig.getAdPosName());
            item.setAdPositionType(defaultConfig.getAdPositionType());
            item.setAdPositionTypeName(defaultConfig.getAdPositionTypeName());
            item.setMaxShowCount(defaultConfig.getShowLimit());
            item.setEcpmLimit(defaultConfig.getEcpmLimit());
            item.setMuted(defaultConfig.getMuted());
            item.setIp(defaultConfig.getIp());
        }
    }

    public void loadPreLoadConfig(ICommonRequestListener<PreLoadBean> commonRequestListener) {
        positionLoader.requestPreLoadConfig(new ResponseDispatchListener(commonRequestListener, 1), new CommonRequestErrorListener(commonRequestListener, 2));
    }

}

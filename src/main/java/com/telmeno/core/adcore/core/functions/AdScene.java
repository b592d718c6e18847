/*
 * Exposes scene-specific ad access as a singleton that holds no state of its own: observer
 * registration and removal go to the AdHighEcpmPoolLoader singleton, and cache queries go to
 * AdCacheQuery. Every instance therefore shares the same observer list.
 */
package com.telmeno.core.adcore.core.functions;

import androidx.annotation.NonNull;

import com.telmeno.core.adcore.ad.cache.ValidCache;
import com.telmeno.core.adcore.ad.loader.AdCacheQuery;
import com.telmeno.core.adcore.ad.loader.AdHighEcpmPoolLoader;
import com.telmeno.core.adcore.core.listeners.AdObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * 专用于某些特殊场景的广告
 *
 */
public class AdScene {

    public AdScene(){
        new ArrayList<>();
    }

    /**
     * The instance is built when InstanceHolder is first initialized.
     */
    public  static AdScene getInstance() {
        return AdScene.InstanceHolder.instance;
    }

    /**
     * 添加 一个观察者，当高价格缓存池里有可以用的广告时 通过接口返回
     * @param observer 高价格缓存池的观察者
     */
    public void addHighEcpmPoolObserver(AdObserver<ValidCache> observer){
        AdHighEcpmPoolLoader.getInstance().addObserver(observer);
    }


    /**
     * 获取缓存中的广告
     * @param scene 需要的广告位
     * @param count 需要的缓存广告数量
     */
    public List<ValidCache> queryAdCache(@NonNull String scene,
                                         int count) {
        // Does no checking of scene or count here; AdCacheQuery handles them.
        return AdCacheQuery.queryAdCache(scene, count);
    }

    public boolean removeObserver(AdObserver<ValidCache> observer) {
        // Passes through the loader's result.
        return AdHighEcpmPoolLoader.getInstance().removeObserver(observer);
    }


    public static final class InstanceHolder {
        public static final AdScene instance = new AdScene();
    }
}

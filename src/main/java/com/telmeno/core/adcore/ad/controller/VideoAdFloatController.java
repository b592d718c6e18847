/*
 * Lazily created singleton for a video ad tip overlay; showTip and hideTip have empty bodies and
 * do nothing.
 */
package com.telmeno.core.adcore.ad.controller;

import android.content.Context;

/**
 * 视频广告浮窗控制类
 */
@Deprecated
public class VideoAdFloatController {
    public volatile static VideoAdFloatController sInstance;

    /**
     * Double-checked locking on the volatile field; ctx is not used.
     */
    public static VideoAdFloatController getIns(Context ctx) {
        if (sInstance == null) {
            synchronized (VideoAdFloatController.class) {
                if (sInstance == null) {
                    sInstance = new VideoAdFloatController();
                }
            }
        }
        return sInstance;
    }

    /**
     * 展示提示浮窗
     *
     * @param tip 提示文字
     */
    public void showTip(String tip) {

    }

    public void hideTip() {

    }
}

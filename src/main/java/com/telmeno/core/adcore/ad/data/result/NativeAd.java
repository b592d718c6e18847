/*
 * Abstract base around a platform native ad object T. Subclasses supply its title, images, icon,
 * button text and other creative fields, and may override the registration hooks. Show, close,
 * click and show-failure events are posted to the UI thread and forwarded to an optional
 * IAdListener. The static invoke methods give outside code a way into the private dispatch
 * methods. Registration through the list form runs once per instance. The single-view form
 * registers at once and posts a follow-up 200 ms later on the main-thread handler, which a list
 * registration in that window cancels.
 */
package com.telmeno.core.adcore.ad.data.result;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telmeno.core.R;
import com.telmeno.core.adcore.ad.view.style.INativeAdRender;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.adcore.core.IAdListener2;
import com.telmeno.core.adcore.core.bean.ErrorInfo;
import com.telmeno.core.base.utils.log.LogUtils;
import com.telmeno.core.base.utils.thread.ThreadUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.DelayedRegisterRunnable;
import unnamed.DispatchTask;
import unnamed.NativeAdActionRunnable;

public abstract class NativeAd<T> {
    public INativeAdRender render;
    /**
     * Main-looper handler used for the delayed registration runnable; the list form of
     * registerView clears everything posted to it.
     */
    public Handler handler;
    public static final String DEFAULT_BTN_TEXT = "查看详情";
    @Nullable
    public IAdListener mAdListener;
    public T mNativeAdObj;
    public List<String> mImageUrlList;
    /**
     * Set by the first list registration and never reset in this class, so later list
     * registrations are refused.
     */
    private boolean registered;// 是否注册过
    public NativeAd(T t, @Nullable IAdListener adListener) {
        this.mNativeAdObj = t;
        setAdListener(adListener);
        // Bound to the main looper, so runnables posted to it run on the UI thread whatever thread
        // built the ad.
        handler = new Handler(Looper.getMainLooper());
        registered = false;
    }

    public int getRenderTagKey() {
        return R.id.tag_native_render;
    }
    public static void invokeAdShow(NativeAd nativeAd) {
        nativeAd.dispatchAdShow();
    }

    public static void invokeAdClose(NativeAd nativeAd) {
        nativeAd.dispatchAdClose();
    }

    public static void invokeAdClick(NativeAd nativeAd) {
        nativeAd.dispatchAdClick();
    }

    public static void invokeRegisterSingleView(NativeAd nativeAd,View clickView, ViewGroup container) {
        nativeAd.registerSingleView(clickView, container);
    }

    public static void invokeAdShowFailed(NativeAd nativeAd, ErrorInfo errorInfo) {
        nativeAd.dispatchAdShowFailed(errorInfo);
    }

    public void setAdListener(@Nullable IAdListener adListener) {
        this.mAdListener = adListener;
    }

    @Nullable
    public IAdListener getAdListener() {
        return mAdListener;
    }

    public void setRender(INativeAdRender render) {
        this.render = render;
    }

    public void notifyAdShow() {
        // The integer given to NativeAdActionRunnable differs per event: 0 for show, 1 for close,
        // 2 for click.
        ThreadUtils.runInUIThread(new NativeAdActionRunnable(this,0), false);
    }

    public void notifyAdClose() {
        ThreadUtils.runInUIThread(new NativeAdActionRunnable(this,1), false);
    }

    public void notifyAdClick() {
        ThreadUtils.runInUIThread(new NativeAdActionRunnable(this,2), false);
    }

    public void notifyAdShowFailed( ErrorInfo errorInfo) {
        ThreadUtils.runInUIThread(new DispatchTask(this, errorInfo), false);
    }

    private void dispatchAdShow() {
        if (mAdListener != null) {
            mAdListener.onAdShowed();
        }
    }

    private void dispatchAdClose() {
        if (mAdListener != null) {
            mAdListener.onAdClosed();
        }
    }

    private void dispatchAdClick() {
        if (mAdListener != null) {
            mAdListener.onAdClicked();
        }
    }

    private void dispatchAdShowFailed( ErrorInfo errorInfo) {
        if(mAdListener!=null){
            // Listeners implementing IAdListener2 receive the ErrorInfo; a plain IAdListener gets
            // only the no-argument callback and the error is dropped.
            if(mAdListener instanceof IAdListener2){
                ((IAdListener2) mAdListener).onAdShowFailed(errorInfo);
            }else{
                mAdListener.onAdShowFailed();
            }
        }
    }

    /**
     * Wraps the view in a one-element list so it goes through the once-only list registration,
     * then logs a warning steering callers toward the custom render factory route.
     */
    private void registerSingleView(View clickView, ViewGroup container) {
        List<View> clickViews = new ArrayList<>();
        clickViews.add(clickView);
        registerView(container, clickViews);
        LogUtils.logw( null,
                "sdk 已不推荐自己通过AdWorker.getNativeData() 的方法获取源数据，自己渲染布局，请尽快修改为 ： adWorkerParams.setCusStyleRenderFactory的方式，不然广告相关的埋点和行为可能会异常");
    }

    /**
     * Registers through the single-view hook right away, then posts DelayedRegisterRunnable 200 ms
     * later. A list registerView call within that window removes the pending post.
     */
    public void registerView(@NonNull ViewGroup container, @NonNull View clickView) {
        doRegister(container, clickView);
        handler.postDelayed(new DelayedRegisterRunnable(this,clickView,container),200l);
    }

    /**
     * Empty by default; subclasses override it to bind a single click view.
     */
    public void doRegister(@NonNull ViewGroup container, @NonNull View clickView){}

    public void registerView(@NonNull ViewGroup container, @NonNull List<View> clickViews) {
        // Passing null drops every pending post on this handler, including a delayed registration
        // queued by the single-view form.
        handler.removeCallbacksAndMessages(null);
        // A second call, even with another container or other views, only logs a warning and
        // registers nothing.
        if(!registered) {
            registered = true;
            doRegister(container,clickViews);
        } else {
            LogUtils.logw(null,
                    "registerView(@NonNull ViewGroup container, @NonNull List<View> clickViews) 重复调用");
        }
    }

    public void doRegister(@NonNull ViewGroup container, @NonNull List<View> clickViews) {
    }

    /**
     * 注销View
     */
    public abstract void unRegisterView();

    @DrawableRes
    public abstract int getAdTag();

    /**
     * Returns null unless a subclass overrides it.
     */
    @Nullable
    public ViewGroup getAdTagVG(ViewGroup customView) {
        return null;
    };

    @NonNull
    public abstract String getTitle();

    @NonNull
    public abstract String getDescription();

    @NonNull
    public abstract  String getSource();

    @NonNull
    public abstract List<String> getImageUrlList();

    @NonNull
    public abstract String getIconUrl();

    /**
     * 点击文字
     */
    @NonNull
    public abstract String getBtnText();

    /**
     * @return 可以返回null
     */
    public  @Nullable  String getAdTagUrl(){
        return null;
    }

    public abstract String getSourceType();

    public String getAdDiscountTag() {
        return null;
    }

    /**
     * 是否是app，这个值必须有返回
     */
    public abstract boolean isIsApp();

    /**
     * 返回高级的视频View
     */
    public abstract View getAdvancedView();

    /**
     * 返回下载URL
     *  @return 可以返回null
     */
    public String getDownloadUrl(){
        return  null;
    }
    /**
     *  @return 可以返回null
     */
    public  String getPackageName(){
        return null;
    }

    /**
     * Builds a JSON object from the abstract getters. For example, title "A" and images
     * ["u1","u2"] give "title":"A" and "imageUrlList":["u1","u2"], alongside description, iconUrl
     * and btnText. A JSONException is swallowed, so the object keeps whatever keys were added
     * before the failure.
     */
    public JSONObject toJSONData() {
        JSONObject nativeJson = new JSONObject();
        try {
            nativeJson.put("title", getTitle());
            nativeJson.put("description", getDescription());
            nativeJson.put("iconUrl", getIconUrl());
            nativeJson.put("imageUrlList", new JSONArray(getImageUrlList()));
            nativeJson.put("btnText", getBtnText());
        } catch (JSONException e) {
        }
        return nativeJson;

    }
}

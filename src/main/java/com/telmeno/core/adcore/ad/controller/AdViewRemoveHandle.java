/*
 * Reports to a listener when an ad is removed from its container. Without an ad view, a zero-size
 * ObservableRemoveView is added as the container's first child and given the listener wrapped in a
 * ListenerDispatcher. With an ad view, a hierarchy-change listener on the container calls onRemove
 * when that exact view object is removed.
 */
package com.telmeno.core.adcore.ad.controller;

import android.view.View;
import android.view.ViewGroup;

import com.telmeno.core.adcore.ad.view.ObservableRemoveView;

import unnamed.ListenerDispatcher;

public class AdViewRemoveHandle {
    public static  void regAdView(ViewGroup adContainer, ObservableRemoveView.OnRemoveListener listener){

    }

     public static void regAdView(ViewGroup adContainer, final View adView,  ObservableRemoveView.OnRemoveListener listener) {
        if(adContainer == null){
            return;
        }
        if (adView == null){
            final ObservableRemoveView removeView = new ObservableRemoveView(adContainer.getContext());
            adContainer.addView(removeView,0,0);
            removeView.setRemoveListener(new ListenerDispatcher(listener));
        } else {
            // Replaces any hierarchy-change listener already set on this container.
            adContainer.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
                @Override
                public void onChildViewAdded(View parent, View child) {
                }

                @Override
                public void onChildViewRemoved(View parent, View child) {
                    if(listener!=null && adView == child){
                        // Any exception thrown by onRemove is caught and discarded here.
                        try {
                            listener.onRemove();
                        }catch (Exception e){}
                    }

                }
            });
        }
    }
}

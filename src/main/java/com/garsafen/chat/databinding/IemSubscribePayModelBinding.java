/*
 * Gives typed access to the six child views of the iem_subscribe_pay_model layout, which sit under
 * a LinearLayout root. inflate builds the view tree and passes its root to bind. bind looks up
 * each child by id and throws a NullPointerException naming the first id it cannot find; otherwise
 * the private constructor stores the found views in final fields.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garsafen.chat.R;

/**
 * View binding for iem_subscribe_pay_model.
 */
public final class IemSubscribePayModelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final CheckBox ckWx;
    @NonNull
    public final CheckBox ckZfb;
    @NonNull
    public final ImageView ivPayWx;
    @NonNull
    public final ImageView ivPayZfb;
    @NonNull
    public final RelativeLayout rlPayWx;
    @NonNull
    public final RelativeLayout rlPayZfb;

    private IemSubscribePayModelBinding(@NonNull LinearLayout rootView, @NonNull CheckBox ckWx, @NonNull CheckBox ckZfb, @NonNull ImageView ivPayWx, @NonNull ImageView ivPayZfb, @NonNull RelativeLayout rlPayWx, @NonNull RelativeLayout rlPayZfb) {
        this.rootView = rootView;
        this.ckWx = ckWx;
        this.ckZfb = ckZfb;
        this.ivPayWx = ivPayWx;
        this.ivPayZfb = ivPayZfb;
        this.rlPayWx = rlPayWx;
        this.rlPayZfb = rlPayZfb;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IemSubscribePayModelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IemSubscribePayModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build matching layout params. Attaching is
        // done by the addView call below, so bind receives the inflated root, not the parent.
        View root = inflater.inflate(R.layout.iem_subscribe_pay_model, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IemSubscribePayModelBinding bind(@NonNull View rootView) {
        int id;
        // Each step writes its id before the lookup, so a break leaves id naming the missing view.
        // For example, if ck_wx is found but ck_zfb is not, the block exits with id equal to
        // R.id.ck_zfb.
        missingId: {
            id = R.id.ck_wx;
            CheckBox ckWx = ViewBindings.findChildViewById(rootView, id);
            if (ckWx == null) {
                break missingId;
            }

            id = R.id.ck_zfb;
            CheckBox ckZfb = ViewBindings.findChildViewById(rootView, id);
            if (ckZfb == null) {
                break missingId;
            }

            id = R.id.iv_pay_wx;
            ImageView ivPayWx = ViewBindings.findChildViewById(rootView, id);
            if (ivPayWx == null) {
                break missingId;
            }

            id = R.id.iv_pay_zfb;
            ImageView ivPayZfb = ViewBindings.findChildViewById(rootView, id);
            if (ivPayZfb == null) {
                break missingId;
            }

            id = R.id.rl_pay_wx;
            RelativeLayout rlPayWx = ViewBindings.findChildViewById(rootView, id);
            if (rlPayWx == null) {
                break missingId;
            }

            id = R.id.rl_pay_zfb;
            RelativeLayout rlPayZfb = ViewBindings.findChildViewById(rootView, id);
            if (rlPayZfb == null) {
                break missingId;
            }

            // Reached only when all six lookups succeed; the cast throws ClassCastException if the
            // root is not a LinearLayout.
            return new IemSubscribePayModelBinding((LinearLayout) rootView, ckWx, ckZfb, ivPayWx, ivPayZfb, rlPayWx, rlPayZfb);
        }
        // Turns the numeric id into its resource name so the message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

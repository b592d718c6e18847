package com.telmeno.core.debugtools.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Adapter of the debug tools' home page. */
public class DebugToolPageAdapter {

    public static class PageViewHolder extends RecyclerView.ViewHolder {
        public PageViewHolder(View itemView) {
            super(itemView);
        }
    }
}

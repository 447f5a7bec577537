/*
 * Base holder that carries the shared list video helper and the owning adapter; both are set from
 * outside after construction and must be set before a subclass binds, since RecyclerItemViewHolder
 * uses them.
 */
package com.lantatro.dbac.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.shuyu.gsyvideoplayer.utils.ListVideoUtil;

public class BaseVideoHolder extends RecyclerView.ViewHolder {
    ListVideoUtil videoUtil;
    RecyclerView.Adapter adapter;
    public BaseVideoHolder(View itemView) {
        super(itemView);
    }

    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }
    public void setAdapter(RecyclerView.Adapter adapte){
        this.adapter = adapte;
    }

    public void setVideoUtil(ListVideoUtil videoUtil){
        this.videoUtil = videoUtil;
    }
}

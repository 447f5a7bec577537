/*
 * Supplies rows for a video list using RecyclerItemViewHolder. On each bind the holder gets the
 * shared ListVideoUtil, this adapter, the position and that position's VideoModel. setVideoUtil
 * should be called before rows are bound, because rows bound earlier receive whatever was set
 * then, possibly null. setVideos replaces the data and rebinds every row.
 */
package com.lantatro.dbac.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lantatro.dbac.R;
import com.lantatro.dbac.bean.VideoModel;
import com.lantatro.dbac.holder.RecyclerItemViewHolder;
import com.shuyu.gsyvideoplayer.utils.ListVideoUtil;

import java.util.List;

public class VideoListAdapter extends RecyclerView.Adapter {

    private List<VideoModel> videos;
    private Context context;
    private ListVideoUtil videoUtil;

    public VideoListAdapter(Context context) {
        this.context = context;
    }

    public void setVideos(List<VideoModel> videos) {
        this.videos = videos;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Returns 0 until setVideos supplies a list.
        return videos==null?0:videos.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the same view type, so all rows share one holder pool.
        return 1;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        RecyclerItemViewHolder recyclerItemViewHolder=(RecyclerItemViewHolder)holder;
        recyclerItemViewHolder.setVideoUtil(videoUtil);
        recyclerItemViewHolder.setAdapter(this);
        recyclerItemViewHolder.bind(position,videos.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but without attaching applies the row's layout params from
        // XML. RecyclerView then adds the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_list_video, parent, false);
        return new RecyclerItemViewHolder(context,view);
    }

    public void setVideoUtil(ListVideoUtil videoUtil) {
        this.videoUtil = videoUtil;
    }
}

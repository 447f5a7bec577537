/*
 * Binds one list row that shows a video: a cover image, a title that opens AdActivity with the
 * item's url, and a play button. Playback itself goes through the shared ListVideoUtil set on the
 * base holder, keyed by the row position and the tag "RecyclerView2List".
 */
package com.lantatro.dbac.holder;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.lantatro.dbac.activity.AdActivity;
import com.lantatro.dbac.bean.VideoModel;

/**
 * list列表
 */

public class RecyclerItemViewHolder extends BaseVideoHolder {
    @butterknife.BindView(com.lantatro.dbac.R.id.list_item_btn)
    ImageView listItemBtn;
    @butterknife.BindView(com.lantatro.dbac.R.id.list_item_container)
    FrameLayout listItemContainer;
    @butterknife.BindView(com.lantatro.dbac.R.id.list_item_title)
    TextView listItemTitle;
    protected Context context = null;
    ImageView coverView;
    public RecyclerItemViewHolder(Context context , View view) {
        super(view);
        this.context = context;
        ButterKnife.bind(this, view);
        // One cover view per holder, reused on each bind; Glide loads into it and the video helper
        // is handed it as the cover.
        coverView = new ImageView(context);

    }


    public void bind(int position , VideoModel videoModel ){

        //隐藏全屏按钮
        videoUtil.getGsyVideoPlayer().getFullscreenButton().setVisibility(View.GONE);

        //增加封面
        DrawableTypeRequest<String> imageRequest = Glide.with(context).load(videoModel.getCover());
        imageRequest.centerCrop();
        imageRequest.into(coverView);
        //增加title
        listItemTitle.setText(videoModel.getTitle());
        // Items with a null url keep a clickable title that does nothing.
        listItemTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(videoModel.getUrl() == null) {
                    return;
                }
                Intent intent = new Intent(context,AdActivity.class);
                intent.putExtra("url",videoModel.getUrl());
                context.startActivity(intent);
            }
        });
        //增加播放器
        videoUtil.addVideoPlayer(position, coverView, "RecyclerView2List", listItemContainer , listItemBtn);
        listItemBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Refreshes every row before the play position is recorded; the tag must match the
                // one given to addVideoPlayer above, and position is the one captured at bind
                // time.
                getAdapter().notifyDataSetChanged();
                videoUtil.setPlayPositionAndTag(position ,"RecyclerView2List");
                String videoUrl = videoModel.getVideo();
                videoUtil.startPlay(videoUrl);
            }
        });

    }
}

/*
 * Holds a video player with touch controls off, placed in a frame whose width is the display width
 * less 30dp and whose height is the 16:9 height for that width. getVideo exposes the player to
 * other code, while view destruction and pause act on GSY's shared player state.
 */
package com.lantatro.dbac.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lantatro.dbac.R;
import com.lantatro.dbac.util.DensityUtil;
import com.lantatro.dbac.view.SampleVideo;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.GSYVideoPlayer;

public class VideoFragment extends Fragment{

    private SampleVideo video;

    /**
     * Returns null until onCreateView has run.
     */
    public SampleVideo getVideo() {
        return this.video;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_video, null);
        video = (SampleVideo) view.findViewById(R.id.video_player);
        TextView title = (TextView) view.findViewById(R.id.detail_title);
        FrameLayout flVideo = (FrameLayout) view.findViewById(R.id.fl_video);

        //关闭触摸控制
        video.setIsTouchWiget(false);


        int width = this.getResources().getDisplayMetrics().widthPixels;

        ViewGroup.LayoutParams lp = flVideo.getLayoutParams();
        lp.width = width - DensityUtil.dp2px(getContext(), 30);
        // Integer division again: with a 1080-pixel display and a 30dp margin of, say, 90 pixels,
        // the width is 990 and the height is (990 / 16) * 9 = 61 * 9 = 549.
        lp.height = ((width - DensityUtil.dp2px(getContext(), 30)) / 16) * 9;
        flVideo.setLayoutParams(lp);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Static call that releases all GSY players, not just this fragment's.
        GSYVideoPlayer.releaseAllVideos();
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            // Pauses only when a media player exists; an IllegalStateException from pause is
            // printed and ignored.
            if (GSYVideoManager.instance().getMediaPlayer() != null)
                GSYVideoManager.instance().getMediaPlayer().pause();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }
}

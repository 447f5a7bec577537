/*
 * Shows a video player with touch controls off and a Glide-loaded cover image, inside the
 * fl_video_setting_logic_2 frame, whose height is a 16:9 share of the activity's screen width.
 * ButterKnife binds that frame, and the lifecycle callbacks pass pause, resume and release on to
 * the shared GSY video classes.
 */
package com.lantatro.dbac.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.lantatro.dbac.R;
import com.lantatro.dbac.activity.SettingBaseActivity;
import com.lantatro.dbac.view.SampleVideo;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.GSYVideoPlayer;

public class SettingLogic2Fragment extends Fragment{

    private SampleVideo videoPlayer;
    Unbinder unbinder;
    @BindView(R.id.fl_video_setting_logic_2)
    FrameLayout flVideoSettingLogic2;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.video_setting_logic_2, null);
        videoPlayer = (SampleVideo) view.findViewById(R.id.video_player);

        String source1 = "http://api.example/img/upload/media/201705/241226551063.mp4";
        videoPlayer.setUp(source1, false, "");

        //增加封面
        ImageView imageView = new ImageView(getContext());

        //关闭触摸控制
        videoPlayer.setIsTouchWiget(false);

        String url = "http://api.example/img/upload/201705/251843552335.png";
        // Glide fills imageView asynchronously with a centre-cropped cover; the player receives
        // the view now and displays the picture after loading.
        DrawableTypeRequest<String> coverRequest = Glide.with(getContext()).load(url);
        coverRequest.centerCrop();
        coverRequest.into(imageView);
        videoPlayer.setThumbImageView(imageView);

        //绑定ButterKnife
        unbinder = ButterKnife.bind(this, view);

        // The field read here is set only by the ButterKnife.bind call above, so the order of
        // these two steps matters.
        ViewGroup.LayoutParams lp = flVideoSettingLogic2.getLayoutParams();
        // Truncating integer division: screenWidth 1090 gives (1080 / 16) * 9 = 67 * 9 = 603
        // pixels, and an unset width of 0 gives (-10 / 16) * 9 = 0.
        lp.height = ((SettingBaseActivity.screenWidth - 10) / 16) * 9;
        flVideoSettingLogic2.setLayoutParams(lp);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // releaseAllVideos is static and releases every GSY player, this fragment's among them.
        GSYVideoPlayer.releaseAllVideos();
    }

    @Override
    public void onDestroyView() {
        // Unbinding next nulls flVideoSettingLogic2, and a second unbind throws
        // IllegalStateException.
        super.onDestroyView();
        //解除ButterKnife
        unbinder.unbind();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Both pause here and resume below change GSYVideoManager's shared state, not videoPlayer
        // itself.
        GSYVideoManager.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
    }
}

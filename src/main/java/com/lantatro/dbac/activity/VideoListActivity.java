/*
 * Shows a scrolling list of videos fetched from a web endpoint and manages one inline player for
 * it through ListVideoUtil. setupRecycler builds the layout manager, adapter and ListVideoUtil,
 * and it must run before the scroll listener and player callback are attached, since both read
 * those fields. Each scroll stores the visible position range. If the playing item leaves that
 * range, the player shrinks into a small floating window; when the item returns, the window goes
 * back inline. Back first leaves full screen, pause pauses the player, and destroy releases all
 * players.
 */
package com.lantatro.dbac.activity;

import android.graphics.Point;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lantatro.dbac.R;
import com.lantatro.dbac.adapter.VideoListAdapter;
import com.lantatro.dbac.bean.VideoListBean;
import com.lantatro.dbac.bean.VideoModel;
import com.lantatro.dbac.callback.NoOpVideoCallback;
import com.lantatro.dbac.util.DensityUtil;
import com.lantatro.dbac.view.SpaceItemDecoration;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.shuyu.gsyvideoplayer.GSYVideoPlayer;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.ListVideoUtil;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Video列表容器
 *
 */
public class VideoListActivity extends BaseActivity {

    @BindView(R.id.list_item_recycler)
    RecyclerView listItemRecycler;
    @BindView(R.id.video_full_container)
    FrameLayout videoFullContainer;

    /**
     * Owns the single player that the adapter and the full-screen container share; created in
     * setupRecycler.
     */
    ListVideoUtil videoUtil;

    /**
     * Visible adapter range from the latest scroll event; both stay 0 until onScrolled first runs.
     */
    int firstVisibleItem, lastVisibleItem;

    VideoListAdapter adapter;
    LinearLayoutManager layoutManager;

    private void loadVideos() {
        // The adapter changes only when the request succeeds and errcode is 0; in every other case
        // it keeps what it already had.
        OkGo.post("http://api.sample.example/video").execute(new StringCallback() {
            @Override
            public void onSuccess(String jsonStr, Call call, Response response) {
                // Parses the whole response body into a VideoListBean with Gson; an errcode of 0
                // marks the list as usable.
                VideoListBean result = new Gson().fromJson(jsonStr, VideoListBean.class);
                if (result.getErrcode() == 0) {
                    List<VideoModel> videos = result.getList();

                    adapter.setVideos(videos);
                }
            }
        });
    }

    private void setupRecycler() {
        layoutManager = new LinearLayoutManager(this);
        listItemRecycler.setLayoutManager(layoutManager);
        adapter = new VideoListAdapter(this);

        listItemRecycler.setAdapter(adapter);

        // Item spacing of 15 dp, converted to pixels for this device.
        SpaceItemDecoration decoration = new SpaceItemDecoration(DensityUtil.dp2px(this, 15.0F));
        listItemRecycler.addItemDecoration(decoration);

        videoUtil = new ListVideoUtil(this);
        // Full-screen playback is drawn into videoFullContainer rather than into the list row.
        videoUtil.setFullViewContainer(videoFullContainer);
        // The adapter receives this same ListVideoUtil, so the adapter and this activity act on
        // one player and one play position.
        adapter.setVideoUtil(videoUtil);
    }

    @Override
    public void onBackPressed() {
        // When backFromFull reports true, the key is consumed here and the activity stays open.
        if (videoUtil.backFromFull()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_video_list);
        ButterKnife.bind(this);

        setupRecycler();

        listItemRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Stored in fields so the small-window callback below, which gets no scroll data
                // of its own, can check visibility.
                firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                Debuger.printfLog("firstVisibleItem " + firstVisibleItem + " lastVisibleItem " + lastVisibleItem);


                //大于0说明有播放,//对应的播放列表TAG
                if (videoUtil.getPlayPosition() >= 0 && videoUtil.getPlayTAG().equals("RecyclerView2List")) {
                    //当前播放的位置
                    int position = videoUtil.getPlayPosition();
                    // Example: with rows 3 to 7 visible and position 5 playing, the row is on
                    // screen, so a small window, if one is shown, returns inline. With position 9
                    // playing, the row is off screen, and a small window opens unless the player
                    // is already small or full screen.
                    if (position >= firstVisibleItem && position <= lastVisibleItem) {
                        if (videoUtil.isSmall()) {
                            videoUtil.smallVideoToNormal();
                        }
                    } else {
                        //不可视的是时候
                        if (!videoUtil.isSmall() && !videoUtil.isFull()) {
                            // The small window is a 150 dp square, converted to pixels.
                            int size = CommonUtil.dip2px(VideoListActivity.this, 150.0F);
                            videoUtil.showSmallVideo(new Point(size, size), true, true);
                        }
                    }
                }
            }
        });

        // Only the two overrides below react to player events; all other events fall through to
        // the superclass.
        videoUtil.setVideoAllCallBack(new NoOpVideoCallback() {
            @Override
            public void onPrepared(String url, Object... objects) {
                super.onPrepared(url, objects);
                // Logs the duration and current position once the player is prepared.
                Debuger.printfLog("Duration " + videoUtil.getDuration() + " CurrentPosition " + videoUtil.getCurrentPositionWhenPlaying());
            }

            //退出了小窗口
            @Override
            public void onQuitSmallWidget(String url, Object... objects) {
                // Uses the visible range saved by the scroll listener to decide whether the closed
                // small window's row is still on screen.
                super.onQuitSmallWidget(url, objects);
                //大于0说明有播放,//对应的播放列表TAG
                if (videoUtil.getPlayPosition() >= 0 && videoUtil.getPlayTAG().equals("RecyclerView2List")) {
                    //当前播放的位置
                    int position = videoUtil.getPlayPosition();
                    //不可视的是时候
                    if (position < firstVisibleItem || position > lastVisibleItem) {
                        //释放掉视频
                        videoUtil.releaseVideoPlayer();
                        // Rebinds every row after the release, so the row that had been playing is
                        // redrawn without the player.
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });

        // Started last, so the adapter already exists when the response arrives.
        loadVideos();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the shared player whenever the activity leaves the foreground.
        videoUtil.getGsyVideoPlayer().onVideoPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Releases the player held by videoUtil first.
        videoUtil.releaseVideoPlayer();

        // Then releases every player instance, not just the one held by videoUtil.
        GSYVideoPlayer.releaseAllVideos();
    }
}

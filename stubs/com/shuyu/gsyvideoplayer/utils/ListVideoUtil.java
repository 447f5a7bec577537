// Stand-in for the video player library's list helper (a plain stand-in, see GSYVideoPlayer): one
// shared player for a list, put in the playing row's container (the cover goes in the others'),
// moved to a small window and back, and to a full-screen container and back.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.listener.StandardVideoAllCallBack;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.HashMap;
import java.util.Map;

public class ListVideoUtil {
    private final Context context;
    private final StandardGSYVideoPlayer player;
    private final Map<Integer, ViewGroup> containers = new HashMap<>();
    private ViewGroup fullContainer;
    private FrameLayout smallWindow;
    private StandardVideoAllCallBack callBack;
    private int playPosition = -1;
    private String playTag = "";
    private boolean full;
    private long startedAt;

    public ListVideoUtil(Context context) {
        this.context = context;
        player = new StandardGSYVideoPlayer(context, null);
        player.getFullscreenButton().setOnClickListener(v -> {
            full = true;
            fullContainer.setVisibility(View.VISIBLE);
            moveTo(fullContainer);
            if (callBack != null) {
                callBack.onEnterFullscreen(player.getUrl());
            }
        });
    }

    public void setFullViewContainer(ViewGroup container) {
        fullContainer = container;
    }

    public void setVideoAllCallBack(StandardVideoAllCallBack callBack) {
        this.callBack = callBack;
    }

    public StandardGSYVideoPlayer getGsyVideoPlayer() {
        return player;
    }

    public int getPlayPosition() {
        return playPosition;
    }

    public String getPlayTAG() {
        return playTag;
    }

    public void setPlayPositionAndTag(int position, String tag) {
        playPosition = position;
        playTag = tag;
    }

    public boolean isSmall() {
        return smallWindow != null;
    }

    public boolean isFull() {
        return full;
    }

    private void detach() {
        if (player.getParent() != null) {
            ((ViewGroup) player.getParent()).removeView(player);
        }
    }

    private void moveTo(ViewGroup parent) {
        detach();
        parent.addView(player, fill());
    }

    private static FrameLayout.LayoutParams fill() {
        return new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
    }

    /** Puts the player in the playing row's container, when that row is bound. */
    private void moveToPlayingRow() {
        ViewGroup container = containers.get(playPosition);
        if (container != null) {
            container.removeAllViews();
            moveTo(container);
        }
    }

    /** Binds row position: the player when it plays there, else cover and the play button. */
    public void addVideoPlayer(int position, View cover, String tag, ViewGroup container, View playButton) {
        containers.values().remove(container);
        containers.put(position, container);
        boolean playsHere = position == playPosition && tag.equals(playTag);
        if (playsHere && (isSmall() || full)) {
            container.removeAllViews();
            return;
        }
        if (!playsHere && player.getParent() == container) {
            container.removeView(player);
        }
        if (cover.getParent() != null && cover.getParent() != container) {
            ((ViewGroup) cover.getParent()).removeView(cover);
        }
        if (playsHere) {
            container.removeView(cover);
            if (player.getParent() != container) {
                moveTo(container);
            }
        } else if (cover.getParent() == null) {
            container.addView(cover, fill());
        }
        playButton.setVisibility(playsHere ? View.GONE : View.VISIBLE);
    }

    /** Plays url in the row set by setPlayPositionAndTag. */
    public void startPlay(String url) {
        moveToPlayingRow();
        player.setUp(url, false, "");
        player.play();
        startedAt = System.currentTimeMillis();
        if (callBack != null) {
            callBack.onPrepared(url);
        }
    }

    /** Moves the playing video to a small window of size in the screen's corner. */
    public void showSmallVideo(Point size, boolean actionBar, boolean statusBar) {
        ViewGroup content = ((Activity) context).findViewById(android.R.id.content);
        smallWindow = new FrameLayout(context);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size.x, size.y, Gravity.BOTTOM | Gravity.END);
        content.addView(smallWindow, params);
        moveTo(smallWindow);
        TextView close = new TextView(context);
        close.setText("\u2715");
        close.setOnClickListener(v -> {
            closeSmallWindow();
            if (callBack != null) {
                callBack.onQuitSmallWidget(player.getUrl());
            }
        });
        smallWindow.addView(close, new FrameLayout.LayoutParams(CommonUtil.dip2px(context, 24), CommonUtil.dip2px(context, 24), Gravity.END));
        if (callBack != null) {
            callBack.onEnterSmallWidget(player.getUrl());
        }
    }

    private void closeSmallWindow() {
        if (smallWindow != null) {
            smallWindow.removeView(player);
            ((ViewGroup) smallWindow.getParent()).removeView(smallWindow);
            smallWindow = null;
        }
    }

    /** Puts the small window's video back in its row. */
    public void smallVideoToNormal() {
        closeSmallWindow();
        moveToPlayingRow();
    }

    /** Leaves full screen; false when it was not full screen. */
    public boolean backFromFull() {
        if (!full) {
            return false;
        }
        full = false;
        fullContainer.removeView(player);
        fullContainer.setVisibility(View.GONE);
        moveToPlayingRow();
        if (callBack != null) {
            callBack.onQuitFullscreen(player.getUrl());
        }
        return true;
    }

    public long getDuration() {
        return 0;
    }

    public long getCurrentPositionWhenPlaying() {
        return player.isPlaying() ? System.currentTimeMillis() - startedAt : 0;
    }

    /** Stops the video and takes the player out of the list. */
    public void releaseVideoPlayer() {
        closeSmallWindow();
        detach();
        player.pause();
        playPosition = -1;
        playTag = "";
    }
}

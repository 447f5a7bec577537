// Stand-in for the video player library's player (a renderer and a device: a plain stand-in that
// lets the app run). It shows its cover until played, then the title of what it plays; a tap on it
// plays or pauses.
package com.shuyu.gsyvideoplayer;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class GSYVideoPlayer extends FrameLayout {
    protected final FrameLayout thumb;
    protected final TextView screen;
    protected String url;
    protected boolean playing;

    public GSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        screen = new TextView(context);
        screen.setTextColor(Color.WHITE);
        addView(screen);
        thumb = new FrameLayout(context);
        addView(thumb, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setOnClickListener(v -> {
            if (playing) {
                pause();
            } else {
                play();
            }
        });
    }

    public String getUrl() {
        return url;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void play() {
        if (url == null) {
            return;
        }
        if (GSYVideoManager.instance.playing != null && GSYVideoManager.instance.playing != this) {
            GSYVideoManager.instance.playing.pause();
        }
        GSYVideoManager.instance.playing = this;
        playing = true;
        thumb.setVisibility(View.GONE);
        screen.setText("\u25B6 " + url);
    }

    public void pause() {
        playing = false;
        screen.setText("\u2016 " + url);
    }

    /** Stops every player. */
    public static void releaseAllVideos() {
        GSYVideoPlayer player = GSYVideoManager.instance.playing;
        GSYVideoManager.instance.playing = null;
        if (player != null) {
            player.playing = false;
            player.thumb.setVisibility(View.VISIBLE);
        }
    }
}

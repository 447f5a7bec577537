// Stand-in for the video player library's standard player (see GSYVideoPlayer).
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.shuyu.gsyvideoplayer.GSYVideoPlayer;

public class StandardGSYVideoPlayer extends GSYVideoPlayer {
    private final ImageView fullscreenButton;

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        fullscreenButton = new ImageView(context);
        addView(fullscreenButton, new LayoutParams(48, 48, android.view.Gravity.BOTTOM | android.view.Gravity.END));
    }

    /**
     * cache is ignored here, where the library would cache the video while playing it.
     */
    public void setUp(String url, boolean cache, String title) {
        if (this.url != null && !this.url.equals(url)) {
            pause();
        }
        this.url = url;
        screen.setText(title);
        thumb.setVisibility(View.VISIBLE);
    }

    /** Touch gestures (seek, volume, light) are not offered by this stand-in. */
    public void setIsTouchWiget(boolean touchWidget) {
    }

    /** view shows until the player plays. */
    public void setThumbImageView(View view) {
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        thumb.removeAllViews();
        thumb.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void clearThumbImageView() {
        thumb.removeAllViews();
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    public void onVideoPause() {
        pause();
    }
}

// Stand-in for the video player library's manager (a renderer and a device: a plain stand-in that
// lets the app run): it knows which player plays.
package com.shuyu.gsyvideoplayer;

public class GSYVideoManager {
    static final GSYVideoManager instance = new GSYVideoManager();
    GSYVideoPlayer playing;

    public static GSYVideoManager instance() {
        return instance;
    }

    /** The playing player, or null when nothing plays. */
    public GSYVideoPlayer getMediaPlayer() {
        return playing;
    }

    public static void onPause() {
        if (instance.playing != null) {
            instance.playing.pause();
        }
    }

    public static void onResume() {
        if (instance.playing != null) {
            instance.playing.play();
        }
    }
}

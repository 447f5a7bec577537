// Stand-in for the video player library's debug log (see video.StandardGSYVideoPlayer).
package com.shuyu.gsyvideoplayer.utils;

import android.util.Log;

public class Debuger {
    public static void printfLog(String message) {
        Log.d("GSYVideoPlayer", message);
    }
}

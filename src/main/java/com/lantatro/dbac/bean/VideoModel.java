package com.lantatro.dbac.bean;

/**
 * One video as /video answers it: the video file, its cover, its title and the page it links to.
 */
public class VideoModel {

    private String video;
    private String cover;
    private String title;
    private String url;

    public String getVideo() {
        return video;
    }

    public String getCover() {
        return cover;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}

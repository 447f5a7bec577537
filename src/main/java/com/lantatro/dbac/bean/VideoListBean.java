/*
 * Holds one page of a video listing: paging counters, errcode and msg, and a list of VideoModel
 * items, all through plain getters and setters with no checks between curPage, maxPage and
 * pageSize.
 */
package com.lantatro.dbac.bean;

import java.util.List;

public class VideoListBean {

    private int curPage;
    private int errcode;
    private int maxPage;
    private String msg;
    private int pageSize;
    private List<VideoModel> list;

    public int getCurPage() {
        return curPage;
    }

    public int getErrcode() {
        return errcode;
    }

    public int getMaxPage() {
        return maxPage;
    }

    public String getMsg() {
        return msg;
    }

    public int getPageSize() {
        return pageSize;
    }

    /**
     * Returns the stored list reference, so caller changes affect this bean, or null if setList
     * was never called.
     */
    public List<VideoModel> getList() {
        return list;
    }

    public void setCurPage(int curPage) {
        this.curPage = curPage;
    }

    public void setErrcode(int errcode) {
        this.errcode = errcode;
    }

    public void setMaxPage(int maxPage) {
        this.maxPage = maxPage;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setList(List<VideoModel> list) {
        this.list = list;
    }
}

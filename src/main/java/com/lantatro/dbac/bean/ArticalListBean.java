/*
 * Describes one page of an article listing: paging counters curPage, maxPage and pageSize, an
 * errcode and msg, and a list of ListBean entries. Each entry carries only id, cover and title,
 * without the content and url that ArticalBean.DataBean holds, so those are only reachable through
 * an ArticalBean. Everything is plain getters and setters with no checks; the int counters default
 * to 0 and the list and strings to null until set.
 */
package com.lantatro.dbac.bean;

import java.util.List;

public class ArticalListBean {

    /**
     * No relation between curPage, maxPage and pageSize is enforced; for example curPage 3 with
     * maxPage 2 is stored as given, so code deciding whether to load another page must compare
     * them itself.
     */
    private int curPage;
    private int errcode;
    private List<ListBean> list;
    private int maxPage;
    private String msg;
    private int pageSize;

    public int getCurPage() {
        return curPage;
    }

    public int getErrcode() {
        return errcode;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it show up in this bean; it
     * is null when setList was never called.
     */
    public List<ListBean> getList() {
        return list;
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

    public void setCurPage(int curPage) {
        this.curPage = curPage;
    }

    public void setErrcode(int errcode) {
        this.errcode = errcode;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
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

    /**
     * Static nested entry type; its CoverBean and TitleBean are separate classes from the
     * like-named ones in ArticalBean.DataBean, so values cannot be passed between them without
     * copying each field.
     */
    public static class ListBean {

        private CoverBean cover;
        private String id;
        private TitleBean title;

        public CoverBean getCover() {
            return cover;
        }

        public String getId() {
            return id;
        }

        public TitleBean getTitle() {
            return title;
        }

        public void setCover(CoverBean cover) {
            this.cover = cover;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setTitle(TitleBean title) {
            this.title = title;
        }

        public static class CoverBean {

            private String cn;
            private String en;
            private String jp;
            private String ko;
            private String tw;

            public String getCn() {
                return cn;
            }

            public String getEn() {
                return en;
            }

            public String getJp() {
                return jp;
            }

            public String getKo() {
                return ko;
            }

            public String getTw() {
                return tw;
            }

            public void setCn(String cn) {
                this.cn = cn;
            }

            public void setEn(String en) {
                this.en = en;
            }

            public void setJp(String jp) {
                this.jp = jp;
            }

            public void setKo(String ko) {
                this.ko = ko;
            }

            public void setTw(String tw) {
                this.tw = tw;
            }
        }

        public static class TitleBean {

            private String cn;
            private String en;
            private String jp;
            private String ko;
            private String tw;

            public String getCn() {
                return cn;
            }

            public String getEn() {
                return en;
            }

            public String getJp() {
                return jp;
            }

            public String getKo() {
                return ko;
            }

            public String getTw() {
                return tw;
            }

            public void setCn(String cn) {
                this.cn = cn;
            }

            public void setEn(String en) {
                this.en = en;
            }

            public void setJp(String jp) {
                this.jp = jp;
            }

            public void setKo(String ko) {
                this.ko = ko;
            }

            public void setTw(String tw) {
                this.tw = tw;
            }
        }
    }
}

/*
 * Holds one article result as plain mutable state: a top-level errcode and msg beside a DataBean
 * that carries an id and four parts, content, cover, title and url, each split into cn, en, jp, ko
 * and tw strings. There is no logic, so callers read down the chain of getData(), then a part
 * getter, then a variant getter. Any link that was never set comes back null, so each step of that
 * chain needs its own null check.
 */
package com.lantatro.dbac.bean;

public class ArticalBean {

    private DataBean data;
    /**
     * Stays 0 until setErrcode runs, so this field alone cannot tell an unset bean from one whose
     * errcode was set to 0.
     */
    private int errcode;
    private String msg;

    public DataBean getData() {
        return data;
    }

    public int getErrcode() {
        return errcode;
    }

    public String getMsg() {
        return msg;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setErrcode(int errcode) {
        this.errcode = errcode;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Static nested class, so a DataBean can be created and filled without an outer ArticalBean;
     * the only link between them is the data field set through setData.
     */
    public static class DataBean {

        /**
         * Each of the four part fields has its own class although all share the same five String
         * fields; they are distinct types, so a CoverBean cannot be assigned where a TitleBean or
         * ContentBean is expected.
         */
        private ContentBean content;
        private CoverBean cover;
        /**
         * Kept as a String, so no numeric parsing or ordering happens here; comparing ids means
         * comparing text.
         */
        private String id;
        private TitleBean title;
        private UrlBean url;

        public ContentBean getContent() {
            return content;
        }

        public CoverBean getCover() {
            return cover;
        }

        public String getId() {
            return id;
        }

        public TitleBean getTitle() {
            return title;
        }

        public UrlBean getUrl() {
            return url;
        }

        public void setContent(ContentBean content) {
            this.content = content;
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

        public void setUrl(UrlBean url) {
            this.url = url;
        }

        /**
         * Same five-variant shape as UrlBean, CoverBean and TitleBean below; adding or removing a
         * variant means editing each of these classes and the matching CoverBean and TitleBean in
         * ArticalListBean.ListBean.
         */
        public static class ContentBean {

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

        /**
         * Each variant getter returns null until its setter runs, and no variant falls back to
         * another, so a caller wanting a default has to choose it itself.
         */
        public static class UrlBean {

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

        /**
         * Holds one string per variant for the cover, with the same null-until-set behaviour as
         * the other part classes.
         */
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

        /**
         * Holds one string per variant for the title; ArticalListBean.ListBean.TitleBean has the
         * same fields but is a separate type.
         */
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

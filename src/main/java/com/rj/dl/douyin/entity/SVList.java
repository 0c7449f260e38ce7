package com.rj.dl.douyin.entity;

/**
 * The video feed's list; only its greeting rows, shown by BarrageView, are held here.
 */
public class SVList {

    public static class DataBean {

        public static class HelloListBean {

            private String content;
            private String headpho;
            private String gift_img;

            public String getContent() {
                return content;
            }

            public String getHeadpho() {
                return headpho;
            }

            public String getGift_img() {
                return gift_img;
            }
        }
    }
}

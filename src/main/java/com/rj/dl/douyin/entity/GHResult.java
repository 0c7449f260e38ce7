/*
 * Mutable holder for a result made of five top-level values and a nested DataBean carrying one
 * string. Each value has a plain getter and setter with no checks. Strings and data stay null and
 * errno stays 0 until a setter runs.
 */
package com.rj.dl.douyin.entity;

public class GHResult {

    /**
     * May be null until set, so callers must check getData() before reading getQuick_pay().
     */
    private DataBean data;
    private String past_time;

    private String house_id;
    private String sa;

    /**
     * Primitive, so an unset value reads as 0 and cannot be told apart from an explicit 0.
     */
    private int errno;
    private String content;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getPast_time() {
        return past_time;
    }

    public void setPast_time(String past_time) {
        this.past_time = past_time;
    }

    public String getHouse_id() {
        return house_id;
    }

    public void setHouse_id(String house_id) {
        this.house_id = house_id;
    }

    public String getSa() {
        return sa;
    }

    public void setSa(String sa) {
        this.sa = sa;
    }

    public int getErrno() {
        return errno;
    }

    public void setErrno(int errno) {
        this.errno = errno;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Static nested, so it can be created without an enclosing GHResult instance.
     */
    public static class DataBean {

        private String quick_pay;

        public String getQuick_pay() {
            return quick_pay;
        }

        public void setQuick_pay(String quick_pay) {
            this.quick_pay = quick_pay;
        }


    }
}

package com.rj.dl.personal.model;

/** The signed-in user's profile with its counters. */
public class PersonalListBean {
    public String headpho;
    public String nickname;
    public String memotext;
    public String fansNum;
    public String followNum;
    public String usernum;
    public String friendNum;
    public String id;
}

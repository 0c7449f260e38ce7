package com.rj.dl.home.entity;

/** A user in a list. */
public class UserlistInfo {
    public String userid;
    public String nickname;
    public String headpho;
}

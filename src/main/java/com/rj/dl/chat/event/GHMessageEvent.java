package com.rj.dl.chat.event;

/**
 * Tells that a user has come online; user_type is gold_house, followers or watctman.
 */
public class GHMessageEvent {
    public String user_id;
    public String user_type;
    public String user_nickname;
    public String user_headpho;
}

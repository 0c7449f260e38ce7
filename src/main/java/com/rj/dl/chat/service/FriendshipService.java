package com.rj.dl.chat.service;

import com.rj.dl.common.api.HttpApi;
import com.rj.dl.common.callback.ReqCallback;

/** Follows, memo names and payments to another user. */
public class FriendshipService {

    public void followUser(String userid, ReqCallback<String> cb) {
        HttpApi.post("friend/follow", HttpApi.params("userid", userid), e -> e.optString("content"), cb);
    }

    public void cancelFollowUser(String userid, ReqCallback<String> cb) {
        HttpApi.post("friend/unfollow", HttpApi.params("userid", userid), e -> e.optString("content"), cb);
    }

    /** Answers the name to show: the memo, or the nickname when the memo is empty. */
    public void setUserMemoName(String userid, String memo, ReqCallback<String> cb) {
        HttpApi.post("friend/memo", HttpApi.params("userid", userid, "memo", memo), e -> e.getString("data"), cb);
    }

    /** item: gift, redpacket, concubinage, goldhouse, jinwu or xuanfei. */
    public void pay(String item, String userid, ReqCallback<String> cb) {
        HttpApi.post("pay", HttpApi.params("item", item, "userid", userid), e -> e.optString("content"), cb);
    }
}

package com.rj.dl.utils;

import com.rj.dl.common.callback.ReqCallback;
import com.tencent.TIMConversation;
import com.tencent.TIMManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Pins conversations to the top of the session list, the latest pinned first.
 */
public class GetUnReadListTopUtils {
    private static final GetUnReadListTopUtils instance = new GetUnReadListTopUtils();
    private final List<String> tops = new ArrayList<>();

    public static GetUnReadListTopUtils getInstance() {
        return instance;
    }

    /** Pins the conversation with userid, starting it when there is none. */
    public void getUnReadTop(String userid, ReqCallback<String> callback) {
        TIMManager.getInstance().getConversation(userid);
        tops.remove(userid);
        tops.add(0, userid);
        if (callback != null) {
            callback.onSuccess(userid);
        }
    }

    /** Moves the pinned conversations to the front; the others keep their order. */
    public void sort(List<TIMConversation> list) {
        Collections.sort(list, new Comparator<TIMConversation>() {
            @Override
            public int compare(TIMConversation a, TIMConversation b) {
                return Integer.compare(rank(a), rank(b));
            }
        });
    }

    private int rank(TIMConversation c) {
        int i = tops.indexOf(c.getPeer());
        return i < 0 ? Integer.MAX_VALUE : i;
    }
}

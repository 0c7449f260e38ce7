// Stand-in for the chat SDK (com.tencent): sign-in, conversations kept in memory, a new-message
// listener; no peer can be reached, so calls fail.
package com.tencent;

import java.util.ArrayList;
import java.util.List;

public class TIMManager {
    private static final TIMManager instance = new TIMManager();
    private String loginUser;
    /** Latest activity first. */
    private final List<TIMConversation> conversations = new ArrayList<>();
    private final List<TIMMessageListener> listeners = new ArrayList<>();

    public static TIMManager getInstance() {
        return instance;
    }

    public void login(String userid, TIMCallBack cb) {
        loginUser = userid;
        cb.onSuccess();
    }

    public void logout(TIMCallBack cb) {
        loginUser = null;
        conversations.clear();
        cb.onSuccess();
    }

    public String getLoginUser() {
        return loginUser;
    }

    /** The conversation with peer, created when there is none. */
    public TIMConversation getConversation(String peer) {
        for (TIMConversation c : conversations) {
            if (c.getPeer().equals(peer)) return c;
        }
        TIMConversation c = new TIMConversation(peer);
        conversations.add(0, c);
        return c;
    }

    public List<TIMConversation> getConversationList() {
        return new ArrayList<>(conversations);
    }

    public void addMessageListener(TIMMessageListener listener) {
        listeners.add(listener);
    }

    public void removeMessageListener(TIMMessageListener listener) {
        listeners.remove(listener);
    }

    /** A voice or video call; the peer is never online here. */
    public void call(String peer, boolean video, TIMCallBack cb) {
        cb.onError(6014, "对方暂时无法接通");
    }

    void newMessages(TIMConversation c, List<TIMMessage> msgs) {
        conversations.remove(c);
        conversations.add(0, c);
        for (TIMMessageListener l : new ArrayList<>(listeners)) {
            l.onNewMessages(msgs);
        }
    }
}

// Stand-in for the chat SDK (com.tencent): one conversation with a peer, kept in memory.
package com.tencent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TIMConversation {
    private final String peer;
    private String nickname;
    private final List<TIMMessage> messages = new ArrayList<>();
    private int readCount;

    TIMConversation(String peer) {
        this.peer = peer;
    }

    public String getPeer() {
        return peer;
    }

    /** The peer's nickname as last set, else the peer's id. */
    public String getNickname() {
        return nickname == null ? peer : nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public List<TIMMessage> getMessages() {
        return new ArrayList<>(messages);
    }

    public TIMMessage getLastMsg() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    /** Messages from the peer since the conversation was last read. */
    public long getUnreadMessageNum() {
        int n = 0;
        for (TIMMessage m : messages.subList(readCount, messages.size())) {
            if (peer.equals(m.sender)) n++;
        }
        return n;
    }

    public void setReadMessage() {
        readCount = messages.size();
    }

    public void sendMessage(TIMMessage msg, TIMCallBack cb) {
        TIMManager manager = TIMManager.getInstance();
        msg.sender = manager.getLoginUser();
        messages.add(msg);
        cb.onSuccess();
        manager.newMessages(this, Collections.singletonList(msg));
    }
}

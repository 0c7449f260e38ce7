package com.rj.dl.impush;

import com.tencent.TIMMessage;

import java.util.List;

/**
 * Posted on EventBus by IMEventService when the chat SDK delivers new messages.
 */
public class NewMessageEvent {
    public final List<TIMMessage> msgs;

    public NewMessageEvent(List<TIMMessage> msgs) {
        this.msgs = msgs;
    }
}

// Stand-in for the chat SDK (com.tencent): hears every message sent or received.
package com.tencent;

import java.util.List;

public interface TIMMessageListener {
    boolean onNewMessages(List<TIMMessage> msgs);
}

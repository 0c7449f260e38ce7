// Stand-in for the chat SDK (com.tencent): a text message.
package com.tencent;

public class TIMMessage {
    private final String text;
    /** Set when the message is sent. */
    String sender;

    public TIMMessage(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}

package com.quatetia;

/**
 * An EventBus message: a type such as "refresh_follow" and a text.
 */
public class EventMessage {
    private String type;
    private String msg;

    public EventMessage(String type, String msg) {
        this.type = type;
        this.msg = msg;
    }

    public String getType() {
        return type;
    }
}

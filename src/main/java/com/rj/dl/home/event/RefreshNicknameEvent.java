package com.rj.dl.home.event;

/**
 * Carries the name to show after a memo name was set.
 */
public class RefreshNicknameEvent {
    private final String nickname;

    public RefreshNicknameEvent(String nickname) {
        this.nickname = nickname;
    }

    public String getNickname() {
        return nickname;
    }
}

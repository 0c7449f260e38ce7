/*
 * Starts ChatActivity with the peer's OtherUserInfoReqParam under the "otheruserinfo" extra, which
 * ChatActivity reads back as a Parcelable.
 */
package com.rj.dl.chat;

import android.app.Activity;
import android.content.Intent;

import com.rj.dl.chat.ui.activity.ChatActivity;
import com.rj.dl.home.params.OtherUserInfoReqParam;

/**
 * Opens the chat screens.
 */
public class ChatIntentManager {
    public static void navToMiChatActivity(Activity activity, OtherUserInfoReqParam info) {
        Intent intent = new Intent(activity, ChatActivity.class);
        intent.putExtra("otheruserinfo", info);
        activity.startActivity(intent);
    }
}

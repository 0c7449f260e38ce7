/*
 * Opens the chat SDK conversation for the user named in the intent, titles the screen with that
 * user's nickname, hands the user id to the keyboard and lists the message texts. A listener
 * registered in initData and removed in onDestroy redraws the list on every batch of new messages.
 */
package com.rj.dl.chat.ui.activity;

import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.rj.dl.R;
import com.rj.dl.chat.ui.emoticons.QqEmoticonsKeyBoard;
import com.rj.dl.common.base.MichatBaseActivity;
import com.rj.dl.home.params.OtherUserInfoReqParam;
import com.tencent.TIMConversation;
import com.tencent.TIMManager;
import com.tencent.TIMMessage;
import com.tencent.TIMMessageListener;

import java.util.List;

/**
 * The chat with one user: the user's nickname, the conversation's messages and the keyboard.
 */
public class ChatActivity extends MichatBaseActivity {
    private OtherUserInfoReqParam info;
    private TIMConversation conversation;
    private ArrayAdapter<String> adapter;
    /**
     * The listener does not filter, so new messages from any conversation trigger a full redraw of
     * this one.
     */
    private final TIMMessageListener listener = new TIMMessageListener() {
        @Override
        public boolean onNewMessages(List<TIMMessage> msgs) {
            showMessages();
            return false;
        }
    };

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_chat;
    }

    @Override
    protected void getIntentData() {
        info = getIntent().getParcelableExtra("otheruserinfo");
    }

    @Override
    protected void initView() {
        // info is set by getIntentData, so that hook must already have run when this line
        // executes.
        conversation = TIMManager.getInstance().getConversation(info.userid);
        conversation.setNickname(info.nickname);
        titleBar.setTitle(conversation.getNickname());
        ((QqEmoticonsKeyBoard) findViewById(R.id.chat_keyboard)).setUserid(info.userid);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        ((ListView) findViewById(R.id.chat_list)).setAdapter(adapter);
    }

    @Override
    protected void initData() {
        TIMManager.getInstance().addMessageListener(listener);
        showMessages();
    }

    @Override
    protected void onDestroy() {
        TIMManager.getInstance().removeMessageListener(listener);
        super.onDestroy();
    }

    private void showMessages() {
        // Each redraw marks the conversation read, then rebuilds the adapter from scratch, so no
        // message is listed twice.
        conversation.setReadMessage();
        adapter.clear();
        for (TIMMessage msg : conversation.getMessages()) {
            adapter.add(msg.getText());
        }
    }
}

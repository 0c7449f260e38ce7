package com.rj.dl.chat.ui.emoticons;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.rj.dl.R;
import com.rj.dl.chat.service.FriendshipService;
import com.rj.dl.chat.ui.keyboard.widget.EmoticonsEditText;
import com.rj.dl.chat.ui.keyboard.widget.FuncLayout;
import com.rj.dl.utils.StringUtil;
import com.rj.dl.utils.ToastUtil;
import com.tencent.TIMCallBack;
import com.tencent.TIMManager;
import com.tencent.TIMMessage;

/**
 * The chat's input: text or hold-to-talk, emoticon, ready-phrase and more panels, gifts, red
 * packets and calls for the user set with setUserid. QqEmoticonsKeyBoard_ViewBinding binds it.
 */
public class QqEmoticonsKeyBoard extends LinearLayout {
    EmoticonsEditText etChat, mEditTextNoShow;
    Button btnSend, btnTalk, btnVoice, btnEmoticon, btnPlus, mVoiceBtnNoShow, mTalkBtnNoShow,
            mEmoticonBtnNoShow, mMsgBtnShow, mSendBtnNoShow, mPlusBtnNoShow;
    LinearLayout noShowLayout, showLayout, mBottomLayout, mNoShowBottomLayout;
    ImageView btn_sendgifts, btn_red_packet, btnCallVideo, btn_call_audio, mGiftBtnNoShow,
            mRedBtnNoShow, btnCallAudioNoShow, btnCallVideoNoShow;
    FuncLayout lyKvml;

    private String userid;
    /** Shows what the chat service answers when it fails. */
    private final TIMCallBack callBack = new TIMCallBack() {
        @Override
        public void onError(int code, String desc) {
            ToastUtil.showShortToastCenter(desc);
        }

        @Override
        public void onSuccess() {
        }
    };

    public QqEmoticonsKeyBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(context, R.layout.view_qq_keyboard, this);
        ButterKnife.bind(this);
        btnSend.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                send();
            }
        });
        fillPanel(R.id.emoticon_panel, R.array.msg_emoticons);
        fillPanel(R.id.phrase_panel, R.array.msg_phrases);
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    /** A panel listing the array's texts; a tapped one is added to etChat. */
    private void fillPanel(int panelId, int arrayId) {
        AbsListView panel = (AbsListView) findViewById(panelId);
        panel.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1,
                getResources().getStringArray(arrayId)));
        panel.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                etChat.append((String) parent.getItemAtPosition(position));
            }
        });
    }

    private void send() {
        String text = etChat.getText().toString();
        if (StringUtil.isEmpty(text)) {
            return;
        }
        TIMManager.getInstance().getConversation(userid).sendMessage(new TIMMessage(text), callBack);
        etChat.setText("");
    }

    void btn_voice() {
        boolean typing = etChat.getVisibility() == VISIBLE;
        etChat.setVisibility(typing ? GONE : VISIBLE);
        btnTalk.setVisibility(typing ? VISIBLE : GONE);
    }

    void btn_emoticon() {
        lyKvml.toggleFuncView(R.id.emoticon_panel);
    }

    void btn_plug() {
        lyKvml.toggleFuncView(R.id.plus_panel);
    }

    void btn_msg() {
        lyKvml.toggleFuncView(R.id.phrase_panel);
    }

    void btn_sendgifts() {
        pay("gift");
    }

    void btn_red_packet() {
        pay("redpacket");
    }

    void btn_camera() {
        TIMManager.getInstance().call(userid, true, callBack);
    }

    void btn_call_audio() {
        TIMManager.getInstance().call(userid, false, callBack);
    }

    private void pay(String item) {
        new FriendshipService().pay(item, userid, ToastUtil.SHOW_ANSWER);
    }
}

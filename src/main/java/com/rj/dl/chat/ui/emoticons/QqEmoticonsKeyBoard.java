/*
 * Builds the chat's bottom bar from view_qq_keyboard and routes its buttons. Text goes out through
 * the chat SDK conversation of userid, gifts and red packets go to FriendshipService.pay, and
 * video or audio calls go to the SDK. The emoticon, plus and phrase buttons toggle panels inside
 * lyKvml, where at most one panel shows. Every action uses userid, so setUserid must be called
 * before the user taps anything; SDK failures are toasted through the shared callBack.
 */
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
    /**
     * Most views come in pairs, and the ones whose ids end in no_show belong to the alternate
     * bottom layout. Every click handler below except the phrase one is bound to both ids of a
     * pair.
     */
    @BindView(R.id.et_chat)
    EmoticonsEditText etChat;
    @BindView(R.id.btn_send)
    Button btnSend;
    @BindView(R.id.btn_talk)
    Button btnTalk;
    @BindView(R.id.btn_voice)
    Button btnVoice;
    @BindView(R.id.btn_emoticon)
    Button btnEmoticon;
    @BindView(R.id.btn_plus)
    Button btnPlus;
    @BindView(R.id.michat_no_show_layout)
    LinearLayout noShowLayout;
    @BindView(R.id.michat_show_layout)
    LinearLayout showLayout;
    @BindView(R.id.btn_sendgifts)
    ImageView btn_sendgifts;
    @BindView(R.id.btn_send_red_packet)
    ImageView btn_red_packet;
    @BindView(R.id.btn_call_video)
    ImageView btnCallVideo;
    @BindView(R.id.btn_call_audio)
    ImageView btn_call_audio;
    @BindView(R.id.ly_kvml)
    FuncLayout lyKvml;
    @BindView(R.id.chat_bottom_layout)
    LinearLayout mBottomLayout;
    @BindView(R.id.chat_bottom_layout_no_show)
    LinearLayout mNoShowBottomLayout;
    @BindView(R.id.et_chat_no_show)
    EmoticonsEditText mEditTextNoShow;
    @BindView(R.id.btn_voice_no_show)
    Button mVoiceBtnNoShow;
    @BindView(R.id.btn_sendgifts_no_show)
    ImageView mGiftBtnNoShow;
    @BindView(R.id.btn_send_red_packet_no_show)
    ImageView mRedBtnNoShow;
    @BindView(R.id.btn_talk_no_show)
    Button mTalkBtnNoShow;
    @BindView(R.id.btn_emoticon_no_show)
    Button mEmoticonBtnNoShow;
    @BindView(R.id.btn_msg_show)
    Button mMsgBtnShow;
    @BindView(R.id.btn_send_no_show)
    Button mSendBtnNoShow;
    @BindView(R.id.btn_plus_no_show)
    Button mPlusBtnNoShow;
    @BindView(R.id.btn_call_audio_no_show)
    ImageView btnCallAudioNoShow;
    @BindView(R.id.btn_call_video_no_show)
    ImageView btnCallVideoNoShow;

    /**
     * The peer for messages, payments and calls; it is null until setUserid is called.
     */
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
        // inflate adds the layout's views as children of this LinearLayout, and
        // ButterKnife.bind(this) then finds the required views among them, so it must come after
        // inflation.
        inflate(context, R.layout.view_qq_keyboard, this);
        ButterKnife.bind(this);
        btnSend.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                send();
            }
        });
        // Both panels are filled once, at construction, from string arrays.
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
        // Text that StringUtil.isEmpty reports as empty is not sent, and the field is left as it
        // is.
        if (StringUtil.isEmpty(text)) {
            return;
        }
        TIMManager.getInstance().getConversation(userid).sendMessage(new TIMMessage(text), callBack);
        // The field is cleared as soon as the message is handed to the SDK, before callBack
        // reports the outcome.
        etChat.setText("");
    }

    @OnClick({R.id.btn_voice, R.id.btn_voice_no_show})
    void btn_voice() {
        // Whether etChat is showing decides the switch. If it is showing, it is hidden and btnTalk
        // is shown; the next tap restores the text field. Either voice button switches these same
        // two views.
        boolean typing = etChat.getVisibility() == VISIBLE;
        etChat.setVisibility(typing ? GONE : VISIBLE);
        btnTalk.setVisibility(typing ? VISIBLE : GONE);
    }

    @OnClick({R.id.btn_emoticon, R.id.btn_emoticon_no_show})
    void btn_emoticon() {
        // FuncLayout shows this panel and hides the rest, or hides it if it was already open, so a
        // second tap on the same button closes it.
        lyKvml.toggleFuncView(R.id.emoticon_panel);
    }

    @OnClick({R.id.btn_plus, R.id.btn_plus_no_show})
    void btn_plug() {
        lyKvml.toggleFuncView(R.id.plus_panel);
    }

    @OnClick({R.id.btn_msg_show, R.id.btn_say_list})
    void btn_msg() {
        // The phrase panel opens from btn_msg_show or btn_say_list, and a tapped phrase is
        // appended to etChat by fillPanel.
        lyKvml.toggleFuncView(R.id.phrase_panel);
    }

    @OnClick({R.id.btn_sendgifts, R.id.btn_sendgifts_no_show})
    void btn_sendgifts() {
        pay("gift");
    }

    @OnClick({R.id.btn_send_red_packet, R.id.btn_send_red_packet_no_show})
    void btn_red_packet() {
        pay("redpacket");
    }

    @OnClick({R.id.btn_call_video, R.id.btn_call_video_no_show})
    void btn_camera() {
        // The second argument is true for the video buttons and false for the audio ones.
        TIMManager.getInstance().call(userid, true, callBack);
    }

    @OnClick({R.id.btn_call_audio, R.id.btn_call_audio_no_show})
    void btn_call_audio() {
        TIMManager.getInstance().call(userid, false, callBack);
    }

    private void pay(String item) {
        // item is one of the payment names listed on FriendshipService.pay; the answer is passed
        // to ToastUtil.SHOW_ANSWER.
        new FriendshipService().pay(item, userid, ToastUtil.SHOW_ANSWER);
    }
}

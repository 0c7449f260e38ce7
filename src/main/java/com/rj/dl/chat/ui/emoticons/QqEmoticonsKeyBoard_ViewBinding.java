/*
 * Binds a chat input keyboard to its layout: each widget is looked up by resource id from the
 * source, cast to the expected type and stored in a field on the keyboard, and most buttons are
 * given a click listener that calls a handler on the keyboard. The layout holds two parallel input
 * bars, a shown set and a no-show set, and their matching buttons call the same handlers. The
 * constructor does all the binding in one pass, and unbind reverses it. Views that got listeners
 * are kept in private fields so that unbind can detach those listeners later.
 */
package com.rj.dl.chat.ui.emoticons;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.rj.dl.R;
import com.rj.dl.chat.ui.keyboard.widget.EmoticonsEditText;
import com.rj.dl.chat.ui.keyboard.widget.FuncLayout;

public class QqEmoticonsKeyBoard_ViewBinding<T extends QqEmoticonsKeyBoard> implements Unbinder {
    /**
     * The keyboard being bound. It is non-null from construction until unbind succeeds, and unbind
     * uses null here to detect a second call.
     */
    protected T target;

    /**
     * Each of these fields holds a view that was given a click listener, so unbind can remove the
     * listener even after the target's own fields have been cleared. One of them, sayListView, has
     * no matching field on the target.
     */
    private View btnVoiceView;
    private View btnEmoticonView;
    private View btnPlusView;
    private View btnSendgiftsView;
    private View btnRedPacketView;
    private View btnCallVideoView;
    private View btnCallAudioView;
    private View btnVoiceNoShowView;
    private View giftBtnNoShowView;
    private View redBtnNoShowView;
    private View emoticonBtnNoShowView;
    private View msgBtnShowView;
    private View plusBtnNoShowView;
    private View callAudioNoShowView;
    private View callVideoNoShowView;
    private View sayListView;

    /**
     * Any required view that is missing, or has the wrong type, makes the finder throw during
     * construction, and the quoted description string names the field or method in that error.
     * Each click is wrapped in DebouncingOnClickListener so rapid repeat taps do not call a
     * handler several times in quick succession. The anonymous listeners read the constructor
     * parameter target, not the field, so they keep a reference to the keyboard even after unbind
     * nulls this.target; they are only cut off when unbind removes them.
     */
    public QqEmoticonsKeyBoard_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        // A reused slot for views that need both a field and a listener: they are first fetched
        // untyped with findRequiredView, then cast with castView, so the same instance can get the
        // listener.
        View view;
        target.etChat = finder.findRequiredViewAsType(source, R.id.et_chat, "field 'etChat'", EmoticonsEditText.class);
        target.btnSend = finder.findRequiredViewAsType(source, R.id.btn_send, "field 'btnSend'", Button.class);
        target.btnTalk = finder.findRequiredViewAsType(source, R.id.btn_talk, "field 'btnTalk'", Button.class);
        // The description names both the field and the handler because this one view serves both,
        // and the error text makes clear which binding failed.
        view = finder.findRequiredView(source, R.id.btn_voice, "field 'btnVoice' and method 'btn_voice'");
        target.btnVoice = finder.castView(view, R.id.btn_voice, "field 'btnVoice'", Button.class);
        btnVoiceView =view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btn_voice();
            }
        });
        view = finder.findRequiredView(source, R.id.btn_emoticon, "field 'btnEmoticon' and method 'btn_emoticon'");
        target.btnEmoticon = finder.castView(view, R.id.btn_emoticon, "field 'btnEmoticon'", Button.class);
        btnEmoticonView =view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btn_emoticon();
            }
        });
        // The handler called for the plus button is btn_plug, and the no-show plus button also
        // uses it.
        view = finder.findRequiredView(source, R.id.btn_plus, "field 'btnPlus' and method 'btn_plug'");
        target.btnPlus = finder.castView(view, R.id.btn_plus, "field 'btnPlus'", Button.class);
        btnPlusView =view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btn_plug();
            }
        });
        // Plain lookups like this one only fill a field and add no listener, so there is nothing
        // for unbind to detach for them.
        target.noShowLayout = finder.findRequiredViewAsType(source, R.id.michat_no_show_layout, "field 'noShowLayout'", LinearLayout.class);
        target.showLayout = finder.findRequiredViewAsType(source, R.id.michat_show_layout, "field 'showLayout'", LinearLayout.class);
        view = finder.findRequiredView(source, R.id.btn_sendgifts, "field 'btn_sendgifts' and method 'btn_sendgifts'");
        target.btn_sendgifts = finder.castView(view, R.id.btn_sendgifts, "field 'btn_sendgifts'", ImageView.class);
        btnSendgiftsView =view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btn_sendgifts();
            }
        });
        view = finder.findRequiredView(source, R.id.btn_send_red_packet, "field 'btn_red_packet' and method 'btn_red_packet'");
        target.btn_red_packet = finder.castView(view, R.id.btn_send_red_packet, "field 'btn_red_packet'", ImageView.class);
        btnRedPacketView =view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btn_red_packet();
            }
        });
        // The video call button calls btn_camera, not a handler named after the button, and its
        // no-show twin calls the same method.
        view = finder.findRequiredView(source, R.id.btn_call_video, "field 'btnCallVideo' and method 'btn_camera'");
        target.btnCallVideo = finder.castView(view, R.id.btn_call_video, "field 'btnCallVideo'", ImageView.class);
        btnCallVideoView =view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btn_camera();
            }
        });
        view = finder.findRequiredView(source, R.id.btn_call_audio, "field 'btn_call_audio' and method 'btn_call_audio'");
        target.btn_call_audio = finder.castView(view, R.id.btn_call_audio, "field 'btn_call_audio'", ImageView.class);
        btnCallAudioView =view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btn_call_audio();
            }
        });
        target.lyKvml = finder.findRequiredViewAsType(source, R.id.ly_kvml, "field 'lyKvml'", FuncLayout.class);
        target.mBottomLayout = finder.findRequiredViewAsType(source, R.id.chat_bottom_layout, "field 'mBottomLayout'", LinearLayout.class);
        target.mNoShowBottomLayout = finder.findRequiredViewAsType(source, R.id.chat_bottom_layout_no_show, "field 'mNoShowBottomLayout'", LinearLayout.class);
        target.mEditTextNoShow = finder.findRequiredViewAsType(source, R.id.et_chat_no_show, "field 'mEditTextNoShow'", EmoticonsEditText.class);
        // This starts the no-show bar. Its voice, gift, red packet, emoticon, plus, audio call and
        // video call buttons each call the same handler as their counterpart in the shown bar, so
        // a change to one of those handlers affects both bars.
        view = finder.findRequiredView(source, R.id.btn_voice_no_show, "field 'mVoiceBtnNoShow' and method 'btn_voice'");
        target.mVoiceBtnNoShow = finder.castView(view, R.id.btn_voice_no_show, "field 'mVoiceBtnNoShow'", Button.class);
        btnVoiceNoShowView =view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btn_voice();
            }
        });
        view = finder.findRequiredView(source, R.id.btn_sendgifts_no_show, "field 'mGiftBtnNoShow' and method 'btn_sendgifts'");
        target.mGiftBtnNoShow = finder.castView(view, R.id.btn_sendgifts_no_show, "field 'mGiftBtnNoShow'", ImageView.class);
        giftBtnNoShowView =view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btn_sendgifts();
            }
        });
        view = finder.findRequiredView(source, R.id.btn_send_red_packet_no_show, "field 'mRedBtnNoShow' and method 'btn_red_packet'");
        target.mRedBtnNoShow = finder.castView(view, R.id.btn_send_red_packet_no_show, "field 'mRedBtnNoShow'", ImageView.class);
        redBtnNoShowView =view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btn_red_packet();
            }
        });
        // The talk and send buttons of the no-show bar are only stored, with no listener here,
        // just like btnTalk and btnSend in the shown bar.
        target.mTalkBtnNoShow = finder.findRequiredViewAsType(source, R.id.btn_talk_no_show, "field 'mTalkBtnNoShow'", Button.class);
        view = finder.findRequiredView(source, R.id.btn_emoticon_no_show, "field 'mEmoticonBtnNoShow' and method 'btn_emoticon'");
        target.mEmoticonBtnNoShow = finder.castView(view, R.id.btn_emoticon_no_show, "field 'mEmoticonBtnNoShow'", Button.class);
        emoticonBtnNoShowView =view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btn_emoticon();
            }
        });
        // Unlike the no-show buttons around it, this one is a show button, and it calls btn_msg.
        // The say-list view below calls the same handler.
        view = finder.findRequiredView(source, R.id.btn_msg_show, "field 'mMsgBtnShow' and method 'btn_msg'");
        target.mMsgBtnShow = finder.castView(view, R.id.btn_msg_show, "field 'mMsgBtnShow'", Button.class);
        msgBtnShowView =view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btn_msg();
            }
        });
        target.mSendBtnNoShow = finder.findRequiredViewAsType(source, R.id.btn_send_no_show, "field 'mSendBtnNoShow'", Button.class);
        view = finder.findRequiredView(source, R.id.btn_plus_no_show, "field 'mPlusBtnNoShow' and method 'btn_plug'");
        target.mPlusBtnNoShow = finder.castView(view, R.id.btn_plus_no_show, "field 'mPlusBtnNoShow'", Button.class);
        plusBtnNoShowView =view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btn_plug();
            }
        });
        view = finder.findRequiredView(source, R.id.btn_call_audio_no_show, "field 'btnCallAudioNoShow' and method 'btn_call_audio'");
        target.btnCallAudioNoShow = finder.castView(view, R.id.btn_call_audio_no_show, "field 'btnCallAudioNoShow'", ImageView.class);
        callAudioNoShowView =view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btn_call_audio();
            }
        });
        view = finder.findRequiredView(source, R.id.btn_call_video_no_show, "field 'btnCallVideoNoShow' and method 'btn_camera'");
        target.btnCallVideoNoShow = finder.castView(view, R.id.btn_call_video_no_show, "field 'btnCallVideoNoShow'", ImageView.class);
        callVideoNoShowView =view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btn_camera();
            }
        });
        // This view is bound only for its click, so no field on the target receives it, and the
        // description mentions just the method. Its reference survives only in sayListView.
        view = finder.findRequiredView(source, R.id.btn_say_list, "method 'btn_msg'");
        sayListView =view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btn_msg();
            }
        });
    }

    @Override
    public void unbind() {
        // The field is copied to a local before the null check, so the rest of the method works on
        // a single reference.
        T target = this.target;
        // A second call, or a call after a failed earlier unbind, finds null here and throws
        // instead of touching views that may already be released.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        // Every field the constructor filled on the target is cleared here, which drops the
        // keyboard's references to its child views.
        target.etChat = null;
        target.btnSend = null;
        target.btnTalk = null;
        target.btnVoice = null;
        target.btnEmoticon = null;
        target.btnPlus = null;
        target.noShowLayout = null;
        target.showLayout = null;
        target.btn_sendgifts = null;
        target.btn_red_packet = null;
        target.btnCallVideo = null;
        target.btn_call_audio = null;
        target.lyKvml = null;
        target.mBottomLayout = null;
        target.mNoShowBottomLayout = null;
        target.mEditTextNoShow = null;
        target.mVoiceBtnNoShow = null;
        target.mGiftBtnNoShow = null;
        target.mRedBtnNoShow = null;
        target.mTalkBtnNoShow = null;
        target.mEmoticonBtnNoShow = null;
        target.mMsgBtnShow = null;
        target.mSendBtnNoShow = null;
        target.mPlusBtnNoShow = null;
        target.btnCallAudioNoShow = null;
        target.btnCallVideoNoShow = null;
        // Listeners are removed before each reference is dropped, so a removed view no longer
        // calls back into the keyboard. If this step were skipped, the anonymous listeners would
        // keep the keyboard reachable from its views.
        btnVoiceView.setOnClickListener(null);
        btnVoiceView = null;
        btnEmoticonView.setOnClickListener(null);
        btnEmoticonView = null;
        btnPlusView.setOnClickListener(null);
        btnPlusView = null;
        btnSendgiftsView.setOnClickListener(null);
        btnSendgiftsView = null;
        btnRedPacketView.setOnClickListener(null);
        btnRedPacketView = null;
        btnCallVideoView.setOnClickListener(null);
        btnCallVideoView = null;
        btnCallAudioView.setOnClickListener(null);
        btnCallAudioView = null;
        btnVoiceNoShowView.setOnClickListener(null);
        btnVoiceNoShowView = null;
        giftBtnNoShowView.setOnClickListener(null);
        giftBtnNoShowView = null;
        redBtnNoShowView.setOnClickListener(null);
        redBtnNoShowView = null;
        emoticonBtnNoShowView.setOnClickListener(null);
        emoticonBtnNoShowView = null;
        msgBtnShowView.setOnClickListener(null);
        msgBtnShowView = null;
        plusBtnNoShowView.setOnClickListener(null);
        plusBtnNoShowView = null;
        callAudioNoShowView.setOnClickListener(null);
        callAudioNoShowView = null;
        callVideoNoShowView.setOnClickListener(null);
        callVideoNoShowView = null;
        sayListView.setOnClickListener(null);
        sayListView = null;

        // Cleared last, after all views are released, so the guard at the top only trips once the
        // whole unbind has finished.
        this.target = null;
    }
}

/*
 * Shows online notices one at a time. postMessage queues an event unless one with the same user_id
 * and user_type is already waiting, then sorts the queue and calls start. start takes the head of
 * the queue, fills the text and head image from its user_type, and posts initAnimator. That
 * animation slides the view in from the right with an overshoot, pauses, then slides it out to the
 * left. When the set ends, the next queued message starts, and a click reports the message taken
 * last to the listener.
 */
package com.rj.dl.douyin.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.mm.framework.widget.CircleImageView;
import com.rj.dl.R;
import com.rj.dl.app.MiChatApplication;
import com.rj.dl.app.XORUtil;
import com.rj.dl.chat.event.GHMessageEvent;
import com.rj.dl.utils.DimenUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class NoticeView extends RelativeLayout implements View.OnClickListener {

    private OnNoticeClickListener onNoticeClickListener;

    /**
     * The four times are in milliseconds. Slide-in starts after 300 ms and ends at 2300 ms.
     * Slide-out waits 4300 ms from the set start and ends at 5500 ms, leaving a 2000 ms pause.
     */
    private static final int startTime = 2000;
    private static final int delayTime = 300;
    private static final int pauseTime = 4300;
    private static final int endTime = 1200;
    private TextView tv;
    private CircleImageView headIv;

    private List<GHMessageEvent> messageEvents;

    private AnimatorSet animatorSet;

    /**
     * Stays set after the notice slides away, so a later click still reports the last shown
     * message.
     */
    private GHMessageEvent currentMessage;

    /**
     * True from the moment start() posts initAnimator until it runs, so that a message posted in
     * between waits in the queue instead of replacing the one just taken.
     */
    private boolean animatorPending;


    public NoticeView(Context context) {
        super(context);
        init(context);
    }

    public NoticeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public NoticeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_notice, this, false);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        addView(view, params);

        tv = (TextView) findViewById(R.id.content_tv);
        headIv = (CircleImageView) findViewById(R.id.head_iv);
        final View notice_bg  =findViewById(R.id.notice_bg);
        // The background is replaced only when the bitmap arrives through the callback. Until then
        // the layout's own background shows.
        XORUtil.getInstance().getResBitmap(context, R.mipmap.notice_bg, new XORUtil.OnLoadListener() {
            @Override
            public void loadSuccess(Bitmap bitmap) {
                notice_bg.setBackground(new BitmapDrawable(getResources(),bitmap));
            }
        });

        messageEvents = new ArrayList<>();

        setOnClickListener(this);

    }


    public void setOnNoticeClickListener(OnNoticeClickListener onNoticeClickListener) {
        this.onNoticeClickListener = onNoticeClickListener;
    }

    public void postMessage(final GHMessageEvent messageEvent) {
        // A null event queues nothing, but start still runs so any waiting messages get shown.
        if (messageEvents == null || messageEvent == null) {
            start();
            return;
        }

        // Only waiting messages are checked, not currentMessage, so a user on screen can be queued
        // again. Queued events must have non-null user_id and user_type for equals to work.
        for (GHMessageEvent ghMessageEvent : messageEvents) {
            if (ghMessageEvent.user_id.equals(messageEvent.user_id) && ghMessageEvent.user_type.equals(messageEvent.user_type)) {
                return;
            }
        }


        messageEvents.add(messageEvent);
        // Collections.sort is stable, so messages of equal rank keep their arrival order.
        Collections.sort(messageEvents, new NoticeSort());
        start();
    }

    private void start() {
        // A pending or running set is left alone. Its onAnimationEnd calls start() again for the
        // next queued message.
        if (animatorPending || animatorSet != null && animatorSet.isRunning()) {

        } else {


            // Only a finished set reaches this point, so cancel here just clears leftover state.
            if (animatorSet != null) {// 清楚动画属性
                animatorSet.cancel();
            }

            this.setVisibility(View.VISIBLE);
            // Starts one full screen width to the right, off screen.
            this.setTranslationX(DimenUtil.getScreenWidth(MiChatApplication.getContext()));
            if (messageEvents != null && messageEvents.size() > 0) {
                currentMessage = messageEvents.get(0);
                // Any other user_type leaves the text from the previous notice in place while the
                // new head image loads.
                switch (currentMessage.user_type) {
                    case "gold_house":
                        String content = "您的 <font color='#fff35c'>“" + currentMessage.user_nickname + "”</font> 已上线";
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                            tv.setText(Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY));
                        } else {
                            tv.setText(Html.fromHtml(content));
                        }
                        break;
                    case "followers":
                        tv.setText("您关注的 “" + currentMessage.user_nickname + "” 已上线");
                        break;
                    case "watctman":
                        tv.setText("您的蜜友小宝贝 “" + currentMessage.user_nickname + "” 已上线");
                        break;
                }

                Glide.with(headIv.getContext()).load(currentMessage.user_headpho).into(headIv);
                messageEvents.remove(0);
            } else {
                // With an empty queue the view stays visible but parked one screen width to the
                // right.
                return;
            }


            // Set before post so a postMessage arriving before initAnimator runs only queues its
            // message and does not take the next one.
            animatorPending = true;
            post(new Runnable() {
                @Override
                public void run() {
                    animatorPending = false;
                    initAnimator();
                }
            });
        }
    }

    private void initAnimator() {
        // pauseP uses the view's current width. With a 1080 px screen and a 600 px view, pauseP is
        // 240 + 600 = 840, so slide-in ends at translation -840.
        int pauseP = (DimenUtil.getScreenWidth(MiChatApplication.getContext()) - getWidth()) / 2 + getWidth();
        // Same example: stopP is 1080 + 600 = 1680, the exit translation.
        int stopP = DimenUtil.getScreenWidth(MiChatApplication.getContext()) + getWidth();


        Animator animator1 = ObjectAnimator
                .ofFloat(this, "translationX", -pauseP);
        animator1.setDuration(startTime);
        animator1.setStartDelay(delayTime);
        animator1.setInterpolator(new OvershootInterpolator());

        ObjectAnimator animator2 = ObjectAnimator
                .ofFloat(this, "translationX", -stopP);
        animator2.setDuration(endTime);
        animator2.setStartDelay(pauseTime);
        animator2.setInterpolator(new LinearInterpolator());


        animatorSet = new AnimatorSet();
        // Both animations start together, and the start delays alone put slide-out after slide-in.
        animatorSet.play(animator1).with(animator2);
        animatorSet.addListener(animatorListener);
        animatorSet.start();


    }



    public Animator.AnimatorListener animatorListener = new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(Animator animator) {

        }

        @Override
        public void onAnimationEnd(Animator animator) {
            // Chains to the next message only when one is waiting. Otherwise the view rests at the
            // exit translation until the next postMessage.
            if (messageEvents != null && messageEvents.size() > 0) {
                start();
            }
        }

        @Override
        public void onAnimationCancel(Animator animator) {

        }

        @Override
        public void onAnimationRepeat(Animator animator) {

        }
    };

    @Override
    public void onClick(View v) {
        // Does nothing until a listener is set and at least one message has been shown.
        if (onNoticeClickListener != null && currentMessage != null) {
            onNoticeClickListener.OnClick(currentMessage);
        }

    }

    public interface OnNoticeClickListener {
        void OnClick(GHMessageEvent event);
    }

    /**
     * Ranks any user_type starting with "g" as "a", so it sorts first, and compares other types as
     * whole strings. This orders gold_house, then followers, then watctman. user_type must be
     * non-empty for the substring call.
     */
    public static class NoticeSort implements Comparator<GHMessageEvent> {
        @Override
        public int compare(GHMessageEvent o1, GHMessageEvent o2) {
            String o1type = "";
            if (o1.user_type.substring(0, 1).equals("g")) {
                o1type = "a";
            } else {
                o1type = o1.user_type;
            }

            String o2type = "";
            if (o2.user_type.substring(0, 1).equals("g")) {
                o2type = "a";
            } else {
                o2type = o2.user_type;
            }

            return o1type.compareTo(o2type);
        }
    }

}

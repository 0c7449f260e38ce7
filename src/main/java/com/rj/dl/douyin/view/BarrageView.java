/*
 * Shows entries from a list of HelloListBean in a single row that slides repeatedly from the right
 * screen edge to the left. Each pass shows one entry's text, head image and, when present, gift
 * image. setList or addData fill the list. startAnimator runs only when the list holds at least
 * one entry, and endAnimator cancels the row and hides it. The animator's listener shares the list
 * and the position counter with the rest of the view. On every start it shuffles the list in
 * place, which also reorders a list handed in through setList.
 */
package com.rj.dl.douyin.view;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.mm.framework.widget.CircleImageView;
import com.rj.dl.R;
import com.rj.dl.app.MiChatApplication;
import com.rj.dl.douyin.entity.SVList;
import com.rj.dl.utils.DimenUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BarrageView extends RelativeLayout {

    /**
     * The end translation is minus this many screen widths. On a 1080 px screen the row moves from
     * 1080 to -2160, which is 3240 px per pass.
     */
    private static final float interval = 2F;
    /**
     * Milliseconds per pass. With the linear interpolator the 3240 px example moves at a steady
     * 0.72 px/ms.
     */
    private static final long duration = 4500;


    private ObjectAnimator animator;
    /**
     * Number of passes since the last start, used modulo the list size to choose the next entry.
     */
    private int position;

    private List<SVList.DataBean.HelloListBean> list;

    private CircleImageView headIv;
    private TextView tv;
    private ImageView giftIv;

    private Context context;

    public BarrageView(Context context) {
        super(context);
        init(context);
    }

    public BarrageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BarrageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        // Inflated without attaching, then added with wrap-content params, so these params replace
        // the root's own layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_barrage,this,false);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        addView(view,params);

        tv = (TextView) this.findViewById(R.id.content_tv);
        headIv = (CircleImageView) this.findViewById(R.id.head_iv);
        giftIv = (ImageView) this.findViewById(R.id.gift_iv);
    }

    public void setList(List<SVList.DataBean.HelloListBean> list) {
        this.list = list;
    }

    /**
     * A null entry is not added, but the animation still restarts. Every call restarts the row
     * from the right edge, because start cancels the running animator.
     */
    public void addData(SVList.DataBean.HelloListBean data) {
        if (list == null) {
            list = new ArrayList<>();
        }
        if (data != null) {
            list.add(data);
        }
        startAnimator();
    }

    public void startAnimator() {
        if (list != null && list.size() > 0) {
            start();
        }
    }

    /**
     * Hides the row only if an animator exists. A view that was never started keeps its current
     * visibility.
     */
    public void endAnimator() {
        if (animator != null) {
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
            setVisibility(GONE);
        }
    }

    private void start() {
        //避免布局重复
        if (this.animator != null) {
            // The old listener is removed first so the cancelled animator cannot change the shown
            // entry or the position counter.
            this.animator.removeAllListeners();
            this.animator.cancel();
        }
        //设置可视
        this.setVisibility(View.VISIBLE);
        //从最右边开始
        this.setTranslationX(DimenUtil.getScreenWidth(MiChatApplication.getContext()));

        this.animator = ObjectAnimator
                .ofFloat(this, "translationX", - DimenUtil.getScreenWidth(MiChatApplication.getContext()) * interval);
        animator.setDuration(duration);
        animator.setInterpolator(new LinearInterpolator());
        // The row repeats until endAnimator() or the next start().
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                // Reshuffles on each start. Setting position to 1 makes the first repeat show
                // index 1, because index 0 is already on screen.
                Collections.shuffle(list);
                setData(list.get(0));
                position = 1;
            }

            @Override
            public void onAnimationEnd(Animator animator) {

            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {
                // Wraps around the list. With 3 entries, positions 1, 2, 3 and 4 pick indexes 1,
                // 2, 0 and 1.
                int index =  position % list.size();
                if(list.size() > index){
                    setData(list.get(index));
                }
                position ++;
            }
        });

        animator.start();
    }

    private void setData(SVList.DataBean.HelloListBean data) {
        // Stops updating after endAnimator has nulled the animator, or when the host Activity is
        // destroyed, so no image loads start for a dead screen.
        if(animator == null
                || context == null
                || (context instanceof Activity && ((Activity)context).isDestroyed())){
            return;
        }
        this.tv.setText(data.getContent());
        Glide.with(MiChatApplication.getContext()).load(data.getHeadpho()).into(headIv);
        // A null gift image hides the gift icon, so an entry without a gift does not show the
        // previous entry's gift.
        if (data.getGift_img() != null) {
            giftIv.setVisibility(VISIBLE);
            Glide.with(MiChatApplication.getContext()).load(data.getGift_img()).into(giftIv);
        } else {
            giftIv.setVisibility(GONE);
        }

    }
}

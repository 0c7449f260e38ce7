/*
 * Exercises the other-user profile screens and two animated views from the feed. open() launches
 * OtherUserInfoActivity for a user id and waits until OtherUserInfoFragment4 shows a nickname from
 * the server. Each test gets a fresh server, so follow and memo changes are checked by reopening
 * the page within the same test. NoticeView and BarrageView are built directly, and their timed
 * animations are driven by advancing the main looper's clock with idleFor. The slide fragment is
 * added to a bare FragmentActivity.
 */
package com.rj.dl.douyin;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.rj.dl.AppTest;
import com.rj.dl.R;
import com.rj.dl.chat.event.GHMessageEvent;
import com.rj.dl.douyin.entity.SVList;
import com.rj.dl.douyin.view.BarrageView;
import com.rj.dl.douyin.view.NoticeView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class OtherUserTest extends AppTest {

    private OtherUserInfoFragment4 open(String userid) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OtherUserInfoActivity.class)
                .putExtra("userid", userid);
        OtherUserInfoActivity activity = Robolectric.buildActivity(OtherUserInfoActivity.class, intent).setup().get();
        // The fragment is found by its container id, and waitFor covers the user-info request that
        // fills the nickname.
        OtherUserInfoFragment4 f = (OtherUserInfoFragment4) activity.getSupportFragmentManager()
                .findFragmentById(R.id.frame_layout);
        waitFor(() -> f.tvNickname.length() > 0);
        return f;
    }

    @Test
    public void pageShowsServerUserAndFollowChangesServer() {
        OtherUserInfoFragment4 f = open("10002");
        assertEquals("小美", f.tvNickname.getText().toString());
        assertEquals("ID:10002", f.rbID.getText().toString());
        // getCreatedFromResId tells which drawable resource the auth icon was set from.
        assertEquals(R.drawable.other_auth_yes, shadowOf(f.auth_status_iv.getDrawable()).getCreatedFromResId());
        assertEquals("已关注", f.mFollowText.getText().toString());

        // Unfollowing changes the label only after the server accepts, and a newly opened page
        // reads the same state back from the server.
        f.mFollowText.performClick();
        waitFor(() -> "关注".equals(f.mFollowText.getText().toString()));
        assertEquals("关注", open("10002").mFollowText.getText().toString());

        // Back on the profile fragment finishes its host activity.
        f.getView().findViewById(R.id.iv_back).performClick();
        assertTrue(f.getActivity().isFinishing());
    }

    @Test
    public void giftAnswersUnpaid() {
        OtherUserInfoFragment4 f = open("10002");
        f.mGiftImage.performClick();
        // The toast follows the gift request's answer, so it is polled rather than checked right
        // away.
        waitFor(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void memoNameKeepsTo16Gb18030BytesAndCommitShowsIt() {
        OtherUserInfoFragment4 f = open("10002");
        f.getView().findViewById(R.id.iv_more).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The memo dialog is a DialogFragment tagged "memoname" in the fragment's child manager,
        // and its view holds the input.
        View dialog = ((DialogFragment) f.getChildFragmentManager().findFragmentByTag("memoname")).getView();
        EditText et = dialog.findViewById(R.id.et_memoname);
        et.append("一二三四五六七");
        // Each of these characters takes 2 bytes in GB18030, so seven make 14. Adding the two
        // characters would make 18, over 16, so the whole append is refused rather than cut.
        et.append("八九");
        assertEquals("一二三四五六七", et.getText().toString());
        // One more character brings the text to exactly 16 bytes, which is allowed.
        et.append("八");
        assertEquals("一二三四五六七八", et.getText().toString());
        // Deleting a selection removes all of it.
        et.getText().delete(2, 5);
        assertEquals("一二六七八", et.getText().toString());
        // Typing over the selected full-length name counts only the text that stays.
        et.getText().replace(0, et.length(), "九");
        assertEquals("九", et.getText().toString());
        // rb_clean empties the field once the looper runs what the click posted.
        dialog.findViewById(R.id.rb_clean).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", et.getText().toString());

        et.setText("美美");
        dialog.findViewById(R.id.rb_commit).performClick();
        // Commit shows the memo name as the nickname and saves it on the server, which the
        // reopened page confirms.
        waitFor(() -> "美美".equals(f.tvNickname.getText().toString()));
        assertEquals("美美", open("10002").tvNickname.getText().toString());
    }

    /**
     * Builds an online event from a user id, user type and nickname, which together decide the
     * notice text.
     */
    private static GHMessageEvent online(String id, String type, String nickname) {
        GHMessageEvent e = new GHMessageEvent();
        e.user_id = id;
        e.user_type = type;
        e.user_nickname = nickname;
        return e;
    }

    @Test
    public void noticeShowsGoldHouseFirstQueuesABackToBackMessageAndDropsQueuedRepeat() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        NoticeView notice = new NoticeView(activity);
        activity.setContentView(notice);
        List<String> shown = new ArrayList<>();
        ((TextView) notice.findViewById(R.id.content_tv)).addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                shown.add(s.toString());
            }
        });
        notice.postMessage(online("10003", "followers", "甲"));
        // Posted before 甲's animation starts, so it waits in the queue.
        notice.postMessage(online("10006", "watctman", "戊"));
        // Posted while 甲 is on screen, so all three wait in the queue.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            notice.postMessage(online("10004", "followers", "乙"));
            notice.postMessage(online("10005", "gold_house", "丙"));
            notice.postMessage(online("10004", "followers", "丁"));
        }, 1000);
        // Advances the clock 30 s, which covers the post at 1 s and every queued notice's
        // animation.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        // The queue after 甲 holds 戊, 乙, 丙, 丁. The gold_house 丙 shows first, and 丁 is dropped
        // because id 10004 is already queued as 乙. Then 乙 shows ahead of 戊, though 戊 was queued
        // earlier.
        assertEquals(Arrays.asList("您关注的 “甲” 已上线", "您的 “丙” 已上线", "您关注的 “乙” 已上线", "您的蜜友小宝贝 “戊” 已上线"), shown);
    }

    @Test
    public void barrageShowsItemUntilEnded() throws Exception {
        BarrageView barrage = new BarrageView(RuntimeEnvironment.getApplication());
        SVList.DataBean.HelloListBean hello = new SVList.DataBean.HelloListBean();
        // The feed's parser fills the bean's fields.
        Field content = SVList.DataBean.HelloListBean.class.getDeclaredField("content");
        content.setAccessible(true);
        content.set(hello, "你好");
        barrage.setList(Arrays.asList(hello));
        barrage.startAnimator();
        // One second of looper time lets the start animation bring up the first item.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, barrage.getVisibility());
        assertEquals("你好", ((TextView) barrage.findViewById(R.id.content_tv)).getText().toString());
        barrage.endAnimator();
        // endAnimator hides the view at once, with no looper idling needed.
        assertEquals(View.GONE, barrage.getVisibility());
    }

    @Test
    public void slideShowsUserAndClosesItself() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        OtherUserInfoFragmentSlide slide = OtherUserInfoFragmentSlide.getInstance("10002", null);
        // commitNow attaches the fragment synchronously so its views exist, though the nickname
        // still waits for the request.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, slide).commitNow();
        waitFor(() -> slide.tvNickname.length() > 0);
        assertEquals("小美", slide.tvNickname.getText().toString());
        // The sex icon's drawable resource is read through the shadow, like the auth icon on the
        // full page.
        assertEquals(R.drawable.other_sex_lady, shadowOf(slide.mOtherSex.getDrawable()).getCreatedFromResId());
        slide.getView().findViewById(R.id.iv_right_back).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Back removes the slide fragment from its manager rather than finishing the host
        // activity.
        assertFalse(slide.isAdded());
    }
}

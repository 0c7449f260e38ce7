/*
 * Robolectric tests of the home screen: the recommended and follow lists with paging, the
 * auto-turning pager, the row actions (follow, like, call, avatar), recreation, and replies that
 * come after the screen is gone. Each test drives the views, then compares them with what the same
 * service calls return through call, and with the other-user database file. recommended must run
 * before tests read the home field, since it assigns it.
 */
package com.quatetia;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.rj.dl.AppTest;
import com.rj.dl.R;
import com.rj.dl.common.api.HttpApi;
import com.rj.dl.common.callback.ReqCallback;
import com.rj.dl.chat.ui.activity.ChatActivity;
import com.rj.dl.chat.service.FriendshipService;
import com.rj.dl.home.entity.UserlistInfo;
import com.rj.dl.home.params.OtherUserInfoReqParam;
import com.rj.dl.home.params.UserTrendsReqParam;
import com.rj.dl.home.service.HomeService;
import com.rj.dl.login.entity.UserSession;
import com.rj.dl.personal.model.PersonalListBean;
import com.rj.dl.personal.model.TrendsModel;
import com.rj.dl.personal.service.SettingService;
import com.rj.dl.personal.service.UserService;
import com.rj.dl.utils.GetUnReadListTopUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class HomeTabTest extends AppTest {
    /**
     * Set by recommended or home(); the avatar and call tests read started intents from it.
     */
    private DebugHomeActivity home;

    /**
     * Fetches page n of a trend list type straight from HomeService, bypassing the UI, so rows can
     * be compared with the server's own answer.
     */
    private static List<TrendsModel> page(String type, int n) {
        UserTrendsReqParam p = new UserTrendsReqParam();
        p.pagenum = n;
        p.type = type;
        return HomeTabTest.<UserTrendsReqParam>call(cb -> new HomeService().getTrendsList(p, cb)).dataList;
    }

    /**
     * Ids from the server's follow list, to check follow state apart from the UI.
     */
    private static List<String> follows() {
        List<String> ids = new ArrayList<>();
        for (UserlistInfo u : HomeTabTest.<List<UserlistInfo>>call(cb -> new UserService().getFriendList("follow", cb))) {
            ids.add(u.userid);
        }
        return ids;
    }

    /** Starts the app and opens the recommended list with debug_btn. */
    private RecyclerView recommended() {
        home = home();
        // debug_btn swaps d_homefragment for tuijian_home, as the next two asserts check.
        home.findViewById(R.id.debug_btn).performClick();
        RecyclerView rv = home.findViewById(R.id.tuijian_home);
        assertEquals(View.VISIBLE, rv.getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.d_homefragment).getVisibility());
        // At least one laid-out row is needed, or cell lookups on row 0 get null.
        waitFor(() -> rv.getChildCount() > 0);
        return rv;
    }

    private static List<TrendsModel> rows(RecyclerView rv) {
        // The adapter's own list, so its size grows as later pages are appended.
        return ((TuiHomeAdapter) rv.getAdapter()).dataList;
    }

    private static <V extends View> V cell(RecyclerView rv, int pos, int id) {
        // findViewHolderForAdapterPosition gives null for a row not laid out, so rows off screen
        // need show first.
        return rv.findViewHolderForAdapterPosition(pos).itemView.findViewById(id);
    }

    private static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    /** Scrolls to the first row of another user not followed yet and returns its position. */
    private static int unfollowedRow(RecyclerView rv) {
        int pos = 0;
        // Skips the user's own rows and rows with isfollow "Y"; assumes the loaded rows hold one
        // other row, or get runs past the end and throws.
        while (UserSession.getUserid().equals(rows(rv).get(pos).userid) || "Y".equals(rows(rv).get(pos).isfollow)) {
            pos++;
        }
        show(rv, pos);
        // The label must agree with isfollow before the test clicks it.
        assertEquals("关注", text(cell(rv, pos, R.id.per_guanzhu)));
        return pos;
    }

    /** Scrolls row pos into view. */
    private static void show(RecyclerView rv, int pos) {
        rv.scrollToPosition(pos);
        // scrollToPosition only asks for a layout; waiting for the holder makes the following cell
        // calls non-null.
        waitFor(() -> rv.findViewHolderForAdapterPosition(pos) != null);
    }

    @Test
    public void recommendedListShowsServerTrendsAndLoadsNextPage() {
        RecyclerView rv = recommended();
        List<TrendsModel> page1 = page("recomm", 1);
        // Before any scroll the adapter holds exactly the first page.
        assertEquals(page1.size(), rv.getAdapter().getItemCount());
        assertEquals(page1.get(0).nickname, text(cell(rv, 0, R.id.tper_name)));
        assertEquals(page1.get(0).title, text(cell(rv, 0, R.id.coment)));
        rv.smoothScrollBy(0, 200);
        waitFor(() -> rows(rv).size() > page1.size());
        // The first appended row sits at index page1.size(): with a page of 10, row 10 must be
        // page 2's first trend.
        assertEquals(page("recomm", 2).get(0).trendid, rows(rv).get(page1.size()).trendid);
    }

    private static String dbIsfollow(String uid) {
        // Opens the app's other_user_info.db file directly; flags 0 opens it read-write.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(
                RuntimeEnvironment.getApplication().getDatabasePath("other_user_info.db").getPath(), null, 0);
        Cursor c = db.rawQuery("SELECT isfollow FROM user WHERE userid = ?", new String[]{uid});
        // With no row for uid getString throws, so getUserinfo must have stored the user first.
        c.moveToFirst();
        String isfollow = c.getString(0);
        c.close();
        db.close();
        return isfollow;
    }

    @Test
    public void followThenUnfollowFromRowChangesServerDbAndLabel() {
        RecyclerView rv = recommended();
        int pos = unfollowedRow(rv);
        String uid = rows(rv).get(pos).userid;
        OtherUserInfoReqParam param = new OtherUserInfoReqParam();
        param.userid = uid;
        // Fetching the user's info stores its row, so dbIsfollow has one to read.
        HomeTabTest.<OtherUserInfoReqParam>call(cb -> new UserService().getUserinfo(param, cb));
        assertEquals("N", dbIsfollow(uid));
        TextView label = cell(rv, pos, R.id.per_guanzhu);
        // One click flips the label, the server list and the db row to followed; the second click
        // undoes all three.
        label.performClick();
        assertEquals("已关注", text(label));
        assertTrue(follows().contains(uid));
        assertEquals("Y", dbIsfollow(uid));
        label.performClick();
        assertEquals("关注", text(label));
        assertFalse(follows().contains(uid));
        assertEquals("N", dbIsfollow(uid));
    }

    @Test
    public void avatarOpensOtherActivityWithThatUsersMemoAndTrends() {
        RecyclerView rv = recommended();
        TrendsModel t = rows(rv).get(0);
        cell(rv, 0, R.id.homeper_img).performClick();
        // Takes the intent the home screen started, so home must be the activity recommended
        // opened.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(OtherActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(t.userid, intent.getStringExtra("userid"));
        assertEquals(t.smallheadpho, intent.getStringExtra("headurl"));
        OtherActivity other = Robolectric.buildActivity(OtherActivity.class, intent).setup().get();
        OtherUserInfoReqParam param = new OtherUserInfoReqParam();
        param.userid = t.userid;
        OtherUserInfoReqParam info = call(cb -> new UserService().getUserinfo(param, cb));
        List<TrendsModel> trends = call(cb -> new UserService().getTrendsList(t.userid, 0, cb));
        assertFalse(trends.isEmpty());
        assertEquals(t.nickname, text(other.findViewById(R.id.myname)));
        // memotext comes from the server's info for that user, not from the row.
        assertEquals(info.memotext, text(other.findViewById(R.id.mycount)));
        RecyclerView list = other.findViewById(R.id.oper_recycler);
        assertEquals(trends.size(), list.getAdapter().getItemCount());
        other.findViewById(R.id.fin_other).performClick();
        assertTrue(other.isFinishing());
    }

    @Test
    public void pagerTurnsEveryThreeSecondsAndFollowsTheRadioGroup() {
        home = home();
        ViewPager pager = home.findViewById(R.id.tui_viewpager);
        RadioGroup group = home.findViewById(R.id.debug_main_linea);
        assertEquals(0, pager.getCurrentItem());
        // Advancing the main looper's clock by 3 s runs the pager's delayed turn: item 0 becomes 1
        // and radio button 1 is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(1, pager.getCurrentItem());
        assertTrue(((RadioButton) group.getChildAt(1)).isChecked());
        // The reverse direction: a radio click moves the pager.
        group.getChildAt(2).performClick();
        assertEquals(2, pager.getCurrentItem());
    }

    @Test
    public void followPageLoadsOnePagePerScrollAndShowsNoguanzhudeOnceEmptied() {
        // Four pages of followed users' trends.
        for (String id : new String[]{"10003", "10004", "10005"}) {
            HomeTabTest.<String>call(cb -> new FriendshipService().followUser(id, cb));
        }
        // The session id is switched to 10002 for the publishes and back to 10001 before the home
        // screen starts.
        UserSession.setUserid("10002");
        for (int i = 0; i < 28; i++) {
            // An empty photo list sends only the text.
            HomeTabTest.<TrendsModel>call(cb -> UserService.getInstance().publishTrend("动态", new ArrayList<>(), cb));
        }
        UserSession.setUserid("10001");
        home = home();
        ((ViewGroup) home.findViewById(R.id.sss)).getChildAt(1).performClick();
        RecyclerView follow = home.findViewById(R.id.de_follow);
        // Answered after the page loads already asked for.
        assertEquals(10, page("follow", 1).size());
        // The follow page starts with one page of 10 rows and hides noguanzhude.
        assertEquals(10, follow.getAdapter().getItemCount());
        assertEquals(View.GONE, home.findViewById(R.id.noguanzhude).getVisibility());
        // Settling and then idle: two pages, however often the page was reloaded.
        follow.smoothScrollBy(0, 200);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        page("follow", 1);
        // 30 rows are the 10 shown before the scroll plus two more pages of 10.
        assertEquals(30, follow.getAdapter().getItemCount());

        // Unfollowed on the server only, so the rows stay until the page reloads.
        for (String id : follows()) {
            HomeTabTest.<String>call(cb -> new FriendshipService().cancelFollowUser(id, cb));
        }
        // The row's label unfollows and reloads the page.
        show(follow, 0);
        cell(follow, 0, R.id.per_guanzhu).performClick();
        // The reloaded follow page is empty, so noguanzhude becomes visible.
        waitFor(() -> follow.getAdapter().getItemCount() == 0);
        assertEquals(View.VISIBLE, home.findViewById(R.id.noguanzhude).getVisibility());
    }

    @Test
    public void rowPutsBackARefusedFollowShowsTheServersLikesAndTheBadgeOfTheSex() {
        TrendsModel liked = page("recomm", 1).get(1);
        // The second trend of page 1 is liked on the server before the screen opens.
        HomeTabTest.<String>call(cb -> new UserService().evaluationTrend(liked.trendid, "Y", cb));
        RecyclerView rv = recommended();
        // Row 0 is the user's own trend, which the server refuses to follow.
        assertEquals(UserSession.getUserid(), rows(rv).get(0).userid);
        cell(rv, 0, R.id.per_guanzhu).performClick();
        // The label flips at once; the server's refusal then puts it back, as the next wait shows.
        assertEquals("已关注", text(cell(rv, 0, R.id.per_guanzhu)));
        waitFor(() -> "关注".equals(text(cell(rv, 0, R.id.per_guanzhu))));
        // The row's model is reverted too, not only its label.
        assertEquals("N", rows(rv).get(0).isfollow);

        // Liked already: the count stays the server's.
        show(rv, 1);
        // The one like given on the server shows as "1".
        assertEquals("1", text(cell(rv, 1, R.id.p_likenum)));
        cell(rv, 1, R.id.p_like).performClick();
        page("recomm", 1);
        assertEquals("1", text(cell(rv, 1, R.id.p_likenum)));
        // A second like click changes neither the count nor evaluationok "1".
        assertEquals("1", rows(rv).get(1).evaluationok);

        int lady = 0;
        // Finds the first row with gender "2"; assumes the loaded rows hold one.
        while (!"2".equals(rows(rv).get(lady).gender)) {
            lady++;
        }
        show(rv, lady);
        // The badge's background must be created from the lady icon.
        assertEquals(R.drawable.ranking_age_lady_icon,
                shadowOf(cell(rv, lady, R.id.per_sex_and_age).getBackground()).getCreatedFromResId());
    }

    @Test
    public void callFetchesTheUserPinsTheConversationAndOpensTheChat() {
        // Pins 10002 first: the latest pin ranks first, so the conversation the call button pins
        // later must come before it.
        GetUnReadListTopUtils.getInstance().getUnReadTop("10002", null);
        RecyclerView rv = recommended();
        TrendsModel t = rows(rv).get(1);
        show(rv, 1);
        cell(rv, 1, R.id.p_call).performClick();
        Intent chat = next(home, ChatActivity.class);
        // The chat intent carries the user's info as a Parcelable under otheruserinfo.
        assertEquals(t.nickname, ((OtherUserInfoReqParam) chat.getParcelableExtra("otheruserinfo")).nickname);
        Robolectric.buildActivity(ChatActivity.class, chat).setup();
        click(home, R.id.tab_message);
        // The called user's conversation heads the session list.
        assertEquals(t.nickname, session(sessions(home), 0, R.id.session_name));
    }

    @Test
    public void failingCallReachesOnFail() {
        // The app's own start calls finish first, so none is cut off when the server goes down.
        waitFor(() -> UserSession.getPersonalInfo().nickname != null);
        // From here on every request fails, so the new screen's start-up request ends in a failure
        // toast.
        server.stop();
        home = home();
        waitFor(() -> "失败".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aRecreatedHomeScreenShowsItsPagesAndTheOldOnesStop() {
        ActivityController<DebugHomeActivity> c = started();
        ViewPager old = c.get().findViewById(R.id.tui_viewpager);
        // Item 1 of the home pager's adapter is the follow fragment of the screen about to be
        // recreated.
        Fragment follow = ((DebugAdapterView) ((ViewPager) c.get().findViewById(R.id.d_homefragment)).getAdapter()).getItem(1);
        c.recreate();
        // The restored home tab and the one the screen adds each show their own pages.
        for (Fragment f : c.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof DebugHomeFragment) {
                assertNotNull(f.getView().findViewById(R.id.tui_message));
            }
        }
        // The destroyed follow fragment is no longer an EventBus subscriber.
        assertFalse(EventBus.getDefault().isRegistered(follow));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Three seconds later the old pager is still on item 0: its auto-turn stopped.
        assertEquals(0, old.getCurrentItem());
    }

    /** Runs steps while the app's requests wait in line, then lets them through and waits for their answers. */
    private static void whileRequestsWait(Runnable steps) throws InterruptedException {
        // holding tells the test the parse is running; release lets it return.
        CountDownLatch holding = new CountDownLatch(1);
        CountDownLatch release = new CountDownLatch(1);
        // The parse blocks inside, so the requests the steps send wait behind this one.
        HttpApi.post(HttpApi.Setting.GET_SYS_PARAM, HttpApi.params(), envelope -> {
            holding.countDown();
            release.await();
            // The returned value goes to the empty callback and is ignored.
            return "";
        }, new ReqCallback<String>() {
            public void onSuccess(String data) {
            }

            public void onFail(int errCode, String errMsg) {
            }
        });
        // Fails the test if the held request has not reached its parse within 5 s.
        assertTrue(holding.await(5, TimeUnit.SECONDS));
        try {
            steps.run();
        } finally {
            // In finally, so the line is released even when steps throw.
            release.countDown();
        }
        // Sent last, so its answer comes after the ones the steps left waiting.
        HomeTabTest.<PersonalListBean>call(cb -> new SettingService().getMyPam(cb));
    }

    @Test
    public void repliesThatArriveAfterTheScreenIsGoneAreDropped() throws InterruptedException {
        // The personal tab's profile arrives after the screen closed.
        whileRequestsWait(() -> {
            ActivityController<DebugHomeActivity> c = started();
            // Opening the personal tab queues its profile request before the screen is destroyed.
            click(c.get(), R.id.tab_mine);
            c.pause().stop().destroy();
        });
        // The first page fails after the screen closed.
        whileRequestsWait(() -> {
            // The server stops while the first page request waits, so it fails only after the
            // screen is gone.
            server.stop();
            started().pause().stop().destroy();
        });
    }
}

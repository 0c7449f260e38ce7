/*
 * Robolectric tests of the third home tab and the screens it reaches: the profile and trend list,
 * each settings row's intent, log-out and signing in again, the nickname editor's dialog, stopping
 * the message service, the sex icon, and loading of pages marked visible before being added. Each
 * test runs against the ApiServer that TestApp starts for it (see AppTest), and some first change
 * that server's data through call() and a service method so the screen's reaction can be checked.
 * AppConstants.SELF_SEX is static and is put back after every test.
 */
package com.rj.dl.personal;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.quatetia.DebugHomeActivity;
import com.quatetia.EventMessage;
import com.quatetia.PersonAdapter1;
import com.rj.dl.AppTest;
import com.rj.dl.R;
import com.rj.dl.app.ui.activity.ShareUtil;
import com.rj.dl.chat.service.FriendshipService;
import com.rj.dl.common.api.HttpApi;
import com.rj.dl.common.constants.AppConstants;
import com.rj.dl.douyin.OtherUserInfoActivity;
import com.rj.dl.home.ui.activity.AboutActivity;
import com.rj.dl.home.ui.activity.FriendListActivity;
import com.rj.dl.home.ui.fragment.DebugMyFragment;
import com.rj.dl.home.ui.fragment.DebugPersonalFragment;
import com.rj.dl.impush.IMEventService;
import com.rj.dl.personal.model.PersonalInfo;
import com.rj.dl.personal.model.PersonalListBean;
import com.rj.dl.personal.service.SettingService;
import com.rj.dl.personal.service.UserService;
import com.rj.dl.personal.ui.activity.AddTrendsActivity;
import com.rj.dl.personal.ui.activity.FeedBackActivity;
import com.rj.dl.personal.ui.activity.SetUserInfoActivity2;
import com.rj.dl.personal.ui.activity.SystemSettingActivity;
import com.rj.dl.personal.ui.activity.SystemSettingMessageActivity;
import com.tencent.TIMCallBack;
import com.tencent.TIMManager;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class PersonalTest extends AppTest {
    /**
     * The Robolectric application, used for ShareUtil flags, system services and string resources.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();

    @After
    public void resetSex() {
        // A test may change this static field; restoring the declared "1" keeps that change out of
        // the next test in the same JVM.
        AppConstants.SELF_SEX = "1";
    }

    /** Starts the app with consent given and picks the third tab. */
    private Activity personalTab() {
        Activity home = home();
        click(home, R.id.tab_mine);
        // The tab's views exist only once the work posted by the tap has run, so the wait is for
        // R.id.myname to appear.
        waitFor(() -> home.findViewById(R.id.myname) != null);
        return home;
    }

    /** Taps a view and answers the screen it asked for. */
    private static Intent started(Activity a, int id) {
        click(a, id);
        // getNextStartedActivity consumes the recorded intent, so each tap is read once and a tap
        // that started nothing yields null.
        return shadowOf(a).getNextStartedActivity();
    }

    private static Activity open(Intent intent) {
        try {
            // The activity class comes from the intent's component, and the intent is passed to
            // buildActivity so its extras reach getIntent; setup runs create, start and resume.
            Class<? extends Activity> c = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(c, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static void assertScreen(Class<?> cls, String type, Intent i) {
        assertEquals(cls.getName(), i.getComponent().getClassName());
        // A null type asserts the intent carries no "type" extra at all.
        assertEquals(type, i.getStringExtra("type"));
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void personalTabShowsProfileAndTrendsAndReloads() {
        Activity home = personalTab();
        RecyclerView list = home.findViewById(R.id.per_recycler);
        // The adapter type is the sign that the trend request has answered; the counts and texts
        // below come from the server's data for the debug account.
        waitFor(() -> list.getAdapter() instanceof PersonAdapter1);
        assertEquals("调试账号", text(home, R.id.myname));
        assertEquals("这个人很懒，什么都没有留下", text(home, R.id.mycount));
        assertEquals("2", text(home, R.id.fensi_num));
        assertEquals("1", text(home, R.id.guanzhu_num));
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(View.GONE, home.findViewById(R.id.fabudongtai).getVisibility());

        // Following user 10003 on the server raises the follow count from 1 to 2; only the posted
        // refresh_follow event, not a resume, can bring the tab to show "2".
        PersonalTest.<String>call(cb -> new FriendshipService().followUser("10003", cb));
        EventBus.getDefault().post(new EventMessage("refresh_follow", ""));
        waitFor(() -> text(home, R.id.guanzhu_num).equals("2"));
    }

    @Test
    public void eachRowOpensItsScreenAndLogOutEndsTheChatSession() {
        Activity home = personalTab();
        assertScreen(FeedBackActivity.class, null, started(home, R.id.feed_back));
        assertScreen(AddTrendsActivity.class, null, started(home, R.id.my_fabu));
        Activity set = open(started(home, R.id.debug_personal_setting_image));
        waitFor(() -> text(set, R.id.debug_personal_name).equals("调试账号"));

        Intent agreement = started(set, R.id.stv_agreement);
        // The intent carries the server-relative path; WebViewActivity resolves it with
        // HttpApi.url, which is why the loaded URL is compared with that resolved form.
        assertEquals(HttpApi.USER_INTRODUCTION, agreement.getStringExtra("url"));
        WebView page = open(agreement).findViewById(R.id.webview);
        assertEquals(HttpApi.url(HttpApi.USER_INTRODUCTION), shadowOf(page).getLastLoadedUrl());
        Intent privacy = started(set, R.id.stv_privacy);
        assertEquals(HttpApi.USER_POLICY, privacy.getStringExtra("url"));
        assertEquals("Privacy Policy", privacy.getStringExtra("title"));
        assertScreen(SetUserInfoActivity2.class, null, started(set, R.id.debug_personal_edit));
        assertScreen(SystemSettingMessageActivity.class, null, started(set, R.id.debug_personal_notification));
        assertScreen(AboutActivity.class, null, started(set, R.id.debug_personal_about));
        assertScreen(FriendListActivity.class, "black", started(set, R.id.debug_personal_black));
        Intent follow = started(set, R.id.debug_personal_follow);
        assertScreen(FriendListActivity.class, "follow", follow);
        Activity friends = open(follow);
        RecyclerView follows = friends.findViewById(R.id.friend_list);
        // The follow list has a single row, 小美, whose tap must open her page with userid 10002.
        waitFor(() -> follows.getChildCount() == 1);
        assertEquals("小美", ((TextView) follows.getChildAt(0)).getText().toString());
        follows.getChildAt(0).performClick();
        Intent user = shadowOf(friends).getNextStartedActivity();
        assertEquals(OtherUserInfoActivity.class.getName(), user.getComponent().getClassName());
        assertEquals("10002", user.getStringExtra("userid"));

        // The chat SDK is signed in as 10001 first so the log-out below can be seen to clear
        // getLoginUser; the callbacks are empty because the result is not awaited.
        TIMManager.getInstance().login("10001", new TIMCallBack() {
            public void onError(int code, String desc) {
            }

            public void onSuccess() {
            }
        });
        // Tapping exit opens the login screen and, before it is used, must have stored flag as
        // true and signed out of the chat SDK.
        Activity login = open(started(set, R.id.debug_personal_exit));
        assertEquals(true, ShareUtil.get(ctx, "flag", false));
        assertNull(TIMManager.getInstance().getLoginUser());
        ((EditText) login.findViewById(R.id.login_userid)).setText("10002");
        // Signing in as 10002 must finish the login screen, start the home screen, sign the chat
        // SDK in as that user and store flag as false.
        login.findViewById(R.id.login_btn).performClick();
        waitFor(() -> login.isFinishing());
        assertScreen(DebugHomeActivity.class, null, shadowOf(login).getNextStartedActivity());
        assertEquals("10002", TIMManager.getInstance().getLoginUser());
        assertEquals(false, ShareUtil.get(ctx, "flag", true));

        // The out row must finish both the settings screen and the home screen behind it.
        set.findViewById(R.id.debug_personal_out).performClick();
        assertTrue(home.isFinishing() && set.isFinishing());
    }

    /** Opens the edit screen from the settings and waits for the loaded nickname. */
    private EditText nickname(Activity[] edit) {
        // Goes tab, settings, edit screen; the array hands the edit activity back to the caller
        // while the return value is the nickname field.
        edit[0] = open(started(open(started(personalTab(), R.id.debug_personal_setting_image)), R.id.debug_personal_edit));
        EditText name = edit[0].findViewById(R.id.nickname);
        waitFor(() -> name.getText().toString().equals("调试账号"));
        return name;
    }

    private static void confirm(Activity a, int button) {
        // R.id.wrap opens the confirmation dialog only when the nickname was loaded and changed;
        // waitFor with a true condition just idles the main looper once so the button's work runs.
        click(a, R.id.wrap);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        waitFor(() -> true);
    }

    @Test
    public void editingTheNicknameSavesItKeepsTheMemoShowsItAfterGoingBackAndCancelRestoresIt() {
        PersonalInfo memo = new PersonalInfo();
        memo.memoText = "爱看书";
        // A memo is stored first so the save below can be checked to leave it as "爱看书".
        PersonalTest.<String>call(cb -> UserService.getInstance().setUserinfo(memo, cb));
        ActivityController<DebugHomeActivity> home = started();
        click(home.get(), R.id.tab_mine);
        // The settings screen is kept as a controller so it can be paused and resumed after the
        // save.
        ActivityController<SystemSettingActivity> set = Robolectric.buildActivity(SystemSettingActivity.class,
                started(home.get(), R.id.debug_personal_setting_image)).setup();
        Activity edit = open(started(set.get(), R.id.debug_personal_edit));
        EditText name = edit.findViewById(R.id.nickname);
        waitFor(() -> name.getText().toString().equals("调试账号"));
        // The field stays disabled until the edit tap enables it.
        assertFalse(name.isEnabled());
        click(edit, R.id.edit);
        assertTrue(name.isEnabled());
        name.setText("新昵称");
        // The negative button must restore the loaded name and disable the field again.
        confirm(edit, DialogInterface.BUTTON_NEGATIVE);
        assertEquals("调试账号", name.getText().toString());
        assertFalse(name.isEnabled());

        name.setText("新昵称");
        confirm(edit, DialogInterface.BUTTON_POSITIVE);
        waitFor(() -> "修改昵称成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("爱看书", PersonalTest.<PersonalListBean>call(cb -> new SettingService().getMyPam(cb)).memotext);
        // Pausing and resuming both screens must make them show the saved nickname.
        set.pause().resume();
        home.pause().resume();
        waitFor(() -> text(set.get(), R.id.debug_personal_name).equals("新昵称")
                && text(home.get(), R.id.myname).equals("新昵称"));
    }

    @Test
    public void quitStopsTheMessageServiceThatSettingsStarted() {
        Activity set = open(started(personalTab(), R.id.debug_personal_setting_image));
        // Robolectric only records the service start, so the test builds IMEventService from that
        // intent and runs onStartCommand itself, then checks that quitting made the service stop
        // itself.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        ServiceController<IMEventService> service = Robolectric.buildService(IMEventService.class, started).create()
                .startCommand(0, 1);
        click(set, R.id.debug_personal_out);
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        service.destroy();
    }

    @Test
    public void anUnchangedOrUnloadedNicknameOpensNoDialog() {
        Activity[] a = {null};
        nickname(a);
        // The loaded name is unchanged, so the tap must open no dialog.
        click(a[0], R.id.wrap);
        assertNull(ShadowDialog.getLatestDialog());

        // Port 1 on loopback refuses the connection, so the new screen's profile load fails;
        // TestApp sets the base URL again when the next test's application starts.
        HttpApi.setBaseUrl("http://127.0.0.1:1/");
        Activity b = Robolectric.buildActivity(SetUserInfoActivity2.class).setup().get();
        waitFor(() -> true);
        ((EditText) b.findViewById(R.id.nickname)).setText("新昵称");
        click(b, R.id.wrap);
        // Even a typed name opens no dialog while nothing was loaded.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void savingChecksTheNetworkThenAnEmptyName() {
        Activity[] a = {null};
        EditText name = nickname(a);
        name.setText("新昵称");
        ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo net = cm.getActiveNetworkInfo();
        // With no active network the save must stop at the network check and show net_error.
        shadowOf(cm).setActiveNetworkInfo(null);
        confirm(a[0], DialogInterface.BUTTON_POSITIVE);
        assertEquals(ctx.getString(R.string.net_error), ShadowToast.getTextOfLatestToast());

        shadowOf(cm).setActiveNetworkInfo(net);
        name.setText("");
        // With the network back, an empty name must show edit_name and leave the server's nickname
        // as it was.
        confirm(a[0], DialogInterface.BUTTON_POSITIVE);
        assertEquals(ctx.getString(R.string.edit_name), ShadowToast.getTextOfLatestToast());
        assertEquals("调试账号", PersonalTest.<PersonalListBean>call(cb -> new SettingService().getMyPam(cb)).nickname);
    }

    @Test
    public void aLadyProfilePicksTheLadyIcon() {
        // Signing in as 10002 makes the loaded profile 小美's, whose icon must be the lady one.
        PersonalTest.<PersonalInfo>call(cb -> UserService.getInstance().login("10002", cb));
        Activity set = open(started(personalTab(), R.id.debug_personal_setting_image));
        waitFor(() -> text(set, R.id.debug_personal_name).equals("小美"));
        ImageView sex = set.findViewById(R.id.debug_personal_sex);
        // The check is on the resource the background drawable was created from.
        assertEquals(R.drawable.ranking_age_lady_icon, shadowOf(sex.getBackground()).getCreatedFromResId());
    }

    @Test
    public void pagesMarkedVisibleBeforeTheyAreAddedLoadOnceAdded() {
        // A pager marks its pages visible before it adds them.
        DebugPersonalFragment settings = new DebugPersonalFragment();
        // The hint is set while neither fragment is added or resumed, so nothing can load then;
        // the wait passes only if each loads its profile once added.
        settings.setUserVisibleHint(true);
        DebugMyFragment edit = new DebugMyFragment();
        edit.setUserVisibleHint(true);
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, settings)
                .add(android.R.id.content, edit).commitNow();
        waitFor(() -> text(a, R.id.debug_personal_name).equals("调试账号")
                && edit.nickname.getText().toString().equals("调试账号"));
    }
}

/*
 * Drives the messages tab and the chat screen reached from it, against the per-test server and the
 * in-process TIM conversation classes. messages() opens home with consent given and switches to
 * the tab. chat() first pins user 10002 through GetUnReadListTopUtils so its session sits in row
 * 0, then clicks that row and builds ChatActivity from the intent home recorded. The tests cover
 * the counter links, sending text, notifications controlled by the settings switch, the input
 * panels, and the hint shown while notifications are off.
 */
package com.rj.dl.chat;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.quatetia.DebugHomeActivity;
import com.rj.dl.AppTest;
import com.rj.dl.R;
import com.rj.dl.chat.ui.activity.ChatActivity;
import com.rj.dl.home.ui.activity.FriendListActivity;
import com.rj.dl.impush.IMEventService;
import com.rj.dl.personal.ui.activity.SystemSettingMessageActivity;
import com.rj.dl.utils.GetUnReadListTopUtils;
import com.tencent.TIMConversation;
import com.tencent.TIMManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class MessagesTest extends AppTest {
    /**
     * Field initialisers run once per test instance, so this is the application of the running
     * test.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();

    /** Launches the app with the consent accepted and picks tab 2. */
    private DebugHomeActivity messages() {
        DebugHomeActivity home = home();
        // click idles the main looper, so the tab switch has already run when home is returned.
        click(home, R.id.tab_message);
        return home;
    }

    /** Pins 10002 and opens its chat from the session list. */
    private ChatActivity chat() {
        GetUnReadListTopUtils.getInstance().getUnReadTop("10002", null);
        DebugHomeActivity home = messages();
        // sessions() measures and lays out the list, so that row 0 exists as a child view that can
        // be clicked.
        click(sessions(home).getChildAt(0));
        // The click only records the intent; ChatActivity is built from it by hand because
        // Robolectric does not launch started activities.
        return Robolectric.buildActivity(ChatActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    @Test
    public void countersOpenFriendLists() {
        DebugHomeActivity home = messages();
        // ids and types pair up by index: clicking tv_honey must start FriendListActivity with the
        // "type" extra "honey".
        int[] ids = {R.id.tv_dynamic, R.id.tv_visitor, R.id.tv_honey, R.id.tv_follow, R.id.tv_fans};
        String[] types = {"dynamic", "visitor", "honey", "follow", "fans"};
        for (int i = 0; i < ids.length; i++) {
            click(home.findViewById(ids[i]));
            // getNextStartedActivity removes the intent it returns, so each loop step reads the
            // start made by its own click.
            Intent intent = shadowOf(home).getNextStartedActivity();
            assertEquals(FriendListActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(types[i], intent.getStringExtra("type"));
        }
    }

    @Test
    public void chatSendsTextAndNothingWhenEmpty() {
        ChatActivity chat = chat();
        TIMConversation conversation = TIMManager.getInstance().getConversation("10002");
        int before = conversation.getMessages().size();
        EditText et = chat.findViewById(R.id.et_chat);
        ListView list = chat.findViewById(R.id.chat_list);

        // With the field empty, send must leave the conversation's message count unchanged.
        click(chat.findViewById(R.id.btn_send));
        assertEquals(before, conversation.getMessages().size());

        et.setText("hi there");
        click(chat.findViewById(R.id.btn_send));
        assertEquals(before + 1, conversation.getMessages().size());
        // The chat list's adapter holds the sent text itself as an item, and the last position is
        // the newest one.
        assertEquals("hi there", list.getAdapter().getItem(list.getCount() - 1));
        assertEquals("", et.getText().toString());
        // messages() launches a fresh home, where row 0 is still the pinned 10002 session and now
        // shows the last text sent.
        assertEquals("hi there", session(sessions(messages()), 0, R.id.session_message));
    }

    @Test
    public void newMessagesAreNotifiedWhileTheSwitchIsOn() {
        // Creates and starts IMEventService, which the test expects to post notification id 2 for
        // a sent message. It is destroyed at the end of the test.
        ServiceController<IMEventService> service = Robolectric.buildService(IMEventService.class).create().startCommand(0, 1);
        NotificationManager nm = (NotificationManager) service.get().getSystemService(Context.NOTIFICATION_SERVICE);
        ChatActivity chat = chat();
        EditText et = chat.findViewById(R.id.et_chat);
        et.setText("在吗");
        click(chat.findViewById(R.id.btn_send));
        assertNotNull(shadowOf(nm).getNotification(2));

        // Cancels id 2 so that the null check below cannot see the first notification.
        nm.cancel(2);
        // The test counts on the new-message switch starting on, so one click on a fresh settings
        // page turns it off.
        click(Robolectric.buildActivity(SystemSettingMessageActivity.class).setup().get().findViewById(R.id.new_msg_notice));
        et.setText("在吗");
        click(chat.findViewById(R.id.btn_send));
        assertNull(shadowOf(nm).getNotification(2));
        service.destroy();
    }

    @Test
    public void panelsToggleAndFillTheText() {
        ChatActivity chat = chat();
        View emoticons = chat.findViewById(R.id.emoticon_panel);
        View plus = chat.findViewById(R.id.plus_panel);
        View phrases = chat.findViewById(R.id.phrase_panel);
        EditText et = chat.findViewById(R.id.et_chat);

        click(chat.findViewById(R.id.btn_emoticon));
        assertEquals(View.VISIBLE, emoticons.getVisibility());
        ((GridView) emoticons).performItemClick(null, 0, 0);
        assertEquals("☺", et.getText().toString());
        // Opening the plus panel hides the emoticon panel, and a second click on btn_plus closes
        // the plus panel.
        click(chat.findViewById(R.id.btn_plus));
        assertEquals(View.GONE, emoticons.getVisibility());
        assertEquals(View.VISIBLE, plus.getVisibility());
        click(chat.findViewById(R.id.btn_plus));
        assertEquals(View.GONE, plus.getVisibility());
        click(chat.findViewById(R.id.btn_say_list));
        ((ListView) phrases).performItemClick(null, 1, 1);
        assertEquals("☺在吗？", et.getText().toString());

        // Voice mode hides the text field and shows btn_talk in its place.
        click(chat.findViewById(R.id.btn_voice));
        assertEquals(View.GONE, et.getVisibility());
        assertEquals(View.VISIBLE, chat.findViewById(R.id.btn_talk).getVisibility());
    }

    @Test
    public void noticeHintWhileNotificationsOff() {
        // Notifications are switched off before launch, so the tab shows notice_layout as soon as
        // it opens.
        shadowOf((NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        DebugHomeActivity home = messages();
        View notice = home.findViewById(R.id.notice_layout);
        assertEquals(View.VISIBLE, notice.getVisibility());
        click(home.findViewById(R.id.goto_setting));
        // goto_setting opens the system's app-notification settings, which is checked through the
        // intent action.
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(home).getNextStartedActivity().getAction());
        // tv_persionhint dismisses the hint until the tab is opened again.
        click(home.findViewById(R.id.tv_persionhint));
        assertEquals(View.GONE, notice.getVisibility());
    }
}

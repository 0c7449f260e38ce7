/*
 * Covers AddTrendsActivity in two ways. Reached from the personal tab, it publishes a trend with a
 * photo. Opened with a "type" extra of 1, its getDynamicData button fetches another user's trend
 * into the drift-bottle box. Pages are built from recorded or hand-made intents, and the photo
 * picker's answer is a content URI whose bytes are registered on the shadow content resolver.
 * After publishing, the test watches the personal tab's list on the home activity, which is still
 * alive, for the new text.
 */
package com.rj.dl.home;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jude.rollviewpager.RollPagerView;
import com.quatetia.DebugHomeActivity;
import com.rj.dl.AppTest;
import com.rj.dl.R;
import com.rj.dl.chat.ui.activity.ChatActivity;
import com.rj.dl.common.widget.ninegrid4.MultiImageView;
import com.rj.dl.home.params.OtherUserInfoReqParam;
import com.rj.dl.login.entity.UserSession;
import com.rj.dl.personal.ui.activity.AddTrendsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

public class AddTrendTest extends AppTest {

    private static AddTrendsActivity open(Intent intent) {
        return Robolectric.buildActivity(AddTrendsActivity.class, intent).setup().get();
    }

    private static int visibility(Activity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    @Test
    public void publishedTrendShowsOnPersonalTab() {
        DebugHomeActivity home = home();
        click(home, R.id.tab_mine);
        // my_fabu can only be found once the personal tab's view has been created, so it is
        // polled.
        waitFor(() -> home.findViewById(R.id.my_fabu) != null);
        click(home, R.id.my_fabu);
        AddTrendsActivity add = open(shadowOf(home).getNextStartedActivity());

        // publish opens the publishing box, which the end of the test checks is closed again.
        click(add, R.id.publish);
        click(add, R.id.addPhoto);
        Intent pick = shadowOf(add).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        Uri photo = Uri.parse("content://media/external/images/1");
        // Three bytes are enough for opening the URI to succeed, and the picked image becomes one
        // child of trendsNine.
        shadowOf(add.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(new byte[] {1, 2, 3}));
        shadowOf(add).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
        MultiImageView nine = add.findViewById(R.id.trendsNine);
        assertEquals(1, nine.getChildCount());
        ((EditText) add.findViewById(R.id.contentInput)).setText("海边的日落");
        // Publishing sends the text and the photo, and a successful answer resets the page as
        // checked at the end.
        click(add, R.id.publicDynamic);

        RecyclerView list = home.findViewById(R.id.per_recycler);
        // The personal list reloads after publishing, so the test polls until row 0 carries the
        // new text.
        waitFor(() -> list.getChildCount() > 0 && list.getChildAt(0).findViewById(R.id.coment) != null
                && "海边的日落".equals(((TextView) list.getChildAt(0).findViewById(R.id.coment)).getText().toString()));
        RollPagerView photos = list.getChildAt(0).findViewById(R.id.per_roll);
        // The new trend's photo pager holds exactly the one image that was picked.
        assertEquals(1, ((ViewPager) photos.getChildAt(0)).getAdapter().getCount());
        // On success the publishing box closes, the photo grid empties and the input is cleared.
        assertEquals(View.GONE, visibility(add, R.id.publishDynamicBox));
        assertEquals(0, nine.getChildCount());
        assertEquals("", ((EditText) add.findViewById(R.id.contentInput)).getText().toString());
    }

    @Test
    public void fishedBottleShowsAnotherUsersTrendAndChatsWithItsAuthor() {
        AddTrendsActivity add = open(new Intent().putExtra("type", 1));
        click(add, R.id.getDynamicData);
        waitFor(() -> visibility(add, R.id.driftBottleBox) == View.VISIBLE);
        // The cover behind the bottle box is shown together with it.
        assertEquals(View.VISIBLE, visibility(add, R.id.driftBottleCoverd));
        String name = ((TextView) add.findViewById(R.id.nickname)).getText().toString();
        assertFalse(name.isEmpty());
        assertFalse(((TextView) add.findViewById(R.id.content)).getText().toString().isEmpty());

        click(add, R.id.chat);
        Intent chat = next(add, ChatActivity.class);
        OtherUserInfoReqParam author = chat.getParcelableExtra("otheruserinfo");
        assertEquals(name, author.nickname);
        // The bottle's author must be someone other than the logged-in user, and the chat is
        // opened with that author.
        assertNotEquals(UserSession.getUserid(), author.userid);

        click(add, R.id.closeDriftBottleBox);
        // closeDriftBottleBox hides both the box and its cover.
        assertEquals(View.GONE, visibility(add, R.id.driftBottleBox));
        assertEquals(View.GONE, visibility(add, R.id.driftBottleCoverd));
    }

    @Test
    public void emptyTextSendsNothingAndWrapHidesBoxes() {
        AddTrendsActivity add = open(new Intent().putExtra("type", 1));
        click(add, R.id.publish);
        // performClick without idling, so the toast read next comes straight from the empty-text
        // check.
        add.findViewById(R.id.publicDynamic).performClick();
        assertEquals(add.getString(R.string.trend_empty), ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        // Answers come back in request order: a sent publish would toast again before the bottle shows.
        click(add, R.id.getDynamicData);
        waitFor(() -> visibility(add, R.id.driftBottleBox) == View.VISIBLE);
        assertEquals(1, ShadowToast.shownToastCount());
        // The publishing box stays open after the refused send.
        assertEquals(View.VISIBLE, visibility(add, R.id.publishDynamicBox));

        // wrap closes the publishing box and the bottle box together.
        click(add, R.id.wrap);
        assertEquals(View.GONE, visibility(add, R.id.publishDynamicBox));
        assertEquals(View.GONE, visibility(add, R.id.driftBottleBox));
    }
}

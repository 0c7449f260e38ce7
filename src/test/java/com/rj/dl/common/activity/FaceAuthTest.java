/*
 * Walks the face-authentication flow: FaceAuthActivity opened from the personal tab's head photo,
 * FaceVerifyActivity started for a result, and FaceAuthResultActivity showing a pass or a fail.
 * Robolectric records started activities without running them, so each helper builds the next page
 * from the recorded intent. exit() hands the verify page's result back to the auth page through
 * receiveResult. Whether verification passes depends on whether a camera photo was taken first.
 * The result page's contact button depends on the "systemuser" value the app stores under
 * sys_setting.
 */
package com.rj.dl.common.activity;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.quatetia.DebugHomeActivity;
import com.rj.dl.AppTest;
import com.rj.dl.R;
import com.rj.dl.chat.ui.activity.ChatActivity;
import com.rj.dl.home.params.OtherUserInfoReqParam;
import com.rj.dl.login.entity.UserSession;
import com.rj.dl.utils.SPUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class FaceAuthTest extends AppTest {

    /**
     * Builds a result page directly with isAuthOK set, then idles the looper so that anything
     * posted during setup has run.
     */
    private static FaceAuthResultActivity result(boolean ok) {
        Intent intent = new Intent().putExtra("isAuthOK", ok);
        FaceAuthResultActivity page = Robolectric.buildActivity(FaceAuthResultActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    /** Enters face auth the way the app does: the head photo on the personal tab. */
    private static FaceAuthActivity openFaceAuth() {
        DebugHomeActivity home = home();
        click(home, R.id.tab_mine);
        // Waits for the personal info to load so headpho is set before the click, because the next
        // intent must carry it.
        waitFor(() -> UserSession.getPersonalInfo().headpho != null);
        click(home, R.id.per_head);
        Intent intent = next(home, FaceAuthActivity.class);
        assertEquals(UserSession.getPersonalInfo().headpho, intent.getStringExtra("headpho"));
        FaceAuthActivity auth = Robolectric.buildActivity(FaceAuthActivity.class, intent).setup().get();
        // Waits for the server's answer to show the not-yet-verified view before the flow goes on.
        waitFor(() -> auth.unAuthView.getVisibility() == View.VISIBLE);
        return auth;
    }

    private static FaceVerifyActivity startVerify(FaceAuthActivity auth) {
        click(auth, R.id.start_face_iv);
        // The verify page is built from the intent that start_face_iv started for a result.
        Intent intent = shadowOf(auth).getNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(FaceVerifyActivity.class, intent).setup().get();
    }

    /** Exits the verify page and answers the auth page with its result; returns the result page's intent. */
    private static Intent exit(FaceAuthActivity auth, FaceVerifyActivity verify) {
        click(verify, R.id.exit_iv);
        // Passes the verify page's result code to the auth page, with verify's own start intent as
        // the request; the auth page then starts the result page.
        shadowOf(auth).receiveResult(verify.getIntent(), shadowOf(verify).getResultCode(), null);
        return next(auth, FaceAuthResultActivity.class);
    }

    @Test
    public void faceAuthFailsWithoutPhotoAndPassesWithOne() {
        FaceAuthActivity auth = openFaceAuth();
        FaceVerifyActivity verify = startVerify(auth);
        // No photo has been taken yet, so verification fails and shows the retry view. Reading
        // isAuthOK with a default of true proves that false was really set.
        assertEquals(View.VISIBLE, verify.retryView.getVisibility());
        assertFalse(exit(auth, verify).getBooleanExtra("isAuthOK", true));

        click(auth, R.id.camera_view);
        Intent camera = shadowOf(auth).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Bitmap photo = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        // The camera answer carries a Bitmap in the "data" extra, as ACTION_IMAGE_CAPTURE does
        // when no output URI is given. An 8x8 bitmap is enough here.
        shadowOf(auth).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", photo));
        verify = startVerify(auth);
        // With a photo present, the same verify step now shows the success view and the result
        // page gets isAuthOK true.
        assertEquals(View.VISIBLE, verify.successView.getVisibility());
        assertTrue(exit(auth, verify).getBooleanExtra("isAuthOK", false));
        // the server now answers "verified"
        waitFor(() -> auth.successView.getVisibility() == View.VISIBLE);
    }

    @Test
    public void retryVerifiesAgainThenToastsWithoutHelper() {
        FaceAuthActivity auth = openFaceAuth();
        click(auth, R.id.start_face_iv);
        Intent intent = shadowOf(auth).getNextStartedActivityForResult().intent;
        // Kept as a controller so that the first page can be destroyed later in the test.
        ActivityController<FaceVerifyActivity> first = Robolectric.buildActivity(FaceVerifyActivity.class, intent).setup();
        click(first.get(), R.id.retry_iv);
        // Retry finishes the current verify page and records a new start of FaceVerifyActivity.
        assertTrue(first.get().isFinishing());
        Intent again = shadowOf(auth).getNextStartedActivityForResult().intent;
        assertEquals(FaceVerifyActivity.class.getName(), again.getComponent().getClassName());

        FaceVerifyActivity second = Robolectric.buildActivity(FaceVerifyActivity.class, again).setup().get();
        // Once the first page is destroyed, retry on the second page only shows the toast checked
        // below.
        first.destroy();
        click(second, R.id.retry_iv);
        assertEquals("请勿频繁操作", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedResultOffersReverifyCancelContactAndCopiesAnId() {
        SPUtil sys = new SPUtil("sys_setting");
        // Waits until the app has stored a non-empty systemuser, which the contact button needs.
        waitFor(() -> !sys.getString("systemuser", "").isEmpty());
        FaceAuthResultActivity page = result(false);
        // A failed result labels btn_1 as reverify and shows btn_2 as cancel.
        assertEquals(page.getString(R.string.reverify), page.btn_1.getText().toString());
        assertEquals(View.VISIBLE, page.btn_2.getVisibility());
        assertEquals(page.getString(R.string.cancel), page.btn_2.getText().toString());
        click(page, R.id.btn_1);
        // next() fails the test unless reverify starts FaceAuthActivity.
        next(page, FaceAuthActivity.class);
        assertEquals(View.VISIBLE, page.rbLianxikefu.getVisibility());
        // The contact button shows only on a failed result; a passed one hides it.
        assertEquals(View.GONE, result(true).rbLianxikefu.getVisibility());
        click(page, R.id.rb_lianxikefu);
        OtherUserInfoReqParam peer = next(page, ChatActivity.class).getParcelableExtra("otheruserinfo");
        // The chat opened by the contact button targets the stored systemuser id.
        assertEquals(sys.getString("systemuser", ""), peer.userid);

        RecyclerView grid = page.findViewById(R.id.face_auth_recycler);
        TextView first = (TextView) grid.getChildAt(0);
        // Tapping an id in the grid copies that cell's text to the clipboard.
        first.performClick();
        ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(first.getText().toString(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // With systemuser empty, a newly built failed page hides the contact button.
        sys.put("systemuser", "");
        assertEquals(View.GONE, result(false).rbLianxikefu.getVisibility());
    }

    @Test
    public void cancelClosesFaceAuth() {
        FaceAuthActivity auth = openFaceAuth();
        // Cancel on a failed result page also finishes the FaceAuthActivity built earlier in this
        // test.
        click(result(false), R.id.btn_2);
        assertTrue(auth.isFinishing());
    }
}

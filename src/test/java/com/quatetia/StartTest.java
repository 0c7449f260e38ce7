/*
 * Checks how DebugHomeActivity starts under Robolectric: a consent dialog on first launch that
 * stays away once accepted, and the bottom radio group that switches between three fragments. The
 * first test builds the activity directly, so the stored "isKnown" flag starts unset. The second
 * goes through home(), which stores the flag first and so launches with no dialog. find looks
 * fragments up by class in the support fragment manager.
 */
package com.quatetia;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.Fragment;
import android.widget.RadioGroup;

import com.rj.dl.AppTest;
import com.rj.dl.R;
import com.rj.dl.app.ui.activity.ShareUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class StartTest extends AppTest {

    @Test
    public void consentDialogShowsUntilAccepted() {
        // No consent is stored yet, so setup() shows the dialog, and getLatestDialog returns the
        // last dialog Robolectric recorded.
        Robolectric.buildActivity(DebugHomeActivity.class).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Accepting stores isKnown as true through ShareUtil, which the next assert reads back
        // with false as the default.
        dialog.findViewById(R.id.hide_ok).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(true, ShareUtil.get(RuntimeEnvironment.getApplication(), "isKnown", false));

        // Clears the recorded dialogs, so a null below proves the second launch made none rather
        // than finding the first dialog again.
        ShadowDialog.reset();
        Robolectric.buildActivity(DebugHomeActivity.class).setup();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void eachRadioButtonShowsItsTabAndOnlyTheSecondIsWhite() {
        DebugHomeActivity activity = home();
        RadioGroup group = activity.findViewById(R.id.radio_group);
        int white = activity.getResources().getColor(R.color.white);
        int bgdug = activity.getResources().getColor(R.color.bgdug);
        Class<?>[] tabs = {MessageFragment.class, Debug_PersonFragment.class, DebugHomeFragment.class};
        // buttons, tabs and backgrounds line up by index: step 0 clicks child 1 and expects
        // MessageFragment on white, and step 2 goes back to child 0 and DebugHomeFragment on
        // bgdug.
        int[] buttons = {1, 2, 0};
        int[] backgrounds = {white, bgdug, bgdug};
        // DebugHomeFragment is taken as the tab shown before the first click, so step 0 checks
        // that it was hidden.
        Class<?> last = DebugHomeFragment.class;
        for (int i = 0; i < tabs.length; i++) {
            group.getChildAt(buttons[i]).performClick();
            // A condition that is already true makes waitFor idle the main looper once, which runs
            // what the click posted, and then return.
            waitFor(() -> true);
            assertTrue(find(activity, tabs[i]).isVisible());
            assertFalse(find(activity, last).isVisible());
            assertEquals(backgrounds[i], ((ColorDrawable) activity.findViewById(R.id.dhome_rela).getBackground()).getColor());
            last = tabs[i];
        }
    }

    private static Fragment find(DebugHomeActivity activity, Class<?> type) {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            if (type.isInstance(fragment)) {
                return fragment;
            }
        }
        // A missing fragment fails with its class name instead of returning null and failing later
        // on isVisible.
        throw new AssertionError(type + " not added");
    }
}

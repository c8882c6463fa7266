/*
 * Checks LoadingDialog against a Robolectric activity that has been fully set up. setVisibility
 * should show the dialog with its message in R.id.msg, and dismiss it when switched off. Each
 * constructor should keep the cancelable flag and the message it is given.
 */
package com.valnetro.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoadingDialogTest {

    /**
     * setup() runs the activity through create, start and resume, so dialogs can be shown on its
     * window.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Reads the message from the dialog's msg TextView, whether or not the dialog is showing.
     */
    private static String message(LoadingDialog dialog) {
        return ((TextView) dialog.findViewById(R.id.msg)).getText().toString();
    }

    @Test
    public void showsMessageAndDismissesWhenHidden() {
        LoadingDialog dialog = new LoadingDialog(activity);
        dialog.setVisibility(true, "Loading");
        assertTrue(dialog.isShowing());
        assertEquals("Loading", message(dialog));

        // The one-argument form hides the dialog, and hasBeenDismissed confirms it went through
        // dismiss.
        dialog.setVisibility(false);
        assertFalse(dialog.isShowing());
        assertTrue(shadowOf(dialog).hasBeenDismissed());
    }

    @Test
    public void cancelableFlagHolds() {
        assertFalse(shadowOf(new LoadingDialog(activity, false)).isCancelable());
        // The three-argument form sets the message at construction, so it can be read without
        // showing the dialog.
        LoadingDialog dialog = new LoadingDialog(activity, "Wait", true);
        assertTrue(shadowOf(dialog).isCancelable());
        assertEquals("Wait", message(dialog));
    }
}

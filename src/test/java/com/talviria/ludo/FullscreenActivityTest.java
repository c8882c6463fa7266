/*
 * Checks under Robolectric that opening FullscreenActivity from a MAIN/LAUNCHER intent starts
 * UnityActivityClass and finishes the launcher. The started intent must carry five string extras,
 * taken from BuildConfig fields and the app_name resource.
 */
package com.talviria.ludo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.unity3d.player.UnityActivityClass;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FullscreenActivityTest {

    @Test
    public void launcherStartsUnityWithExtrasAndFinishes() {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // Only create() is driven, so the intent has to be started and finish called by the end of
        // creation.
        FullscreenActivity activity = Robolectric.buildActivity(FullscreenActivity.class, launch).create().get();

        // If no activity was started this returns null and the next line fails with a
        // NullPointerException, not an assertion.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(UnityActivityClass.class.getName(), started.getComponent().getClassName());
        assertEquals(BuildConfig.API_BASE_URL, started.getStringExtra("baseUrl"));
        assertEquals(activity.getString(R.string.app_name), started.getStringExtra("appName"));
        assertEquals(BuildConfig.APP_PROVIDER, started.getStringExtra("appProvider"));
        assertEquals(BuildConfig.FLAVOR_environment, started.getStringExtra("appEnvironment"));
        assertEquals(BuildConfig.FLAVOR_appType, started.getStringExtra("appType"));
        // A true value shows the launcher called finish after starting the next activity.
        assertTrue(activity.isFinishing());
    }
}

/*
 * Serves as a pass-through launch screen: it may close a stray root task, and otherwise starts the
 * Unity player activity with the backend URL, app name, provider authority, environment and store
 * type as string extras, then finishes itself.
 */
package com.talviria.ludo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.unity3d.player.UnityActivityClass;

public class FullscreenActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A root task started by a MAIN action without the launcher category is closed immediately
        if (isTaskRoot()) {

            final Intent intent = getIntent();
            final String intentAction = intent.getAction();

            if (!intent.hasCategory(Intent.CATEGORY_LAUNCHER) && intentAction != null &&
                    intentAction.equals(Intent.ACTION_MAIN)) {

                finish();
                // Ends the whole process, so the Unity launch below never runs in this case.
                System.exit(0);
            }
        }

        Intent unityActivityIntent = new Intent(this, UnityActivityClass.class);
        unityActivityIntent.putExtra("baseUrl", BuildConfig.API_BASE_URL);
        unityActivityIntent.putExtra("appName", getString(R.string.app_name));
        unityActivityIntent.putExtra("appProvider", BuildConfig.APP_PROVIDER);
        unityActivityIntent.putExtra("appEnvironment", BuildConfig.FLAVOR_environment);
        unityActivityIntent.putExtra("appType", BuildConfig.FLAVOR_appType);
        startActivity(unityActivityIntent);
        // Finishing right after the launch keeps this screen off the back stack, so Back from
        // Unity does not return here.
        finish();
    }
}

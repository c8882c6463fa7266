// Stand-in for the Unity engine's player activity, which is not rebuilt here: a plain Activity
// that FullscreenActivity can start. It does nothing with the extras it is given.
package com.unity3d.player;

import android.app.Activity;

public class UnityActivityClass extends Activity {
}

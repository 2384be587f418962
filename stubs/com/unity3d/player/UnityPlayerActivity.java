/*
 * Stand-in for Unity's UnityPlayerActivity (the Unity engine, not rebuilt here): an empty activity
 * that makes itself UnityPlayer's current activity, as the engine's does.
 */
package com.unity3d.player;

import android.app.Activity;
import android.os.Bundle;

public class UnityPlayerActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UnityPlayer.currentActivity = this;
    }
}

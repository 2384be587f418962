/*
 * Stand-in for Unity's UnityPlayer (the Unity engine, not rebuilt here): holds the current activity
 * and logs each message that the SDK sends to Unity, which is how a run shows what Unity received.
 */
package com.unity3d.player;

import android.app.Activity;
import android.util.Log;

public class UnityPlayer {
    public static final String TAG = "UnityPlayer";

    public static Activity currentActivity;

    public static void UnitySendMessage(String obj, String method, String msg) {
        Log.i(TAG, obj + "." + method + " " + msg);
    }
}

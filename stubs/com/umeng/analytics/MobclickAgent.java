/*
 * Stand-in for Umeng's MobclickAgent (an analytics and online-parameter server that can't be had
 * here): events, pause, resume and settings are logged; the online parameters are those kept on the
 * device in a SharedPreferences file of the SDK's own, and there is no server to update them from.
 */
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class MobclickAgent {
    public static final String TAG = "MobclickAgent";
    /** The file in which the online parameters are kept on the device. */
    public static final String ONLINE_CONFIG_FILE = "umeng_online_config";

    public static String getConfigParams(Context context, String key) {
        if (key == null) {
            return null;
        }
        return context.getSharedPreferences(ONLINE_CONFIG_FILE, Context.MODE_PRIVATE).getString(key, null);
    }

    public static void updateOnlineConfig(Context context) {
        Log.i(TAG, "updateOnlineConfig: no server to fetch from, the kept parameters stay");
    }

    public static void setSessionContinueMillis(long millis) {
        Log.i(TAG, "setSessionContinueMillis " + millis);
    }

    public static void onEvent(Context context, String eventId) {
        Log.i(TAG, "onEvent " + eventId);
    }

    public static void onEvent(Context context, String eventId, String label) {
        Log.i(TAG, "onEvent " + eventId + " " + label);
    }

    public static void onEvent(Context context, String eventId, Map<String, String> map) {
        Log.i(TAG, "onEvent " + eventId + " " + map);
    }

    public static void onPause(Context context) {
        Log.i(TAG, "onPause");
    }

    public static void onResume(Context context) {
        Log.i(TAG, "onResume");
    }
}

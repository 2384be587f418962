package com.Aries.sdk.game.utils;

import android.content.Context;

import com.Aries.share.android.utils.YoSharedPreferences;

public class Aries4GameUtils {
    public static String getSharedData(Context context, String key) {
        // A null key yields an empty string without touching storage; a missing key also yields
        // "", but a null context yields null.
        return key == null ? "" : YoSharedPreferences.getSharedPre(context, "rms_Aries4game_support_type", key, "");
    }

    public static void setSharedData(Context context, String key, String value) {
        if (key != null && value != null) {
            YoSharedPreferences.setSharedPre(context, "rms_Aries4game_support_type", key, value);
        }
    }
}

/*
 * Reads and writes string values in one fixed preference file through YoSharedPreferences,
 * returning an empty string for a null key and ignoring any write whose key or value is null.
 */
package com.Aries.sdk.game.utils;

import android.content.Context;

import com.Aries.sdk.game.constant.YgIRMSConst;
import com.Aries.share.android.utils.YoSharedPreferences;

public class Aries4GameUtils {
    public static String getSharedData(Context context, String key) {
        // A null context can still give null here, because getSharedPre returns null before the
        // default applies.
        return key == null ? "" : YoSharedPreferences.getSharedPre(context, YgIRMSConst.RMS_Aries4GAME_SUPPORT_TYPE, key, "");
    }

    public static void setSharedData(Context context, String key, String value) {
        if (key != null && value != null) {
            YoSharedPreferences.setSharedPre(context, YgIRMSConst.RMS_Aries4GAME_SUPPORT_TYPE, key, value);
        }
    }
}

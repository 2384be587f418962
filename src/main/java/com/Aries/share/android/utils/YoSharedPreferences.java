/*
 * Stores string values in named private SharedPreferences files and keeps a registry of every file
 * name written through setSharedPre, so that clearAllSharedPreferences can later wipe them all.
 * The registry is a JSON object whose keys are file names, saved as one string in a separate
 * preference file. Writes use synchronous commits, and errors while updating or clearing the
 * registry are swallowed.
 */
package com.Aries.share.android.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Iterator;

import org.json.JSONObject;

public class YoSharedPreferences {
    public static final String CONST_TEST_PKG_NAME = "com.Aries";
    private static final String RMS_NAME_ALL_LIST = "rms_name_all_list";
    private static final String RMS_TYPE_ALL_LIST = "rms_type_all_list";

    public static void clearAllSharedPreferences(Context context) {
        try {
            // Wiping happens only when the app's package name starts with CONST_TEST_PKG_NAME; for
            // any other package the call does nothing.
            if (context.getPackageName().startsWith(CONST_TEST_PKG_NAME)) {
                String str = getSharedPre(context, RMS_TYPE_ALL_LIST, RMS_NAME_ALL_LIST, null);
                if (str != null && str.length() > 0) {
                    Iterator<String> iterator = new JSONObject(str).keys();
                    while (iterator.hasNext()) {
                        clearSharedPreferences(context, iterator.next());
                    }
                    // The registry file is cleared last, after every listed file. An exception
                    // partway through skips this step and leaves the registry in place.
                    clearSharedPreferences(context, RMS_TYPE_ALL_LIST);
                }
            }
        } catch (Exception e) {
        }
    }

    private static void clearSharedPreferences(Context context, String type) {
        SharedPreferences.Editor editor = context.getSharedPreferences(type, Context.MODE_PRIVATE).edit();
        editor.clear();
        editor.commit();
    }

    public static String getSharedPre(Context context, String type, String key, String defValue) {
        // A null context gives null even when defValue is non-null.
        if (context == null) {
            return null;
        }
        return context.getSharedPreferences(type, Context.MODE_PRIVATE).getString(key, defValue);
    }

    public static String getSharedPreDefault(Context context, String type, String key) {
        return getSharedPre(context, type, key, null);
    }

    /**
     * The file's name stays in the registry after a key is removed.
     */
    public static void removeSharedPre(Context context, String type, String key) {
        SharedPreferences.Editor editor = context.getSharedPreferences(type, Context.MODE_PRIVATE).edit();
        editor.remove(key);
        editor.commit();
    }

    public static void setSharedPre(Context context, String type, String key, String value) {
        if (context == null) {
            // do nothing
        } else {
            SharedPreferences.Editor editor = context.getSharedPreferences(type, Context.MODE_PRIVATE).edit();
            editor.putString(key, value);
            editor.commit();
            // remember every preference file name so clearAllSharedPreferences can wipe them
            if (!type.equals(RMS_TYPE_ALL_LIST)) {
                try {
                    SharedPreferences sharedPreferences = context.getSharedPreferences(RMS_TYPE_ALL_LIST, Context.MODE_PRIVATE);
                    JSONObject jsonObject = null;
                    String str = sharedPreferences.getString(RMS_NAME_ALL_LIST, null);
                    // A missing or empty registry starts a new JSON object. Text that cannot be
                    // parsed throws, and then this file name is not recorded.
                    if (str != null && str.length() > 0) {
                        jsonObject = new JSONObject(str);
                    }
                    if (jsonObject == null) {
                        jsonObject = new JSONObject();
                    }
                    // Keys are unique, so writing to "cfg" and then "x" gives {"cfg":"","x":""},
                    // and writing to "cfg" again changes nothing.
                    jsonObject.put(type, "");
                    editor = sharedPreferences.edit();
                    editor.putString(RMS_NAME_ALL_LIST, jsonObject.toString());
                    editor.commit();
                } catch (Exception e) {
                }
            }
        }
    }
}

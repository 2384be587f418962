/*
 * Resolves resource IDs by name at run time, with each public method passing its resource type to
 * one shared lookup against the app's own package. The Resources object and package name are
 * cached from the first Context seen and reused for every later call, whatever context is passed
 * then.
 */
package com.Aries.share.android.utils;

import android.content.Context;
import android.content.res.Resources;

public final class RR {
    private static String _packageName = null;
    private static Resources _resources = null;

    public static final int anim(Context context, String name) {
        return identifier(context, name, "anim");
    }

    public static final int color(Context context, String name) {
        return identifier(context, name, "color");
    }

    public static final int dimen(Context context, String name) {
        return identifier(context, name, "dimen");
    }

    public static final int drawable(Context context, String name) {
        return identifier(context, name, "drawable");
    }

    public static final int id(Context context, String name) {
        return identifier(context, name, "id");
    }

    /**
     * getIdentifier returns 0 when no resource of that name and type exists, so callers get 0
     * rather than an exception.
     */
    private static final int identifier(Context context, String name, String type) {
        if (_resources == null) {
            _resources = context.getResources();
        }
        return _resources.getIdentifier(name, type, packageName(context));
    }

    public static final int layout(Context context, String name) {
        return identifier(context, name, "layout");
    }

    public static final int menu(Context context, String name) {
        return identifier(context, name, "menu");
    }

    private static final String packageName(Context context) {
        if (_packageName == null) {
            _packageName = context.getPackageName();
        }
        return _packageName;
    }

    /**
     * YgBasicConfigReader uses this to locate its properties file among the raw resources.
     */
    public static final int raw(Context context, String name) {
        return identifier(context, name, "raw");
    }

    public static final int string(Context context, String name) {
        return identifier(context, name, "string");
    }

    public static final int style(Context context, String name) {
        return identifier(context, name, "style");
    }
}

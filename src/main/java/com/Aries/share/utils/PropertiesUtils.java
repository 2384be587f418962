package com.Aries.share.utils;

import android.content.Context;

import com.Aries.sdk.game.Aries4GameBasic;
import com.Aries.sdk.game.constant.YgConst;

import java.io.InputStream;
import java.util.Properties;

public class PropertiesUtils {
    /**
     * The raw resource loaded as Properties; null when the id is 0 or it can't be read.
     */
    public static Properties getPropertiesFromRaw(Context context, int rawId) {
        if (rawId == 0) {
            return null;
        }
        try {
            InputStream in = context.getResources().openRawResource(rawId);
            try {
                Properties properties = new Properties();
                properties.load(in);
                return properties;
            } finally {
                in.close();
            }
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The basic config's resource name: the prefix and the pay channel name.
     */
    public static String getBaseConfigFileName(Context context) {
        return YgConst.CONST_basic_config_prefix + Aries4GameBasic.getInstance().getChannelName(context);
    }
}

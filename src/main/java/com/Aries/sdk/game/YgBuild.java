/*
 * Reads publishChannel from the common config raw resource on every call, with nothing cached. It
 * gives null when the resource is missing or unreadable or the key is absent.
 */
package com.Aries.sdk.game;

import android.content.Context;

import com.Aries.sdk.game.constant.YgConst;
import com.Aries.share.android.utils.RR;
import com.Aries.share.utils.PropertiesUtils;

import java.util.Properties;

/**
 * Build settings of the game, read from the common config.
 */
public class YgBuild {

	public static String getPublishChannelName(Context context) {
		Properties properties = PropertiesUtils.getPropertiesFromRaw(context, RR.raw(context, YgConst.CONST_common_config));
		return properties == null ? null : properties.getProperty("publishChannel");
	}
}

/*
 * Lets Unity read and write shared key-value strings through Aries4GameUtils, using Unity's
 * current activity as context; the log lines leave out both key and value.
 */
package com.Aries.sdk.game.unity;

import com.Aries.sdk.game.utils.Aries4GameUtils;
import com.Aries.share.android.utils.YLog;

public class UnitySupportUtils {

	private static final String TAG = "UnitySupportUtils";

	public static String getSharedData(String key) {
		YLog.i(TAG, "UnitySupportUtils getSharedData");
		return Aries4GameUtils.getSharedData(
				UnitySupportCommon.getCurrentActivity(), key);
	}

	public static void setSharedData(String key, String value) {
		YLog.i(TAG, "UnitySupportUtils setSharedData");
		Aries4GameUtils.setSharedData(UnitySupportCommon.getCurrentActivity(),
				key, value);
	}

}

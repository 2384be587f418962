/*
 * Unity entry point for Umeng online parameters that returns an empty string instead of null.
 */
package com.Aries.sdk.game.unity;

import android.app.Activity;

import com.Aries.sdk.game.umeng.YgOnlineConfig;
import com.Aries.share.android.utils.YLog;

/**
 * Unity 获取友盟在线参数
 * 
 */
public class UnitySupportOnlineConfig {

	private static final String TAG = "UnitySupportOnlineConfig";

	/**
	 * 获取在线参数，无结果时返回空字符串
	 */
	public static String getOnlineConfigInfo(String key) {
		YLog.d(TAG, "UnitySupportOnlineConfig->getOnlineConfigInfo(" + key + ")");

		String data = null;  
		if( key != null) {
			Activity activity = UnitySupportCommon.getCurrentActivity();
			data = YgOnlineConfig.getInstance().getOnlineConfigInfo(activity,key); 
		}
		
		// A null key, disabled Umeng and a missing parameter all become "", so Unity cannot tell
		// them apart from a parameter whose value is empty.
		return data == null? "":data; 
	}
}

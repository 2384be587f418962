/*
 * Static Unity entry points that log each call and forward Umeng events to YgAnalytics with
 * Unity's current activity as context. Nothing is reported when Umeng support is off.
 */
package com.Aries.sdk.game.unity;

import com.Aries.sdk.game.umeng.YgAnalytics;
import com.Aries.share.android.utils.YLog;

/**
 * 暴露友盟统计数据事件
 * 
 */
public class UnitySupportAnalytics{

	private static final String TAG = "UnitySupportAnalytics";

	/**
	 * 友盟统计数据事件
	 * 
	 * @param event_id
	 *            注册在umeng后台的事件iD
	 */
	public static void onEvent(String event_id) {
		YLog.i(TAG, "onEvent event_id=" + event_id);
		YgAnalytics.onEvent(UnitySupportCommon.getCurrentActivity(), event_id);
	}

	/**
	 * 友盟统计数据事件
	 * 
	 * @param event_id
	 *            注册在umeng后台的事件iD
	 * @param label
	 *            事件标签
	 */
	public static void onEvent(String event_id, String label) {
		YLog.i(TAG, "onEvent event_id=" + event_id + ",label=" + label);
		YgAnalytics.onEvent(UnitySupportCommon.getCurrentActivity(), event_id,
				label);
	}

}

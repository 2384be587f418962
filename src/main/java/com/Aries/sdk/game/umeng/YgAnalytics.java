/*
 * Wraps Umeng game analytics calls so each one does nothing unless
 * Aries4GameApplication.isSupportUmeng() returns true. Callers supply the Context, and both
 * onResume and oneKeyAnalytics refresh online configuration.
 */
package com.Aries.sdk.game.umeng;

import android.content.Context;

import com.Aries.sdk.game.Aries4GameApplication;
import com.umeng.analytics.game.UMGameAgent;

import java.util.HashMap;

public class YgAnalytics {
	public static void onEvent(Context context, String event_id) {
		if (Aries4GameApplication.isSupportUmeng())
			UMGameAgent.onEvent(context, event_id);
	}

	public static void onEvent(Context context, String event_id, String label) {
		if (Aries4GameApplication.isSupportUmeng())
			UMGameAgent.onEvent(context, event_id, label);
	}

	public static void onEvent(Context context, String event_id,
			HashMap<String, String> map, long duration) {
		if (Aries4GameApplication.isSupportUmeng()) {
			// Writes the duration as a string under "__ct__" into the caller's own map, so the map
			// is changed in place; a null map throws here when Umeng is supported.
			map.put("__ct__", String.valueOf(duration));
			UMGameAgent.onEvent(context, event_id, map);
		}
	}

	public static void onPause(Context context) {
		if (Aries4GameApplication.isSupportUmeng())
			UMGameAgent.onPause(context);
	}

	public static void onResume(Context context) {
		if (Aries4GameApplication.isSupportUmeng()) {
			// Refreshes online parameters on every resume, before the resume itself is reported.
			UMGameAgent.updateOnlineConfig(context);
			UMGameAgent.onResume(context);
		}
	}

	public static void oneKeyAnalytics(Context context) {
		if (Aries4GameApplication.isSupportUmeng()) {
			// 60000 ms, one minute, is passed as Umeng's session-continuation interval.
			UMGameAgent.setSessionContinueMillis(60000);
			UMGameAgent.updateOnlineConfig(context);
		}
	}
}

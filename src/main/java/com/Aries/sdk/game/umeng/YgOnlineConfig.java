/*
 * Lazily created singleton that reads one Umeng online parameter by key. It returns null when
 * Umeng is unsupported, when the key is null, or when Umeng has no value.
 */
package com.Aries.sdk.game.umeng;

import android.content.Context;

import com.Aries.sdk.game.Aries4GameApplication;
import com.Aries.share.android.utils.YLog;
import com.umeng.analytics.game.UMGameAgent;

public class YgOnlineConfig {

	private static final String TAG = "YgOnlineConfig";
	private static YgOnlineConfig mInstance = null;

	private YgOnlineConfig() {
	}

	public static YgOnlineConfig getInstance() {
		if (mInstance == null) {
			mInstance = new YgOnlineConfig();
		}
		return mInstance;
	}

	/**
	 * 获取在线参数
	 */
	public String getOnlineConfigInfo(Context context, String key) {
		String data = null;
		if(Aries4GameApplication.isSupportUmeng()){
	 		if(key != null) {
	 			data = UMGameAgent.getConfigParams(context, key);
	 		}
			// Logs whenever Umeng is supported, even for a null key, which prints as "online
			// config null=null".
			YLog.d(TAG, "online config " + key + "=" + data);
		}
	 	
		return data;

	}

}

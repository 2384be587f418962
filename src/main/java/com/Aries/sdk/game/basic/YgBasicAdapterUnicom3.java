package com.Aries.sdk.game.basic;

import android.content.Context;

import com.Aries.share.android.utils.YLog;

/**
 * Basic adapter of the unicom3 channel; its SDK is set up in YgChannelAdapterUnicom3.applicationInit.
 */
public class YgBasicAdapterUnicom3 extends YgBasicAdapterBase {

	private static final String TAG = "YgBasicAdapterUnicom3";

	@Override
	public void init(Context context) {
		YLog.i(TAG, "init");
	}
}

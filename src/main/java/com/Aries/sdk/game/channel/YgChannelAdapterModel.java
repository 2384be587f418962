/*
 * Holds one channel id and context and lazily builds, then caches, the channel adapter from
 * YgChannelAdapterFactory plus the basic, community and SMS-pay adapters that channel adapter
 * hands out. The constructor builds the basic adapter at once, which also forces the channel
 * adapter lookup. The other two sub-adapters are made on first request. Every sub-adapter getter
 * goes through getChannelAdapter, so an id the factory does not know leaves all three null.
 */
package com.Aries.sdk.game.channel;

import android.content.Context;

import com.Aries.sdk.game.basic.YgBasicAdapterBase;
import com.Aries.sdk.game.community.YgCommunityAdapterBase;
import com.Aries.sdk.game.smspay.YgSmsPayAdapterBase;
import com.Aries.share.android.utils.YLog;

public class YgChannelAdapterModel {

	private YgBasicAdapterBase mBasicAdapter;
	private YgChannelAdapterBase mChannelAdapter; // 对接
	private String mChannelId; // 渠道号
	private Context mContext;
	private YgCommunityAdapterBase mCommunityAdapter; // 社区
	private YgSmsPayAdapterBase mSmsPayAdapter; // 计费

	private static String TAG = "YgChannelAdapterModel";

	public static YgChannelAdapterModel createChannelModel(Context context, String channelId) {
		return new YgChannelAdapterModel(context, channelId);
	}

	private void init() {
		getBasicAdapter();
	}

	public YgChannelAdapterModel(Context context, String channelId) {
		mChannelId = channelId;
		mContext = context;
		init();
	}

	/**
	 * Builds the basic adapter only once and calls init on it with the stored context before
	 * caching it, so a non-null result has already been initialised.
	 */
	public YgBasicAdapterBase getBasicAdapter() {
		if (mBasicAdapter == null && getChannelAdapter() != null) {
			mBasicAdapter = getChannelAdapter().getBasicAdapter(mContext);
			mBasicAdapter.init(mContext);
		}
		return mBasicAdapter;
	}

	/**
	 * A failed factory lookup is not cached, so every later call retries it and logs the error
	 * again.
	 */
	public YgChannelAdapterBase getChannelAdapter() {
		if (mChannelAdapter == null) {
			mChannelAdapter = YgChannelAdapterFactory.getInstance().getChannelAdapter(mChannelId);
		}
		if (mChannelAdapter == null) {
			YLog.e(TAG, "getChannelAdapter is null");
		}
		return mChannelAdapter;
	}

	public YgCommunityAdapterBase getCommunityAdapter() {
		// Like the basic adapter, it stays null while no channel adapter exists for the id.
		if (mCommunityAdapter == null && getChannelAdapter() != null) {
			mCommunityAdapter = getChannelAdapter().getCommunityAdapter(mContext);
		}
		return mCommunityAdapter;
	}

	public YgSmsPayAdapterBase getSmsPayAdapter() {
		if (mSmsPayAdapter == null && getChannelAdapter() != null) {
			mSmsPayAdapter = getChannelAdapter().getSmsPayAdapter(mContext);
		}
		return mSmsPayAdapter;
	}
}

package com.Aries.sdk.game.channel;

import android.content.Context;

import com.Aries.sdk.game.YgBuild;
import com.Aries.sdk.game.constant.YgConst;
import com.Aries.share.android.utils.RR;
import com.Aries.share.android.utils.YLog;
import com.Aries.share.utils.PropertiesUtils;

import java.util.HashMap;
import java.util.Properties;

/**
 * Makes the channel adapter of a channel id once and keeps it, and resolves the pay channel id
 * from the common config: "payChannelId" when set, else "publishChannel".
 */
public class YgChannelAdapterFactory {

	private static final String TAG = "YgChannelAdapterFactory";
	private static YgChannelAdapterFactory mInstance;

	private HashMap<String, YgChannelAdapterBase> mAdapters = new HashMap<String, YgChannelAdapterBase>();
	private String mPayChannelId;
	private boolean mSpecificPayChannelId;

	public static YgChannelAdapterFactory getInstance() {
		if (mInstance == null) {
			mInstance = new YgChannelAdapterFactory();
		}
		return mInstance;
	}

	/**
	 * The class is the prefix plus the id with its first letter in upper case ("unicom3" gives
	 * YgChannelAdapterUnicom3); null for a null or unknown id.
	 */
	public YgChannelAdapterBase getChannelAdapter(String channelId) {
		if (channelId == null || channelId.length() == 0) {
			return null;
		}
		YgChannelAdapterBase adapter = mAdapters.get(channelId);
		if (adapter == null) {
			String className = YgIChannelConst.CHANNEL_PACKAGE_NAME_PREFEX + Character.toUpperCase(channelId.charAt(0)) + channelId.substring(1);
			try {
				adapter = (YgChannelAdapterBase) Class.forName(className).newInstance();
				mAdapters.put(channelId, adapter);
			} catch (Exception e) {
				YLog.e(TAG, "no channel adapter " + className, e);
			}
		}
		return adapter;
	}

	public String getPayChannelId(Context context) {
		if (mPayChannelId == null) {
			Properties properties = PropertiesUtils.getPropertiesFromRaw(context, RR.raw(context, YgConst.CONST_common_config));
			String payChannelId = properties == null ? null : properties.getProperty("payChannelId");
			mSpecificPayChannelId = payChannelId != null && payChannelId.length() > 0;
			mPayChannelId = mSpecificPayChannelId ? payChannelId : YgBuild.getPublishChannelName(context);
		}
		return mPayChannelId;
	}

	/**
	 * Whether the common config names a pay channel of its own, apart from the publish channel.
	 */
	public boolean isSpecificPayChannelId() {
		return mSpecificPayChannelId;
	}
}

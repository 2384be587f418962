/*
 * Base for community adapters that turns an achievement or leaderboard name into a
 * channel-specific id using a config. The nested ConfigReader converts a raw XML resource to JSON
 * with Xml2Json and caches it in static fields shared by every subclass. It reloads only when the
 * resolved resource name changes.
 */
package com.Aries.sdk.game.community;

import android.content.Context;

import com.Aries.sdk.game.Aries4GameBasic;
import com.Aries.sdk.game.YgBuild;
import com.Aries.sdk.game.channel.YgChannelAdapterFactory;
import com.Aries.share.android.utils.RR;
import com.Aries.share.android.utils.YLog;
import com.Aries.share.utils.Xml2Json;

import org.json.JSONObject;

public abstract class YgCommunityAdapterBase implements YgICommunityAdapter {

	private static final String TAG = "YgCommunityAdapterBase";

	/**
	 * Example: achievement a1 reads config entry a1 and returns its achieveId field. A missing
	 * config or entry leaves the result null and logs an error. getRankId does the same with
	 * rankId.
	 */
	protected String getAchieveId(Context context, String achievement) {
		String achieveId = null;
		JSONObject communityConfig = ConfigReader.getCommunityInfo(context);
		JSONObject achieveInfo = null;
		if (communityConfig != null) {
			achieveInfo = communityConfig.optJSONObject(achievement);
		}
		if (achieveInfo != null) {
			achieveId = achieveInfo.optString("achieveId");
		}
		if (achieveId == null) {
			YLog.e(TAG, "getAchieveId(),achieveId is null,achievement is " + achievement);
		}
		return achieveId;
	}

	protected String getRankId(Context context, String leaderboard) {
		String rankId = null;
		JSONObject communityConfig = ConfigReader.getCommunityInfo(context);
		JSONObject rankInfo = null;
		if (communityConfig != null) {
			rankInfo = communityConfig.optJSONObject(leaderboard);
		}
		if (rankInfo != null) {
			rankId = rankInfo.optString("rankId");
		}
		if (rankId == null) {
			YLog.e(TAG, "getRankId(),randkId is null,leaderboard is " + leaderboard);
		}
		return rankId;
	}

	static class ConfigReader {
		private static JSONObject mCommunityConfig;
		private static String lastConfigFileName;

		/**
		 * True until some config has loaded, and whenever the resolved name differs from the last
		 * one loaded.
		 */
		private static boolean isConfigChanged(String configFileName) {
			return (lastConfigFileName == null || !lastConfigFileName.equals(configFileName));
		}

		protected static JSONObject getCommunityInfo(Context context) {
			String configFileName = getConfigFileName(context);
			// A failed load sets mCommunityConfig to null and keeps the old lastConfigFileName, so
			// the next call tries again.
			if (mCommunityConfig == null || isConfigChanged(configFileName)) {
				mCommunityConfig = Xml2Json.getJsonFromXml(context, RR.raw(context, configFileName));
				if (mCommunityConfig == null) {
					YLog.e(TAG, "community config not exit,configFileName:" + configFileName);
				} else {
					lastConfigFileName = configFileName;
				}
			}
			return mCommunityConfig;
		}

		private static String getConfigFileName(Context context) {
			// The suffix is the publish channel name when the factory reports a specific pay
			// channel id, otherwise the basic channel name.
			return YgChannelAdapterFactory.getInstance().isSpecificPayChannelId() ? "aries_4_game_community_config_" + YgBuild.getPublishChannelName(context) : "aries_4_game_community_config_"
					+ Aries4GameBasic.getInstance().getChannelName(context);
		}
	}
}

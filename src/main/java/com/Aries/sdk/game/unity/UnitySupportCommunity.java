/*
 * Static bridge that exposes Aries4GameCommunity pages and score and achievement submissions to
 * Unity. Each method logs its name and arguments, reads Unity's current activity at call time, and
 * passes it to the community singleton with any IDs. Nothing here returns a result or sends a
 * callback to Unity, so the community singleton's own behaviour governs outcomes and errors.
 */
package com.Aries.sdk.game.unity;

import android.app.Activity;

import com.Aries.sdk.game.Aries4GameCommunity;
import com.Aries.share.android.utils.YLog;

/**
 * aries 游戏 Unity 社区接口支持<br>
 * 
 */
public class UnitySupportCommunity {

	private static final String TAG = "UnitySupportCommunity";

	/**
	 * 显示成就界面
	 */
	public static void showAchievementPage() {
		YLog.i(TAG, "showAchievementPage");
		// Read on every call instead of cached, so it follows whatever activity Unity currently
		// holds.
		Activity activity = UnitySupportCommon.getCurrentActivity();
		Aries4GameCommunity.getInstance().showAchievementPage(activity);
	}

	/**
	 * 显示社区界面
	 */
	public static void showCommunity() {
		YLog.i(TAG, "showCommunity");
		Activity activity = UnitySupportCommon.getCurrentActivity();
		Aries4GameCommunity.getInstance().showCommunity(activity);

	}

	/**
	 * 显示更多游戏界面
	 */
	public static void showMoreGamesPage() {
		YLog.i(TAG, "showMoreGamesPage");
		Activity activity = UnitySupportCommon.getCurrentActivity();
		Aries4GameCommunity.getInstance().showMoreGamesPage(activity);
	}

	/**
	 * 显示排行榜界面
	 * 
	 * @param lead
	 *            排行榜ID
	 */
	public static void showRankPage(String lead) {
		YLog.i(TAG, "showRankPage,leaderboard=" + lead);
		Activity activity = UnitySupportCommon.getCurrentActivity();
		// The leaderboard ID goes through unchanged, null and empty values included; checking it
		// is left to the community singleton.
		Aries4GameCommunity.getInstance().showRankPage(activity, lead);

	}

	/**
	 * 显示推荐游戏界面
	 */
	public static void showRecommendGamePage() {
		YLog.i(TAG, "showRecommendGamePage");
		Activity activity = UnitySupportCommon.getCurrentActivity();
		Aries4GameCommunity.getInstance().showRecommendGamePage(activity);

	}

	/**
	 * 提交成就
	 * 
	 * @param achievement
	 *            成就ID
	 */
	public static void submitAchievement(String achievement) {
		YLog.i(TAG, "submitAchievement,achievement=" + achievement);
		Activity activity = UnitySupportCommon.getCurrentActivity();
		// The achievement ID is forwarded as given, with no check here.
		Aries4GameCommunity.getInstance().submitAchievement(activity,
				achievement);
	}

	/**
	 * 提交分数
	 * 
	 * @param lead
	 *            排行榜ID
	 * @param value
	 *            分数
	 */
	public static void submitScore(String lead, int value) {
		YLog.i(TAG, "submitScore,leaderboard=" + lead + ",score=" + value);

		Activity activity = UnitySupportCommon.getCurrentActivity();
		// The score is passed as a plain int, with no range or sign check in this bridge.
		Aries4GameCommunity.getInstance().submitScore(activity, lead, value);
	}
}

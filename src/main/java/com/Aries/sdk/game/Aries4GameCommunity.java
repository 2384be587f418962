package com.Aries.sdk.game;

import android.app.Activity;

import com.Aries.sdk.game.community.YgCommunityAdapterBase;

/**
 * Community functions, each handed to the pay channel's community adapter.
 */
public class Aries4GameCommunity {

	private static Aries4GameCommunity mInstance;

	public static Aries4GameCommunity getInstance() {
		if (mInstance == null) {
			mInstance = new Aries4GameCommunity();
		}
		return mInstance;
	}

	private YgCommunityAdapterBase getAdapter(Activity activity) {
		return Aries4GameBasic.getInstance().getChannelAdapterModel(activity).getCommunityAdapter();
	}

	public void showAchievementPage(Activity activity) {
		getAdapter(activity).showAchievementPage(activity);
	}

	public void showCommunity(Activity activity) {
		getAdapter(activity).showCommunity(activity);
	}

	public void showMoreGamesPage(Activity activity) {
		getAdapter(activity).showMoreGamesPage(activity);
	}

	public void showRankPage(Activity activity, String rankId) {
		getAdapter(activity).showRankPage(activity, rankId);
	}

	public void showRecommendGamePage(Activity activity) {
		getAdapter(activity).showRecommendGamePage(activity);
	}

	public void submitScore(Activity activity, String rankId, int score) {
		getAdapter(activity).submitScore(activity, rankId, score);
	}

	public void submitAchievement(Activity activity, String achievement) {
		getAdapter(activity).openAchievement(activity, achievement);
	}
}

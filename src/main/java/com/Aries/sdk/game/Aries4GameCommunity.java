/*
 * Forwards each community call to the community adapter of the pay channel's model, which
 * Aries4GameBasic builds once and keeps. Each public method looks the adapter up again and does
 * nothing when it is null. Achievements, the community, more games, ranks, recommended games and
 * score submission all go the same way.
 */
package com.Aries.sdk.game;

import android.app.Activity;

import com.Aries.sdk.game.community.YgCommunityAdapterBase;

/**
 * Community functions, each handed to the pay channel's community adapter; nothing happens when
 * the pay channel has no adapter.
 */
public class Aries4GameCommunity {

	/**
	 * A lazily made singleton. It is not registered with YgInstanceManage, so
	 * Aries4GameBasic.destroy() leaves it in place.
	 */
	private static Aries4GameCommunity mInstance;

	public static Aries4GameCommunity getInstance() {
		if (mInstance == null) {
			mInstance = new Aries4GameCommunity();
		}
		return mInstance;
	}

	/**
	 * Goes through Aries4GameBasic's cached model. The activity's application context is used only
	 * when that model is first built; later activities just reach the same model.
	 */
	private YgCommunityAdapterBase getAdapter(Activity activity) {
		return Aries4GameBasic.getInstance().getChannelAdapterModel(activity).getCommunityAdapter();
	}

	public void showAchievementPage(Activity activity) {
		YgCommunityAdapterBase adapter = getAdapter(activity);
		if (adapter != null) {
			adapter.showAchievementPage(activity);
		}
	}

	public void showCommunity(Activity activity) {
		YgCommunityAdapterBase adapter = getAdapter(activity);
		if (adapter != null) {
			adapter.showCommunity(activity);
		}
	}

	public void showMoreGamesPage(Activity activity) {
		YgCommunityAdapterBase adapter = getAdapter(activity);
		if (adapter != null) {
			adapter.showMoreGamesPage(activity);
		}
	}

	public void showRankPage(Activity activity, String rankId) {
		YgCommunityAdapterBase adapter = getAdapter(activity);
		if (adapter != null) {
			adapter.showRankPage(activity, rankId);
		}
	}

	public void showRecommendGamePage(Activity activity) {
		YgCommunityAdapterBase adapter = getAdapter(activity);
		if (adapter != null) {
			adapter.showRecommendGamePage(activity);
		}
	}

	public void submitScore(Activity activity, String rankId, int score) {
		YgCommunityAdapterBase adapter = getAdapter(activity);
		if (adapter != null) {
			adapter.submitScore(activity, rankId, score);
		}
	}

	/**
	 * Submitting an achievement maps to the adapter's openAchievement, since the adapter has no
	 * separate submit call here.
	 */
	public void submitAchievement(Activity activity, String achievement) {
		YgCommunityAdapterBase adapter = getAdapter(activity);
		if (adapter != null) {
			adapter.openAchievement(activity, achievement);
		}
	}
}

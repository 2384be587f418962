/*
 * Community adapter for unicom3 in which every interface method has an empty body. Challenge
 * listeners are ignored, no page opens, and achievements and scores are dropped. The id lookups
 * inherited from the base class remain usable by it.
 */
package com.Aries.sdk.game.community;

import android.app.Activity;

import com.Aries.sdk.game.Aries4GameChallengeListener;

public class YgCommunityAdapterUnicom3 extends YgCommunityAdapterBase {

	@Override
	public void notifyChallengeOver(Activity activity, String personalId, int score) {

	}

	@Override
	public void notifyChallengeStart(Activity activity, String personalId) {

	}

	@Override
	public void openAchievement(Activity activity, String achievementId) {

	}

	@Override
	public void setChallengeListener(Aries4GameChallengeListener listener) {

	}

	@Override
	public void showAchievementPage(Activity activity) {

	}

	@Override
	public void showCirclePage(Activity activity) {

	}

	@Override
	public void showCommunity(Activity activity) {

	}

	@Override
	public void showFriendPage(Activity activity) {

	}

	@Override
	public void showMoreGamesPage(Activity activity) {

	}

	@Override
	public void showPKPage(Activity activity) {

	}

	@Override
	public void showRankPage(Activity activity, String rankId) {

	}

	@Override
	public void showRecommendGamePage(Activity activity) {

	}

	/**
	 * The rank id and value are discarded here, like every other call on this adapter.
	 */
	@Override
	public void submitScore(Activity activity, String combinedRankID, int combinedRank) {

	}

}

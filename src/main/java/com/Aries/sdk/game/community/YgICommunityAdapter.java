/*
 * Contract that each channel's community adapter fulfils for the game. Most methods take the
 * current Activity and open a community page: circle, rank, friend, achievement, PK, more games or
 * recommended games. The rest submit a combined score, unlock an achievement, and report challenge
 * start and end for a personal id. setChallengeListener registers the listener for friend
 * challenges. Implementations may leave any of these empty.
 */
package com.Aries.sdk.game.community;

import android.app.Activity;

import com.Aries.sdk.game.Aries4GameChallengeListener;

public interface YgICommunityAdapter {
	/**
	 * 设置好友对战监听器
	 * 
	 * @param listener
	 */
	public void setChallengeListener(Aries4GameChallengeListener listener);

	/**
	 * 显示用户所属朋友圈
	 */
	public void showCirclePage(Activity activity);

	/**
	 * 展示成就排行页面
	 * 
	 * @param rankId
	 */
	public void showRankPage(Activity activity, String rankId);

	/**
	 * 展示好友排行页面
	 */
	public void showFriendPage(Activity activity);

	/**
	 * 游戏社区相应接口
	 */
	public void showCommunity(Activity activity);

	/**
	 * 提交综合排行榜
	 * 
	 * @param combinedRankID
	 *            综合排行榜id
	 * @param combinedRank
	 *            综合排行的值
	 */
	public void submitScore(Activity activity, String combinedRankID, int combinedRank);

	/**
	 * 展示成就页面
	 */
	public void showAchievementPage(Activity activity);

	/**
	 * 获取成就
	 * 
	 * @param achievementId
	 */
	public void openAchievement(Activity activity, String achievementId);

	/**
	 * 展示pk排行页面
	 */
	public void showPKPage(Activity activity);

	/**
	 * 展示更多游戏页面
	 */
	public void showMoreGamesPage(Activity activity);

	/**
	 * 展示推荐游戏页面
	 */
	public void showRecommendGamePage(Activity activity);

	/**
	 * 通知对战开始
	 */
	public void notifyChallengeStart(Activity activity, String personalId);

	/**
	 * 通知对战结束
	 */
	public void notifyChallengeOver(Activity activity, String personalId, int score);
}

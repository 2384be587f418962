package com.Aries.sdk.game;

/**
 * 好友对战监听器, set on a community adapter.
 */
public interface Aries4GameChallengeListener {
}

/*
 * Stand-in for Umeng's UMGameAgent (an analytics server that can't be had here): the game form of
 * MobclickAgent, whose logging stand-in it takes over as it is.
 */
package com.umeng.analytics.game;

import com.umeng.analytics.MobclickAgent;

public class UMGameAgent extends MobclickAgent {
}

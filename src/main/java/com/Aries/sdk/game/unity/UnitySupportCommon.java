/*
 * Gives the Unity bridges one place to read UnityPlayer.currentActivity and to send a string
 * message to a named GameObject method.
 */
package com.Aries.sdk.game.unity;

import android.app.Activity;

import com.unity3d.player.UnityPlayer;

/**
 * 公用变量
 */
public class UnitySupportCommon {
	/**
	 * 获取当前主Activity
	 */
	public static Activity getCurrentActivity() {
		return UnityPlayer.currentActivity;
	}

	public static void unitySendMessage(String obj, String method, String msg) {
		UnityPlayer.UnitySendMessage(obj, method, msg);
	}
}

/*
 * Static bridge that lets Unity reach Aries4GameBasic for destroy, exit, channel names and music
 * availability, each using Unity's current activity. Exit results return to Unity through
 * mBasicMessageStruct, which setExitGameCallback sets. If exitGame runs before a callback is set,
 * the result is dropped. The struct is shared static state, and each callback mutates it before
 * sending.
 */
package com.Aries.sdk.game.unity;

import android.app.Activity;

import com.Aries.sdk.game.Aries4GameBasic;
import com.Aries.share.android.utils.YLog;

/**
 * aries 游戏 Unity 基础接口支持<br>
 * 负责初始化aries 游戏相关基础功能接口
 */
public class UnitySupportBasic {
	/**
	 * Exit-callback target shared by all exit listeners; null means results are not sent.
	 */
	private static UnityMessageStruct mBasicMessageStruct;
	private static final String TAG = "UnitySupportBasic";

	/**
	 * 退出aries游戏
	 */
	public static void destroy() {
		YLog.i(TAG, "destroy()");
		Aries4GameBasic.getInstance().destroy();
	}

	/**
	 * 退出游戏，游戏退出的回调{@link #setExitGameCallback},
	 * 该方法是否能被调用，以及回调方法内部是否被调用，由当前是否有支持退出游戏的渠道，
	 * 及该游戏是否支持渠道退出功能,同时渠道实现给的退出界面是否支持取消功能这三方面决定
	 */
	public static void exitGame() {
		YLog.i(TAG, "exitGame()");
		// Each call creates a new listener that reads mBasicMessageStruct when the result fires,
		// not when exitGame is called, so a later setExitGameCallback affects pending exits.
		Aries4GameBasic.getInstance().exitGame(getCurrentActivity(),
				newAries4GameExitListener());

	}

	/**
	 * 获取当前游戏的计费渠道<br>
	 * 已弃用，由{@link #getPayChannelName()}替代<br>
	 * 
	 * @return 计费渠道
	 */
	@Deprecated
	public static String getChannelName() {
		return getPayChannelName();
	}

	private static Activity getCurrentActivity() {
		return UnitySupportCommon.getCurrentActivity();
	}

	/**
	 * 获取当前游戏的计费渠道<br>
	 * 替代{@link #getChannelName()} <br>
	 * 
	 * @return 计费渠道
	 */
	public static String getPayChannelName() {
		YLog.i(TAG, "getPayChannelName()");
		return Aries4GameBasic.getInstance()
				.getChannelName(getCurrentActivity());
	}

	/**
	 * 获取当前游戏的发行渠道
	 */
	public static String getPublishChannelName() {
		YLog.i(TAG, "getPublishChannelName()");
		return Aries4GameBasic.getInstance().getPublishChannelName(
				getCurrentActivity());
	}

	/**
	 * 已弃用，无需游戏主动调用，仅输出日志
	 */
	public static void init() {
		YLog.i(TAG, "init method Deprecated");
		 
	}

	/**
	 * 当前音乐是否在功放<br>
	 * Unity 游戏可以根据此接口类决定是否自动关闭游戏音乐<br>
	 * 
	 * @return true 为正常音量的播放音乐 false 不能播放音乐 ( 如正在通话，短信响应等 )
	 */
	public static boolean isMusicAvailable() {
		YLog.i(TAG, "isMusicAvailable()");
		return Aries4GameBasic.getInstance().isMusicAvailable(
				getCurrentActivity());
	}

	private static Aries4GameBasic.Aries4GameExitListener newAries4GameExitListener() {
		return new Aries4GameBasic.Aries4GameExitListener() {
			@Override
			public void onGameExit(boolean isOk) {
				// Sends what=1 when isOk is true and what=0 otherwise; msg is never set here, so a
				// confirmed exit sends {"what":1}.
				if (null != mBasicMessageStruct) {
					if (isOk) {
						mBasicMessageStruct.setWhat(1);
						UnitySupportCommon.unitySendMessage(mBasicMessageStruct
								.getObjName(), mBasicMessageStruct
								.getMethodName(), mBasicMessageStruct
								.getMessage());
					} else {
						mBasicMessageStruct.setWhat(0);
						UnitySupportCommon.unitySendMessage(mBasicMessageStruct
								.getObjName(), mBasicMessageStruct
								.getMethodName(), mBasicMessageStruct
								.getMessage());
					}
				}
			}
		};
	}

	/**
	 * 设置退出游戏回调参数，简单来说就是告知Unity本地 "在退出界面，当支付渠道无具体退出方案时，
	 * 会主动告知Unity本地 是否主动退出游戏" <br>
	 * 此方法结合 {@link #exitGame()} 一起使用，且只需要调用一次 <br>
	 * 
	 * @param objName
	 *            设置方法所属的对象 如果为空 回调设置无效
	 * @param methodName
	 *            退出游戏回调方法 如果为空 回调设置无效
	 */
	public static void setExitGameCallback(String objName, String methodName) {
		YLog.i(TAG, "setExitGameCallback(), objName=" + objName
				+ ", methodName=" + methodName);
		// A null objName, or a null or empty methodName, clears the callback; an empty objName is
		// still accepted.
		if (objName == null || methodName == null || methodName.length() < 1)
			mBasicMessageStruct = null;
		else
			mBasicMessageStruct = new UnityMessageStruct(objName, methodName);
	}

}

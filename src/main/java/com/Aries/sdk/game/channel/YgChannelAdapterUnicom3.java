/*
 * Channel adapter for unicom3. It names the channel, points to the Unicom3 basic, community and
 * SMS-pay adapter classes, and returns 4 from getIdOfOperator. At application start it loads the
 * megjb native library in the main process, then initialises the com.unicom.dcLoader Utils SDK
 * with a listener that only prints the four result values.
 */
package com.Aries.sdk.game.channel;

import android.app.ActivityManager;
import android.content.Context;
import android.util.Log;

import com.Aries.sdk.game.basic.YgBasicAdapterUnicom3;
import com.Aries.sdk.game.community.YgCommunityAdapterUnicom3;
import com.Aries.sdk.game.smspay.YgSmsPayAdapterUnicom3;
import com.unicom.dcLoader.Utils;

public class YgChannelAdapterUnicom3 extends YgChannelAdapterBase {

	public static final String GAME_CHANNEL_NAME = "unicom3";

	/**
	 * The native library is loaded only when the current process name equals the package name,
	 * while the SDK init below runs in every process that calls this.
	 */
	@Override
	public void applicationInit(Context context) {
		// 仅在主进程中加载 native 库
		if (getCurProcessName(context).equals(context.getPackageName())) {
			Log.i("xyf", "[unipay] Do application init");
			System.loadLibrary("megjb");
			Log.i("xyf", "[unipay] load megjb.so");
		}
		Log.i("MyApplication", "--------------------[unipay] call unipay sdk init---------------------");
		Utils.getInstances().initSDK(context, new Utils.UnipayPayResultListener() {

			@Override
			public void PayResult(String resultText, int code1, int code2, String message) {
				System.out.print(resultText + "---" + code1 + "---" + code2 + "----" + message);
			}
		});
		System.out.print("unipay sdk init sucess----");
	}

	@Override
	public Class<?> getBasicAdapterClass() {
		return YgBasicAdapterUnicom3.class;
	}

	@Override
	public String getChannelName() {
		return GAME_CHANNEL_NAME;
	}

	@Override
	public Class<?> getCommunityAdapterClass() {
		return YgCommunityAdapterUnicom3.class;
	}

	@Override
	public Class<?> getPayAdapterClass() {
		return YgSmsPayAdapterUnicom3.class;
	}

	@Override
	public int getIdOfOperator() {
		return 4;
	}

	/**
	 * Finds this process's name by matching its pid against ActivityManager's running app
	 * processes. If no entry matches, the empty string is returned and the library load above is
	 * skipped.
	 */
	String getCurProcessName(Context context) {
		int pid = android.os.Process.myPid();
		ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		for (ActivityManager.RunningAppProcessInfo appProcess : activityManager.getRunningAppProcesses()) {
			if (appProcess.pid == pid) {
				return appProcess.processName;
			}
		}
		return "";
	}
}

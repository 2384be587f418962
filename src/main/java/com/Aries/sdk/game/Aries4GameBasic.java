package com.Aries.sdk.game;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.media.AudioManager;

import com.Aries.sdk.game.channel.YgChannelAdapterFactory;
import com.Aries.sdk.game.channel.YgChannelAdapterModel;
import com.Aries.sdk.game.instance.manage.YgIinstanceManage;
import com.Aries.sdk.game.instance.manage.YgInstanceManage;

/**
 * Basic functions of the game: the pay channel and its adapters, the publish channel, music and
 * exit. Registered with YgInstanceManage, so destroy() drops it and the next getInstance() makes it
 * anew.
 */
public class Aries4GameBasic implements YgIinstanceManage {

	private static final String TAG = "Aries4GameBasic";
	private static Aries4GameBasic mInstance;

	private YgChannelAdapterModel mChannelModel;

	public interface Aries4GameExitListener {
		void onGameExit(boolean isOk);
	}

	public static Aries4GameBasic getInstance() {
		if (mInstance == null) {
			mInstance = new Aries4GameBasic();
			YgInstanceManage.getInstance().addManage(TAG, mInstance);
		}
		return mInstance;
	}

	/**
	 * The adapters of the pay channel, made once with the application context.
	 */
	public YgChannelAdapterModel getChannelAdapterModel(Context context) {
		if (mChannelModel == null) {
			Context appContext = context.getApplicationContext();
			mChannelModel = YgChannelAdapterModel.createChannelModel(appContext, getChannelName(appContext));
		}
		return mChannelModel;
	}

	/**
	 * 计费渠道
	 */
	public String getChannelName(Context context) {
		return YgChannelAdapterFactory.getInstance().getPayChannelId(context);
	}

	/**
	 * 发行渠道
	 */
	public String getPublishChannelName(Context context) {
		return YgBuild.getPublishChannelName(context);
	}

	/**
	 * False while the audio is not in its normal mode, as during a call.
	 */
	public boolean isMusicAvailable(Context context) {
		AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
		return audioManager.getMode() == AudioManager.MODE_NORMAL;
	}

	/**
	 * The unicom3 pay channel has no exit screen of its own: a confirm dialog asks, and the game
	 * itself quits when the listener gets true.
	 */
	public void exitGame(final Activity activity, final Aries4GameExitListener listener) {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
				dialog.setTitle("\u63d0\u793a");
				dialog.setMessage("\u786e\u5b9a\u9000\u51fa\u6e38\u620f\u4e48\uff1f");
				dialog.setPositiveButton("\u786e\u5b9a", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						listener.onGameExit(true);
					}
				}).setNegativeButton("\u53d6\u6d88", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						listener.onGameExit(false);
					}
				});
				dialog.setCancelable(false);
				dialog.create().show();
			}
		});
	}

	public void destroy() {
		YgInstanceManage.getInstance().destroyInstance();
	}

	@Override
	public void destroyInstance() {
		mInstance = null;
	}
}

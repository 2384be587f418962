package com.Aries.sdk.game;

import android.app.Activity;

import com.Aries.sdk.game.constant.YgIRMSConst;
import com.Aries.sdk.game.smspay.YgSmsPayAdapterBase;
import com.Aries.share.android.utils.YoSharedPreferences;

/**
 * Pays through the pay channel's adapter and records each product that was paid for.
 */
public class Aries4GameSmsPay {

	private static final String PAID = "paid";
	private static Aries4GameSmsPay mInstance;

	public static Aries4GameSmsPay getInstance() {
		if (mInstance == null) {
			mInstance = new Aries4GameSmsPay();
		}
		return mInstance;
	}

	/**
	 * A product is recorded as paid on success only. Without a pay adapter for the pay channel the
	 * pay fails.
	 */
	public void startPay(final Activity activity, final String productId, final Aries4GameSmsPayListener listener) {
		YgSmsPayAdapterBase adapter = Aries4GameBasic.getInstance().getChannelAdapterModel(activity).getSmsPayAdapter();
		if (adapter == null) {
			listener.onFailed();
			return;
		}
		adapter.pay(activity, productId, new Aries4GameSmsPayListener() {

			@Override
			public void onSuccess() {
				YoSharedPreferences.setSharedPre(activity, YgIRMSConst.RMS_Aries4GAME_PAID_PRODUCTS, productId, PAID);
				listener.onSuccess();
			}

			@Override
			public void onFailed() {
				listener.onFailed();
			}

			@Override
			public void onCanceled() {
				listener.onCanceled();
			}
		});
	}

	public boolean isPaid(Activity activity, String productId) {
		return PAID.equals(YoSharedPreferences.getSharedPreDefault(activity, YgIRMSConst.RMS_Aries4GAME_PAID_PRODUCTS, productId));
	}
}

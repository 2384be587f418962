/*
 * Hands a pay for one product id to the Unicom SDK's shared instance. It then maps the SDK's
 * result callback onto the three outcomes of the pay listener.
 */
package com.Aries.sdk.game.smspay;

import android.app.Activity;

import com.Aries.sdk.game.Aries4GameSmsPayListener;
import com.Aries.share.android.utils.YLog;
import com.unicom.dcLoader.Utils;

/**
 * Pays through the Unicom SDK and turns its result code into success, failure or cancel.
 */
public class YgSmsPayAdapterUnicom3 extends YgSmsPayAdapterBase {

	private static final String TAG = "YgSmsPayAdapterUnicom3";

	@Override
	public void pay(Activity activity, String productId, final Aries4GameSmsPayListener listener) {
		Utils.getInstances().pay(activity, productId, new Utils.UnipayPayResultListener() {

			@Override
			public void PayResult(String payCode, int code1, int code2, String message) {
				YLog.i(TAG, "PayResult " + payCode + "," + code1 + "," + code2 + "," + message);
				// Only code1 decides the outcome: PAY_SUCCESS gives onSuccess, PAY_CANCEL gives
				// onCanceled, and any other value gives onFailed. code2 and the message are only
				// logged.
				switch (code1) {
				case Utils.PAY_SUCCESS:
					listener.onSuccess();
					break;
				case Utils.PAY_CANCEL:
					listener.onCanceled();
					break;
				default:
					listener.onFailed();
					break;
				}
			}
		});
	}
}

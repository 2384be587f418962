package com.Aries.sdk.game.smspay;

import android.app.Activity;

import com.Aries.sdk.game.Aries4GameSmsPayListener;

/**
 * Base of a channel's pay adapter.
 */
public abstract class YgSmsPayAdapterBase {

	public abstract void pay(Activity activity, String productId, Aries4GameSmsPayListener listener);
}

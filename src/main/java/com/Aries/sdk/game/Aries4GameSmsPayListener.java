package com.Aries.sdk.game;

/**
 * The result of a pay.
 */
public interface Aries4GameSmsPayListener {

	public void onSuccess();

	public void onFailed();

	public void onCanceled();
}

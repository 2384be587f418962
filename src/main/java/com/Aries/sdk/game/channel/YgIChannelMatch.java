/*
 * Pairs flags saying whether to check connection and MulCM with the context-based checks
 * themselves.
 */
package com.Aries.sdk.game.channel;

import android.content.Context;

public interface YgIChannelMatch {

	public boolean isCheckConnect();

	public boolean isCheckMulCM();

	public boolean isConnected(Context context);

	public boolean isMulCM(Context context);
}

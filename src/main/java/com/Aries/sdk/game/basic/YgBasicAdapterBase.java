package com.Aries.sdk.game.basic;

import android.content.Context;

/**
 * Base of a channel's basic adapter, initialised once by YgChannelAdapterModel.
 */
public abstract class YgBasicAdapterBase {

	public abstract void init(Context context);
}

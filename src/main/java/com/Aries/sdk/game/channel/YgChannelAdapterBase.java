/*
 * Each channel subclass names its channel, its operator id and the classes of its basic, community
 * and pay adapters. The base turns each class into a new instance by reflection with the
 * no-argument constructor. Any failure is logged and gives null rather than an exception.
 */
package com.Aries.sdk.game.channel;

import android.content.Context;

import com.Aries.sdk.game.basic.YgBasicAdapterBase;
import com.Aries.sdk.game.community.YgCommunityAdapterBase;
import com.Aries.sdk.game.smspay.YgSmsPayAdapterBase;
import com.Aries.share.android.utils.YLog;

/**
 * Base of the channel adapters: each channel names its basic, community and pay adapter classes,
 * and a new instance of each is made on request.
 */
public abstract class YgChannelAdapterBase {

	private static final String TAG = "YgChannelAdapterBase";

	public abstract void applicationInit(Context context);

	public abstract Class<?> getBasicAdapterClass();

	public abstract String getChannelName();

	public abstract Class<?> getCommunityAdapterClass();

	public abstract Class<?> getPayAdapterClass();

	public abstract int getIdOfOperator();

	/**
	 * The context is unused. Each call makes a new instance, so a caller that needs one shared
	 * adapter must keep it.
	 */
	public YgBasicAdapterBase getBasicAdapter(Context context) {
		return (YgBasicAdapterBase) newAdapter(getBasicAdapterClass());
	}

	public YgCommunityAdapterBase getCommunityAdapter(Context context) {
		return (YgCommunityAdapterBase) newAdapter(getCommunityAdapterClass());
	}

	public YgSmsPayAdapterBase getSmsPayAdapter(Context context) {
		return (YgSmsPayAdapterBase) newAdapter(getPayAdapterClass());
	}

	/**
	 * Any exception is caught and turned into null. That includes a null class, which fails with a
	 * NullPointerException, and an abstract class or one with no public no-argument constructor.
	 */
	private Object newAdapter(Class<?> adapterClass) {
		try {
			return adapterClass.newInstance();
		} catch (Exception e) {
			YLog.e(TAG, "can't make adapter " + adapterClass, e);
			return null;
		}
	}
}

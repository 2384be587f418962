/*
 * Constants for channel adapters: a class-name prefix and an integer priority per channel, ranging
 * from 99 for tencent down to 0 for other.
 */
package com.Aries.sdk.game.channel;

public interface YgIChannelConst {

	/**
	 * Appending Unicom3 to this prefix gives the fully qualified name of YgChannelAdapterUnicom3.
	 */
	public static final String CHANNEL_PACKAGE_NAME_PREFEX = "com.Aries.sdk.game.channel.YgChannelAdapter";

	public static final int CHANNEL_Priority_cmcmm = 97;
	public static final int CHANNEL_Priority_duohe = 97;
	public static final int CHANNEL_Priority_cmcc = 96;
	public static final int CHANNEL_Priority_baidumdo = 96;
	public static final int CHANNEL_Priority_skymobi = 95;

	public static final int CHANNEL_Priority_tencent = 99;

	public static final int CHANNEL_Priority_tom = 98;

	public static final int CHANNEL_Priority_other = 0;
}

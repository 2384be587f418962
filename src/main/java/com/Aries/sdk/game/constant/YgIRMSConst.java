/*
 * Names of RMS storage keys, one for the support type and one for products already paid for.
 */
package com.Aries.sdk.game.constant;

public interface YgIRMSConst {
	// rms 名称
	public static final String RMS_Aries4GAME_SUPPORT_TYPE = "rms_Aries4game_support_type";
	// 已计费的计费点
	public static final String RMS_Aries4GAME_PAID_PRODUCTS = "rms_Aries4game_paid_products";

}

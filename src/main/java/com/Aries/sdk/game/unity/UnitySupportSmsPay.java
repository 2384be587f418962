/*
 * Lets Unity start SMS payments, ask whether a product was paid, and register one GameObject
 * method that receives every payment result. pay builds a listener that captures the productId.
 * When a result arrives, the listener writes a status code and the productId into the shared
 * payMessageStruct and sends its JSON to Unity. Results that arrive before setPayCallback is
 * called are logged only.
 */
package com.Aries.sdk.game.unity;

import android.app.Activity;

import com.Aries.sdk.game.Aries4GameSmsPay;
import com.Aries.sdk.game.Aries4GameSmsPayListener;
import com.Aries.share.android.utils.YLog;

/**
 * 短信计费的调用的类
 */
public class UnitySupportSmsPay {

	/**
	 * Shared by all pending listeners; each result overwrites what and msg just before sending.
	 */
	private static UnityMessageStruct payMessageStruct;
	private static final String TAG = "UnitySupportSmsPay";

	/**
	 * Status codes are 0 for success, 1 for failure and 2 for cancel; for example, cancelling "p1"
	 * sends {"what":2,"msg":"p1"}.
	 */
	private static Aries4GameSmsPayListener createSmsPayListener(
			final String productId) {
		return new Aries4GameSmsPayListener() {

			@Override
			public void onCanceled() {
				YLog.i(TAG, "pay onCanceled");
				if (null != payMessageStruct) {
					payMessageStruct.setWhat(2);
					payMessageStruct.setMsg(productId);
					UnitySupportCommon.unitySendMessage(payMessageStruct
							.getObjName(), payMessageStruct.getMethodName(),
							payMessageStruct.getMessage());
				}
			}

			@Override
			public void onFailed() {

				YLog.i(TAG, "pay onFailed");

				if (null != payMessageStruct) {

					payMessageStruct.setWhat(1);
					payMessageStruct.setMsg(productId);

					UnitySupportCommon.unitySendMessage(payMessageStruct
							.getObjName(), payMessageStruct.getMethodName(),
							payMessageStruct.getMessage());
				}
			}

			@Override
			public void onSuccess() {
				YLog.i(TAG, "pay onSuccess");
				if (null != payMessageStruct) {
					payMessageStruct.setWhat(0);
					payMessageStruct.setMsg(productId);

					UnitySupportCommon.unitySendMessage(payMessageStruct
							.getObjName(), payMessageStruct.getMethodName(),
							payMessageStruct.getMessage());
				}
			}
		};

	}

	/**
	 * 该计费点是否已经计费过了
	 * 
	 * @param productId
	 *            计费点
	 * @return true:该计费点已经计费过了false:该计费点还没有计费过
	 */
	public static boolean isPaid(String productId) {
		// Unlike the other entry points, this one is not logged.
		Activity activity = UnitySupportCommon.getCurrentActivity();
		return Aries4GameSmsPay.getInstance().isPaid(activity, productId);
	}

	/**
	 * 发起计费
	 * 
	 * @param productId
	 *            计费点
	 */
	public static void pay(String productId) {
		YLog.i(TAG, "pay productId=" + productId);
		Activity activity = UnitySupportCommon.getCurrentActivity();
		Aries4GameSmsPay.getInstance().startPay(activity, productId,
				createSmsPayListener(productId));
	}

	/**
	 * 设置计费回调函数,同时所有计费成功/失败.取消都会回调该函数
	 * 
	 * @param unityGameObject
	 *            unity的GameObject对象
	 * @param methodName
	 *            unity的GameObject方法名称
	 */
	public static void setPayCallback(String unityGameObject, String methodName) {
		// Only methodName is checked, so a null GameObject name still creates a callback struct.
		if (null == methodName || methodName.length() == 0)
			payMessageStruct = null;
		else
			payMessageStruct = new UnityMessageStruct(unityGameObject,
					methodName);
	}
	
	/**
	 * 已弃用，仅输出日志
	 */
	public static void setTrailTime(String productId, long second) {
		YLog.i(TAG, "setTrailTime method Deprecated");
	}

}

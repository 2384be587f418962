/*
 * Provides an Activity-bound dialog base that touches outside the dialog cannot close, and that
 * records its own dismissal in isDestroy. Both constructors store the activity and run the same
 * setup, which registers an internal dismiss listener on the Dialog superclass. The public
 * setOnDismissListener only stores the caller's listener. The internal listener sets the flag
 * first and then forwards to that stored listener.
 */
package com.Aries.sdk.game.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;

public class AriesBaseDialog extends Dialog {
	private OnDismissListener innerDismissListener;

	public AriesBaseDialog(Activity activity) {
		super(activity);
		mContext = activity;
		initBaseDialog();
	}

	private void createInnerDismissListener() {
		innerDismissListener = new Dialog.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialog) {
				// 标记对话框已销毁，并转发给外部设置的监听器
				AriesBaseDialog.this.isDestroy = true;
				if (outerDismissListener != null)
					outerDismissListener.onDismiss(dialog);
			}
		};

		// Registered through super because the override of setOnDismissListener below only stores
		// a listener; calling the override here would leave nothing installed on the dialog.
		super.setOnDismissListener(innerDismissListener);
	}

	public AriesBaseDialog(Activity activity, int flag) {
		super(activity, flag);
		mContext = activity;
		initBaseDialog();
	}

	private void initBaseDialog() {
		// 设定其他区域按下时，不能关闭Dialog
		setCanceledOnTouchOutside(false);
		
		createInnerDismissListener();
	}

	/**
	 * Dismisses only a loading dialog that is still showing, then clears the reference in every
	 * case.
	 */
	public void hideLoadingDialog() {
		if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
		}

		loadingDialog = null;
	}

	@Override
	public void setOnDismissListener(OnDismissListener listener) {
		outerDismissListener = listener;
	}

	protected Activity mContext;
	protected boolean isDestroy;
	private Dialog loadingDialog;
	private OnDismissListener outerDismissListener;
}

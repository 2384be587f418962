/*
 * Builds a cancelable alert dialog with an optional title and message and a single positive
 * button, and leaves it to the caller to show the dialog.
 */
package com.Aries.share.android.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

public class UIUtils {
    public static AlertDialog buildResultDialog(Activity activity, String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setCancelable(true);
        // A null or empty title or message is skipped, so the dialog may appear with only the
        // button.
        if ((title != null) && (title.length() > 0)) {
            builder.setTitle(title);
        }
        if ((message != null) && (message.length() > 0)) {
            builder.setMessage(message);
        }
        String negativeText = null;
        DialogInterface.OnClickListener negativeListener = null;
        if (negativeText != null) {
            if (negativeText.length() > 0) {
                builder.setNegativeButton(negativeText, negativeListener);
            }
        }
        String positiveText = "确定";
        if (positiveText != null) {
            if (positiveText.length() > 0) {
                // With a null listener, tapping the button still closes the dialog.
                builder.setPositiveButton(positiveText, null);
            }
        }
        return builder.create();
    }
}

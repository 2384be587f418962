/*
 * Stand-in for the Unicom pay SDK's Utils (a billing service, not rebuilt here): initSDK is logged,
 * and billing answers unpaid: every pay reports failure through the listener.
 */
package com.unicom.dcLoader;

import android.content.Context;
import android.util.Log;

public class Utils {
    public static final String TAG = "UnicomUtils";
    /** Result codes handed to PayResult. */
    public static final int PAY_SUCCESS = 1;
    public static final int PAY_FAILED = 2;
    public static final int PAY_CANCEL = 3;

    private static Utils instances;

    public static Utils getInstances() {
        if (instances == null) {
            instances = new Utils();
        }
        return instances;
    }

    public void initSDK(Context context, UnipayPayResultListener listener) {
        Log.i(TAG, "initSDK");
    }

    public void pay(Context context, String payCode, UnipayPayResultListener listener) {
        Log.i(TAG, "pay " + payCode + ": no billing here, unpaid");
        listener.PayResult(payCode, PAY_FAILED, 0, "unpaid");
    }

    public interface UnipayPayResultListener {
        void PayResult(String payCode, int code1, int code2, String message);
    }
}

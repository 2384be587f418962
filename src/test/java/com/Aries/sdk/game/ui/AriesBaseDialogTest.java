/*
 * Checks that AriesBaseDialog stays open on outside touches, and that dismissing it both sets
 * isDestroy and reaches the listener set by the caller.
 */
package com.Aries.sdk.game.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AriesBaseDialogTest {

    @Test
    public void outsideTouchKeepsItAndDismissReachesTheListener() {
        AriesBaseDialog dialog = new AriesBaseDialog(Robolectric.setupActivity(Activity.class));
        final AtomicInteger dismissed = new AtomicInteger();
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                dismissed.incrementAndGet();
            }
        });
        dialog.show();
        // The dialog has to be shown before this is read, because touch-outside cancelling is
        // checked on the live dialog.
        assertFalse(shadowOf(dialog).isCancelableOnTouchOutside());
        assertFalse(dialog.isDestroy);
        dialog.dismiss();
        // A dialog hands its dismissal to listeners through a message posted to the main looper,
        // so the looper is run before isDestroy and the counter are checked.
        ShadowLooper.idleMainLooper();
        assertTrue(dialog.isDestroy);
        assertEquals(1, dismissed.get());
    }
}

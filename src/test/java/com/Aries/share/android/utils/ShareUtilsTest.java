/*
 * Checks YLog's text, level and tag filtering, stack traces, saving and timers, then
 * YoSharedPreferences and UIUtils.buildResultDialog. tearDown turns logging off and resets it,
 * because YLog keeps its state in static members across tests.
 */
package com.Aries.share.android.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import java.io.ByteArrayOutputStream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ShareUtilsTest {

    @After
    public void tearDown() {
        YLog.setLogOn(false);
        YLog.reset();
    }

    @Test
    public void logKeepsNothingWhileOff() {
        YLog.i("A", "one");
        YLog.recordTime("k");
        // While logging is off, nothing is kept: the text stays empty and an unrecorded timer
        // reads -1.
        assertEquals("", YLog.getText());
        assertEquals(-1L, YLog.timeElapse("k"));
    }

    @Test
    public void logTextByLevelAndTag() {
        YLog.setLogOn(true);
        YLog.i("A", "one");
        YLog.e("B", "two");
        YLog.w("A", "three");
        // Level 4 picks only the info entry, not the warning or the error. With the last argument
        // true, each entry is written as a newline, the tag in brackets, a newline, the message
        // and two newlines.
        assertEquals("\n[A]\none\n\n", YLog.getText(4, false, true));
        // With the tag filter A, the entries "one" and "three" come out in order. Without tag
        // headers, the tag line is left empty, but its newlines remain.
        assertEquals("\n\none\n\n\n\nthree\n\n", YLog.getText("A", false, false));
    }

    @Test
    public void logShowsStackTraceAndSavesText() {
        YLog.setLogOn(true);
        YLog.e("B", "bad", new IllegalStateException("boom"));
        String text = YLog.getText(false, true);
        // The exception's stack trace follows the message and its blank line.
        assertTrue(text, text.startsWith("\n[B]\nbad\n\njava.lang.IllegalStateException: boom\n\tat "));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        YLog.saveTo(out);
        // saveTo writes exactly what the no-argument getText returns.
        assertEquals(YLog.getText(), out.toString());
    }

    @Test
    public void timeElapseIsRemovedOnceRead() {
        YLog.setLogOn(true);
        YLog.recordTime("k");
        // Passing false reads the time without removing it. The one-argument form removes it, so a
        // third read gives -1.
        assertTrue(YLog.timeElapse("k", false) >= 0);
        assertTrue(YLog.timeElapse("k") >= 0);
        assertEquals(-1L, YLog.timeElapse("k"));
    }

    @Test
    public void sharedPreferencesSetGetRemoveAndClearAll() {
        Context context = RuntimeEnvironment.getApplication();
        YoSharedPreferences.setSharedPre(context, "a", "k", "v");
        YoSharedPreferences.setSharedPre(context, "b", "k", "w");
        assertEquals("v", YoSharedPreferences.getSharedPreDefault(context, "a", "k"));
        YoSharedPreferences.removeSharedPre(context, "a", "k");
        // After removal, the given default comes back; with a null context, null comes back
        // instead of the default.
        assertEquals("none", YoSharedPreferences.getSharedPre(context, "a", "k", "none"));
        assertNull(YoSharedPreferences.getSharedPre(null, "b", "k", "none"));
        YoSharedPreferences.clearAllSharedPreferences(context);
        // Clearing removes the values in every file, including b, and a missing key then reads as
        // null.
        assertNull(YoSharedPreferences.getSharedPreDefault(context, "b", "k"));
    }

    @Test
    public void resultDialogHasTitleMessageAndOnlyOk() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        AlertDialog dialog = UIUtils.buildResultDialog(activity, "T", "M");
        dialog.show();
        assertEquals("T", shadowOf(dialog).getTitle());
        assertEquals("M", shadowOf(dialog).getMessage());
        // The positive button carries this fixed label, and no negative button is shown.
        assertEquals("确定", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText());
        assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        assertTrue(shadowOf(dialog).isCancelable());
        // An empty title stays empty, and a null message is accepted.
        assertFalse(shadowOf(UIUtils.buildResultDialog(activity, "", null)).getTitle().length() > 0);
    }
}

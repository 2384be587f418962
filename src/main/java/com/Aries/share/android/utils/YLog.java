/*
 * Records log messages in memory and forwards them to Android logcat, with helpers for timing,
 * text export and sending the log by email. Every level method funnels into one of two print
 * overloads, and these do nothing until setLogOn(true) switches the shared sLogOn flag on. Stored
 * entries in sItems can then be rendered through the getText overloads, optionally filtered by
 * level or tag, and written to a stream or emailed. recordTime and timeElapse share a keyed table
 * of start times, and reset empties both stores.
 */
package com.Aries.share.android.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.text.format.DateFormat;
import android.util.Log;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Hashtable;

public class YLog {
    public static final String DEFAULT_GROUP = "UG";
    public static final String DEFAULT_TAG = "UT";
    public static final String FILE_LOG = "ylog.txt";
    public static final String TAG = "Debug";
    /**
     * Maps a caller-chosen key to the start time in milliseconds set by recordTime.
     */
    private static Hashtable<String, Long> sTimeRecorder = new Hashtable<String, Long>();

    public static final void d(String msg) {
        print(DEFAULT_TAG, Log.DEBUG, msg);
    }

    public static final void d(String tag, String msg) {
        print(tag, Log.DEBUG, msg);
    }

    public static final void e(String msg) {
        print(DEFAULT_TAG, Log.ERROR, msg);
    }

    public static final void e(String tag, String msg) {
        print(tag, Log.ERROR, msg);
    }

    public static final void e(String tag, String msg, Exception exception) {
        print(tag, Log.ERROR, msg, exception);
    }

    public static final void email(Context context, String subject) {
        email(context, subject, getText());
    }

    /**
     * Any exception while sending, including during the file write, is caught and logged under
     * TAG, and that log call bypasses the sLogOn switch.
     */
    public static final void email(Context context, String subject, String text) {
        try {
            // When external storage is mounted, the text is written to a file and attached;
            // otherwise it goes in the message body.
            boolean mounted = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_SUBJECT, subject);
            if (mounted) {
                File file = Environment.getExternalStorageDirectory();
                // A failed mkdir only shows a toast and the code still goes on to the write, so
                // any error that follows ends up in the catch below.
                if (!file.exists() && !file.mkdir())
                    Toast.makeText(context, "Create directory on sd-card failed!", Toast.LENGTH_LONG).show();
                // The file is overwritten on each call, because FileOutputStream opens it without
                // append.
                file = new File(file + "/" + FILE_LOG);
                FileOutputStream out = new FileOutputStream(file);
                try {
                    out.write(text.getBytes("utf-8"));
                } finally {
                    out.close();
                }
                intent.putExtra(Intent.EXTRA_TEXT, "");
                intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
                // FILE_LOG ends in .txt, so the attachment is sent as text/plain.
                if (file.getName().endsWith(".gz"))
                    intent.setType("application/x-gzip");
                else if (file.getName().endsWith(".txt"))
                    intent.setType("text/plain");
                else
                    intent.setType("application/octet-stream");
            } else {
                intent.setType("plain/text");
                intent.putExtra(Intent.EXTRA_TEXT, text);
            }
            context.startActivity(Intent.createChooser(intent, subject));
        } catch (Exception exception) {
            Log.e(TAG, "send email failed", exception);
        }
    }

    private static final ArrayList<Item> filterByLevel(int level) {
        ArrayList<Item> items = new ArrayList<Item>();
        for (Item item : sItems) {
            if (item.mLevel == level)
                items.add(item);
        }
        return items;
    }

    /**
     * Matching calls mTag.equals, so every stored item needs a non-null tag here.
     */
    private static final ArrayList<Item> filterByTag(String tag) {
        ArrayList<Item> items = new ArrayList<Item>();
        for (Item item : sItems) {
            if (item.mTag.equals(tag))
                items.add(item);
        }
        return items;
    }

    public static final String getText() {
        return getText(sItems, true, true);
    }

    public static final String getText(int level, boolean withTime, boolean withTag) {
        return getText(filterByLevel(level), withTime, withTag);
    }

    public static final String getText(String tag, boolean withTime, boolean withTag) {
        return getText(filterByTag(tag), withTime, withTag);
    }

    /**
     * Items are joined in insertion order, and each is rendered by Item.toString with the chosen
     * flags.
     */
    private static final String getText(ArrayList<Item> items, boolean withTime, boolean withTag) {
        StringBuffer buffer = new StringBuffer();
        for (Item item : items)
            buffer.append(item.toString(withTime, withTag));
        return buffer.toString();
    }

    public static final String getText(boolean withTime, boolean withTag) {
        return getText(sItems, withTime, withTag);
    }

    public static final void i(String tag, String msg) {
        print(tag, Log.INFO, msg);
    }

    public static final boolean isLogOn() {
        return sLogOn;
    }

    /**
     * The entry is stored before it is forwarded. A level outside VERBOSE to ERROR is still stored
     * but is not sent to logcat.
     */
    public static final void print(String tag, int level, String msg) {
        if (sLogOn) {
            sItems.add(Item.createInstance(tag, level, msg, null));
            switch (level) {
                default:
                    break;

                case Log.VERBOSE:
                    Log.v(tag, msg);
                    break;

                case Log.DEBUG:
                    Log.d(tag, msg);
                    break;

                case Log.INFO:
                    Log.i(tag, msg);
                    break;

                case Log.WARN:
                    Log.w(tag, msg);
                    break;

                case Log.ERROR:
                    Log.e(tag, msg);
                    break;
            }
        }
    }

    public static final void print(String tag, int level, String msg, Exception exception) {
        if (sLogOn) {
            sItems.add(Item.createInstance(tag, level, msg, exception));
            switch (level) {
                default:
                    break;

                case Log.VERBOSE:
                    Log.v(tag, msg, exception);
                    break;

                case Log.DEBUG:
                    Log.d(tag, msg, exception);
                    break;

                case Log.INFO:
                    Log.i(tag, msg, exception);
                    break;

                case Log.WARN:
                    Log.w(tag, msg, exception);
                    break;

                case Log.ERROR:
                    Log.e(tag, msg, exception);
                    break;
            }
        }
    }

    /**
     * Nothing is recorded while logging is off, so a later timeElapse for that key returns -1.
     */
    public static final void recordTime(String key) {
        if (sLogOn)
            sTimeRecorder.put(key, System.currentTimeMillis());
    }

    public static final void reset() {
        sTimeRecorder.clear();
        sItems.clear();
    }

    public static final void saveTo(OutputStream out) {
        saveTo(out, getText());
    }

    /**
     * The writer is flushed but not closed, so the caller keeps ownership of out and must close
     * it.
     */
    public static final void saveTo(OutputStream out, String text) {
        new PrintWriter(out).append(text).flush();
    }

    public static final void setLogOn(boolean on) {
        sLogOn = on;
    }

    public static final long timeElapse(String key) {
        return timeElapse(key, true);
    }

    /**
     * Returns -1 when the key was never recorded. For example, a start of 1000 ms read at 1250 ms
     * gives 250, and with remove set to true a second call then returns -1.
     */
    public static final long timeElapse(String key, boolean remove) {
        Long start = sTimeRecorder.get(key);
        if (start == null)
            return -1L;
        long elapsed = System.currentTimeMillis() - start;
        if (remove)
            sTimeRecorder.remove(key);
        return elapsed;
    }

    public static final void v(String msg) {
        print(DEFAULT_TAG, Log.VERBOSE, msg);
    }

    public static final void v(String tag, String msg) {
        print(tag, Log.VERBOSE, msg);
    }

    public static final void w(String msg) {
        print(DEFAULT_TAG, Log.WARN, msg);
    }

    public static final void w(String tag, String msg) {
        print(tag, Log.WARN, msg);
    }

    public static final void w(String tag, String msg, Exception exception) {
        print(tag, Log.WARN, msg, exception);
    }

    /**
     * Shared in-memory store of every entry printed while logging was on; only reset clears it.
     */
    private static ArrayList<Item> sItems = new ArrayList<Item>();
    private static boolean sLogOn = false;

    /**
     * One stored log entry holding time, level, tag, message and an optional exception, all set
     * together by createInstance.
     */
    public static class Item {

        String mContent;

        Exception mException;

        int mLevel;

        String mTag;


        public static final Item createInstance(String tag, int level, String content, Exception exception) {
            Item item = new Item();
            item.mTime = System.currentTimeMillis();
            item.mLevel = level;
            item.mTag = tag;
            item.mContent = content;
            item.mException = exception;
            return item;
        }

        /**
         * Wall-clock milliseconds from createInstance, which toString formats when withTime is
         * set.
         */
        long mTime;

        public Item() {
        }

        /**
         * Produces a newline, then optional [time] and [tag] headers, then the content between
         * newlines followed by a blank line, then any stack trace. For example, tag UT and message
         * hi with withTime false give "\n[UT]\nhi\n\n".
         */
        public String toString(boolean withTime, boolean withTag) {
            StringBuffer buffer = new StringBuffer();
            buffer.append('\n');
            if (withTime)
                buffer.append('[').append(DateFormat.format("yyyy-MM-dd hh:mm:ss", mTime)).append(']');
            if (withTag)
                buffer.append('[').append(mTag).append(']');
            buffer.append('\n').append(mContent).append('\n').append('\n');
            if (mException != null) {
                ByteArrayOutputStream trace = new ByteArrayOutputStream();
                // Auto-flush is on, so the println calls inside printStackTrace push the trace
                // into the byte buffer before it is read.
                mException.printStackTrace(new PrintWriter(trace, true));
                try {
                    byte bytes[] = trace.toByteArray();
                    // If decoding fails, the entry is returned without its trace.
                    buffer.append(new String(bytes, "utf-8"));
                } catch (Exception exception) {
                }
            }
            return buffer.toString();
        }
    }
}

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
import java.util.Iterator;

/**
 * Keeps every printed entry in memory while logging is on, so entries grow until reset() is
 * called.
 */
public class YLog {
    public static final String DEFAULT_GROUP = "UG";
    public static final String DEFAULT_TAG = "UT";
    public static final String FILE_LOG = "ylog.txt";
    public static final String TAG = "Debug";
    /**
     * Hashtable is synchronized, but sItems is a plain ArrayList, so concurrent print calls are
     * not protected.
     */
    private static Hashtable<String, Long> sTimeRecorder = new Hashtable<String, Long>();

    public static final void d(String msg) {
        // Levels follow android.util.Log: 2 verbose, 3 debug, 4 info, 5 warn, 6 error.
        print("UT", 3, msg);
    }

    public static final void d(String tag, String msg) {
        print(tag, 3, msg);
    }

    public static final void e(String msg) {
        print("UT", 6, msg);
    }

    public static final void e(String tag, String msg) {
        print(tag, 6, msg);
    }

    public static final void e(String tag, String msg, Exception exception) {
        print(tag, 6, msg, exception);
    }

    public static final void email(Context context, String subject) {
        String text = getText();
        email(context, subject, text);
    }

    /**
     * Any failure, including file writing or no app handling the chooser, is logged and swallowed.
     */
    public static final void email(Context context, String subject, String text) {
        try {
            boolean mounted = "mounted".equals(Environment.getExternalStorageState());
            Intent intent = new Intent("android.intent.action.SEND");
            intent.putExtra("android.intent.extra.SUBJECT", subject);
            if (mounted) {
                File file = Environment.getExternalStorageDirectory();
                // Only a failure toast is shown; the code goes on to write the file anyway and may
                // throw, landing in the catch.
                if (!file.exists() && !file.mkdir())
                    Toast.makeText(context, "Create directory on sd-card failed!", 1).show();
                // The log is always written to ylog.txt at the storage root, overwriting any
                // earlier copy.
                file = new File((new StringBuilder()).append(file.toString()).append("/").append("ylog.txt").toString());
                FileOutputStream fileoutputstream = new FileOutputStream(file);
                try {
                    fileoutputstream.write(text.getBytes("utf-8"));
                } finally {
                    fileoutputstream.close();
                }
                intent.putExtra("android.intent.extra.TEXT", "");
                intent.putExtra("android.intent.extra.STREAM", Uri.fromFile(file));
                // With the fixed name ylog.txt, only the text/plain branch is reached.
                if (file.getName().endsWith(".gz"))
                    intent.setType("application/x-gzip");
                else if (file.getName().endsWith(".txt"))
                    intent.setType("text/plain");
                else
                    intent.setType("application/octet-stream");
            } else {
                // Without mounted storage the whole log goes inline as the message body.
                intent.setType("plain/text");
                intent.putExtra("android.intent.extra.TEXT", text);
            }
            context.startActivity(Intent.createChooser(intent, subject));
        } catch (Exception exception) {
            Log.e("Debug", "send email failed", exception);
        }
    }

    private static final ArrayList<Item> filterByLevel(int level) {
        ArrayList<Item> arraylist = new ArrayList<Item>();
        // Iterates sItems directly; a print from another thread during this loop can throw
        // ConcurrentModificationException.
        for (Item item : sItems) {
            if (item.mLevel == level)
                arraylist.add(item);
        }
        return arraylist;
    }

    private static final ArrayList<Item> filterByTag(String tag) {
        ArrayList<Item> arraylist = new ArrayList<Item>();
        for (Item item : sItems) {
            if (item.mTag.equals(tag))
                arraylist.add(item);
        }
        return arraylist;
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

    private static final String getText(ArrayList<Item> arraylist, boolean withTime, boolean withTag) {
        StringBuffer stringbuffer = new StringBuffer();
        // Appends each item inside the loop header; the body is empty.
        for (Iterator<Item> iterator = arraylist.iterator(); iterator.hasNext(); stringbuffer.append(iterator.next().toString(withTime, withTag))) ;
        return stringbuffer.toString();
    }

    public static final String getText(boolean withTime, boolean withTag) {
        return getText(sItems, withTime, withTag);
    }

    public static final void i(String tag, String msg) {
        print(tag, 4, msg);
    }

    public static final boolean isLogOn() {
        return sLogOn;
    }

    public static final void print(String tag, int level, String msg) {
        // Nothing is recorded or sent to logcat while logging is off, which is the default.
        if (sLogOn) {
            Item item = Item.createInstance(tag, level, msg, null);
            sItems.add(item);
            // Levels outside 2 to 6 are still stored in sItems but never reach logcat.
            switch (level) {
                default:
                    break;

                case 2:
                    Log.v(tag, msg);
                    break;

                case 3:
                    Log.d(tag, msg);
                    break;

                case 4:
                    Log.i(tag, msg);
                    break;

                case 5:
                    Log.w(tag, msg);
                    break;

                case 6:
                    Log.e(tag, msg);
                    break;
            }
        }
    }

    public static final void print(String tag, int level, String msg, Exception exception) {
        if (sLogOn) {
            Item item = Item.createInstance(tag, level, msg, exception);
            sItems.add(item);
            switch (level) {
                default:
                    break;

                case 2:
                    Log.v(tag, msg, exception);
                    break;

                case 3:
                    Log.d(tag, msg, exception);
                    break;

                case 4:
                    Log.i(tag, msg, exception);
                    break;

                case 5:
                    Log.w(tag, msg, exception);
                    break;

                case 6:
                    Log.e(tag, msg, exception);
                    break;
            }
        }
    }

    public static final void recordTime(String key) {
        // When logging is off no start time is stored, so timeElapse later returns -1.
        if (sLogOn)
            sTimeRecorder.put(key, Long.valueOf(System.currentTimeMillis()));
    }

    public static final void reset() {
        sTimeRecorder.clear();
        sItems.clear();
    }

    public static final void saveTo(OutputStream outputstream) {
        String text = getText();
        saveTo(outputstream, text);
    }

    public static final void saveTo(OutputStream outputstream, String text) {
        (new PrintWriter(outputstream)).append(text).flush();
    }

    public static final void setLogOn(boolean on) {
        sLogOn = on;
    }

    public static final long timeElapse(String key) {
        return timeElapse(key, true);
    }

    public static final long timeElapse(String key, boolean remove) {
        // Returns -1 for an unknown key or one already removed by an earlier call.
        Long start = sTimeRecorder.get(key);
        if (start == null)
            return -1L;
        // Measured with wall-clock time, so a clock change between calls can make the result wrong
        // or negative.
        long elapsed = System.currentTimeMillis() - start.longValue();
        if (remove)
            sTimeRecorder.remove(key);
        return elapsed;
    }

    public static final void v(String msg) {
        print("UT", 2, msg);
    }

    public static final void v(String tag, String msg) {
        print(tag, 2, msg);
    }

    public static final void w(String msg) {
        print("UT", 5, msg);
    }

    public static final void w(String tag, String msg) {
        print(tag, 5, msg);
    }

    public static final void w(String tag, String msg, Exception exception) {
        print(tag, 5, msg, exception);
    }

    private static ArrayList<Item> sItems = new ArrayList<Item>();
    private static boolean sLogOn = false;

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

        long mTime;

        public Item() {
        }

        public String toString(boolean withTime, boolean withTag) {
            StringBuffer stringbuffer = new StringBuffer();
            stringbuffer.append('\n');
            if (withTime)
                stringbuffer.append('[').append(DateFormat.format("yyyy-MM-dd hh:mm:ss", mTime)).append(']');
            if (withTag)
                stringbuffer.append('[').append(mTag).append(']');
            // Each entry starts with a newline and ends with a blank line, e.g.
            // "\n[time][tag]\nmsg\n\n".
            stringbuffer.append('\n').append(mContent).append('\n').append('\n');
            if (mException != null) {
                ByteArrayOutputStream bytearrayoutputstream = new ByteArrayOutputStream();
                mException.printStackTrace(new PrintWriter(bytearrayoutputstream, true));
                try {
                    byte bytes[] = bytearrayoutputstream.toByteArray();
                    // Encoding failures are ignored and only the stack trace is dropped.
                    stringbuffer.append(new String(bytes, "utf-8"));
                } catch (Exception exception) {
                }
            }
            return stringbuffer.toString();
        }
    }
}

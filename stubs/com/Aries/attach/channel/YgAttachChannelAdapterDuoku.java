/*
 * Stand-in for the Duoku channel SDK's adapter (not rebuilt here): logs each call with its
 * arguments; its exit finishes the activity, as the channel's own exit would.
 */
package com.Aries.attach.channel;

import android.app.Activity;
import android.content.Context;

public class YgAttachChannelAdapterDuoku extends YgAttachChannelStandIn {
    private static YgAttachChannelAdapterDuoku instance;

    public static YgAttachChannelAdapterDuoku getInstance() {
        if (instance == null) {
            instance = new YgAttachChannelAdapterDuoku();
        }
        return instance;
    }

    public void initApplication(Context context) {
        log("initApplication");
    }

    public void onResume(Activity activity) {
        log("onResume");
    }

    public void onDestroy(Activity activity) {
        log("onDestroy");
    }

    public void exitGame(Activity activity) {
        log("exitGame");
        activity.finish();
    }
}

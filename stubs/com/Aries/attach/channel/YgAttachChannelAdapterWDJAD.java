/*
 * Stand-in for the Wandoujia ad SDK's adapter (not rebuilt here): logs each call with its arguments.
 */
package com.Aries.attach.channel;

import android.app.Activity;

public class YgAttachChannelAdapterWDJAD extends YgAttachChannelStandIn {
    private static YgAttachChannelAdapterWDJAD instance;

    public static YgAttachChannelAdapterWDJAD getInstance() {
        if (instance == null) {
            instance = new YgAttachChannelAdapterWDJAD();
        }
        return instance;
    }

    public void init(Activity activity) {
        log("init");
    }

    public void showAppWidget(Activity activity, String tag, String position) {
        log("showAppWidget tag=" + tag + " position=" + position);
    }

    public void showAppWall(Activity activity) {
        log("showAppWall");
    }
}

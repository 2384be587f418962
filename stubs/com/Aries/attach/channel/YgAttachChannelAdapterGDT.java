/*
 * Stand-in for the GDT ad SDK's adapter (not rebuilt here): logs each call with its arguments.
 */
package com.Aries.attach.channel;

import android.app.Activity;

public class YgAttachChannelAdapterGDT extends YgAttachChannelStandIn {
    private static YgAttachChannelAdapterGDT instance;

    public static YgAttachChannelAdapterGDT getInstance() {
        if (instance == null) {
            instance = new YgAttachChannelAdapterGDT();
        }
        return instance;
    }

    public void showInterAD(Activity activity) {
        log("showInterAD");
    }
}

/*
 * Stand-in for the Youmi ad SDK's adapter (not rebuilt here): logs each call with its arguments.
 */
package com.Aries.attach.channel;

import android.app.Activity;

public class YgAttachChannelAdapterYoumi extends YgAttachChannelStandIn {
    private static YgAttachChannelAdapterYoumi instance;

    public static YgAttachChannelAdapterYoumi getInstance() {
        if (instance == null) {
            instance = new YgAttachChannelAdapterYoumi();
        }
        return instance;
    }

    public void initYoumi(Activity activity) {
        log("initYoumi");
    }

    public void showBanner(Activity activity) {
        log("showBanner");
    }

    public void showInterAD(Activity activity) {
        log("showInterAD");
    }

    public void showYmVideo(Activity activity) {
        log("showYmVideo");
    }
}

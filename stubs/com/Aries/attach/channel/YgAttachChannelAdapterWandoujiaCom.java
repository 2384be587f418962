/*
 * Stand-in for the Wandoujia channel SDK's adapter (sign-in, leaderboard) (not rebuilt here): logs each call with its arguments.
 */
package com.Aries.attach.channel;

import android.app.Activity;
import android.content.Context;

import java.util.Arrays;

public class YgAttachChannelAdapterWandoujiaCom extends YgAttachChannelStandIn {
    private static YgAttachChannelAdapterWandoujiaCom instance;

    public static YgAttachChannelAdapterWandoujiaCom getInstance() {
        if (instance == null) {
            instance = new YgAttachChannelAdapterWandoujiaCom();
        }
        return instance;
    }

    public void initApplication(Context context) {
        log("initApplication");
    }

    public void init(Activity activity) {
        log("init");
    }

    public void onPause(Activity activity) {
        log("onPause");
    }

    public void showRankBorad() {
        log("showRankBorad");
    }

    public void uploadScore(double[] scores) {
        log("uploadScore " + Arrays.toString(scores));
    }
}

/*
 * Stand-in for the Qihoo 360 sign-in and push SDK's adapter (not rebuilt here): logs each call with its arguments.
 */
package com.Aries.attach.channel;

import android.app.Activity;
import android.content.Context;

import java.util.Set;

public class YgAttachChannelAdapterQihoo extends YgAttachChannelStandIn {
    private static YgAttachChannelAdapterQihoo instance;

    public static YgAttachChannelAdapterQihoo getInstance() {
        if (instance == null) {
            instance = new YgAttachChannelAdapterQihoo();
        }
        return instance;
    }

    public void onCreate(Activity activity) {
        log("onCreate");
    }

    public void initqihoo(Activity activity) {
        log("initqihoo");
    }

    public void do360SdkLogin(Activity activity, boolean landscape) {
        log("do360SdkLogin landscape=" + landscape);
    }

    public void setTagsAndAlias(Context context, Set<String> tagSet, String alias) {
        log("setTagsAndAlias tags=" + tagSet + " alias=" + alias);
    }
}

/*
 * Shared part of the attach channel stand-ins (the ad, sign-in and channel SDKs behind the attach
 * utils, not rebuilt here): each stand-in logs what it was asked, with its arguments, under its own
 * class name.
 */
package com.Aries.attach.channel;

import android.util.Log;

abstract class YgAttachChannelStandIn {
    protected void log(String what) {
        Log.i(getClass().getSimpleName(), what);
    }
}

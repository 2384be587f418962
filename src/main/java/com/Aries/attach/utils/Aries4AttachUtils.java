/*
 * Public entry point that forwards every call unchanged to the package-private yg4AttachUtils,
 * which checks which channels are configured before reaching each channel adapter. Several public
 * names differ from their targets: showAdsWall calls showAdWall, showGDT calls showGDTInter,
 * showRankBoard calls showRank and showYmSpotAds calls showInterAD.
 */
package com.Aries.attach.utils;

import android.app.Activity;
import android.content.Context;

import java.util.Set;

public class Aries4AttachUtils {
    private static final String TAG = Aries4AttachUtils.class.getSimpleName();

    public static void do360Login(Activity activity, boolean landscape) {
        yg4AttachUtils.do360sdkLogin(activity, landscape);
    }

    /**
     * True only when the "duoku" channel took over the exit; on false the caller must handle
     * leaving the game itself.
     */
    public static boolean exitGame(Activity activity) {
        return yg4AttachUtils.exitGame(activity);
    }


    /**
     * The string returned by the delegate is discarded, so callers get no config value back.
     */
    public static void getUmengOnlineConfig(Context context, String key) {
        yg4AttachUtils.getUmengOnlineConfig(context, key);
    }

    public static void initAttachApplication(Context context) {
        yg4AttachUtils.initAttachApplication(context);
    }

    public static void onCreate(Activity activity) {
        yg4AttachUtils.onCreate(activity);
    }

    public static void onDestroy(Activity activity) {
        yg4AttachUtils.onDestroy(activity);
    }

    public static void onPause(Activity activity) {
        yg4AttachUtils.onPause(activity);
    }

    public static void onResume(Activity activity) {
        yg4AttachUtils.onResume(activity);
    }

    public static void setTagsAndAlias(Context context, Set<String> tagSet, String alias) {
        yg4AttachUtils.setTagsAndAlias(context, tagSet, alias);
    }

    public static void showAd(Activity activity) {
        yg4AttachUtils.showAd(activity);
    }

    public static void showAdsWall(Activity activity) {
        yg4AttachUtils.showAdWall(activity);
    }

    public static void showEasou(Activity activity) {
        yg4AttachUtils.showEasou(activity);
    }

    public static void showGDT(Activity activity) {
        yg4AttachUtils.showGDTInter(activity);
    }

    public static void showRankBoard(Activity activity) {
        yg4AttachUtils.showRank(activity);
    }

    public static void showYmBanner(Activity activity) {
        yg4AttachUtils.showYmBanner(activity);
    }

    public static void showYmSpotAds(Activity activity) {
        yg4AttachUtils.showInterAD(activity);
    }

    public static void showYmVideo(Activity activity) {
        yg4AttachUtils.showYmVideo(activity);
    }

    public static void umengEvent(Context context, String eventId, String tag) {
        yg4AttachUtils.umengEvent(context, eventId, tag);
    }

    /**
     * The varargs array is passed through as is; a call with no scores passes an empty array.
     */
    public static void uploadScores(Activity activity, double... scores) {
        yg4AttachUtils.uploadScores(activity, scores);
    }
}

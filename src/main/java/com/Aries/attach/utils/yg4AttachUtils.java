/*
 * Routes lifecycle events, ad requests, login, scoring and exit to the channel adapters enabled
 * for the build. Each channel has a short key that YgBasicConfigReader.isContain tests against the
 * given context, and each adapter is reached through its getInstance singleton. The lifecycle
 * hooks touch different subsets of adapters, so adding a channel means wiring it into each hook it
 * needs. Calls for an unconfigured channel are skipped, sometimes with an error log.
 */
package com.Aries.attach.utils;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.Aries.attach.channel.YgAttachChannelAdapterDuoku;
import com.Aries.attach.channel.YgAttachChannelAdapterGDT;
import com.Aries.attach.channel.YgAttachChannelAdapterQihoo;
import com.Aries.attach.channel.YgAttachChannelAdapterWDJAD;
import com.Aries.attach.channel.YgAttachChannelAdapterWandoujiaCom;
import com.Aries.attach.channel.YgAttachChannelAdapterYoumi;
import com.Aries.sdk.utils.YgBasicConfigReader;
import com.umeng.analytics.MobclickAgent;

import java.util.Set;

class yg4AttachUtils {
    private static final String TAG = yg4AttachUtils.class.getSimpleName();
    /**
     * Channel keys handed to isContain; each one guards the calls to a single adapter.
     */
    private static final String UMENG = "umeng";
    private static final String WDJAD = "wdjad";
    private static final String DK = "duoku";
    private static final String WDJCOM = "wdjcom";
    private static final String GDT = "gdt";
    private static final String EASOU = "easou";
    private static final String YOUMI = "youmi";
    private static final String QIHOO = "qihoo";

    /**
     * Any online value except exactly "off", including null for an unknown key, counts as on.
     */
    private static boolean checkUmeng(Activity context, String key) {
        boolean openUm = false;
        if (!"off".equals(MobclickAgent.getConfigParams(context, key))) {
            openUm = true;
        }
        Log.i("TRACE", "umeng 后台：" + openUm);
        return openUm;
    }


    /**
     * Unlike most methods here, no configuration check is made before calling the Qihoo adapter;
     * setTagsAndAlias behaves the same way.
     */
    public static void do360sdkLogin(Activity activity, boolean landscape) {
        YgAttachChannelAdapterQihoo.getInstance().do360SdkLogin(activity, landscape);
    }

    /**
     * @return true -- 有退出框并进行处理， false -- 没有退出框
     */
    public static boolean exitGame(Activity activity) {
        // Only the "duoku" channel supplies an exit flow, so builds without it always get false.
        if (YgBasicConfigReader.isContain(activity, DK)) {
            YgAttachChannelAdapterDuoku.getInstance().exitGame(activity);
        } else {
            Log.i("TRACE", "exitGame 没有掉出退出框");
            return false;
        }
        return true;
    }


    /**
     * Ignores the key and always returns null after logging.
     */
    public static String getUmengOnlineConfig(Context context, String key) {
        Log.i("TRACE", "不支持umeng，未配置");
        return null;
    }


    /**
     * The two checks are independent, so a build with both keys initialises Duoku first, then
     * WandoujiaCom.
     */
    public static void initAttachApplication(Context context) {
        if (YgBasicConfigReader.isContain(context, DK)) {
            YgAttachChannelAdapterDuoku.getInstance().initApplication(context);
        }
        if (YgBasicConfigReader.isContain(context, WDJCOM)) {
            YgAttachChannelAdapterWandoujiaCom.getInstance().initApplication(context);
        }
    }

    public static void onCreate(Activity activity) {
        if (YgBasicConfigReader.isContain(activity, QIHOO)) {
            YgAttachChannelAdapterQihoo.getInstance().onCreate(activity);
        }
    }

    public static void onDestroy(Activity activity) {
        if (YgBasicConfigReader.isContain(activity, DK)) {
            YgAttachChannelAdapterDuoku.getInstance().onDestroy(activity);
        }
    }


    /**
     * Only the WandoujiaCom adapter gets a pause call here.
     */
    public static void onPause(Activity activity) {
        if (YgBasicConfigReader.isContain(activity, WDJCOM)) {
            YgAttachChannelAdapterWandoujiaCom.getInstance().onPause(activity);
        }
        if (YgBasicConfigReader.isContain(activity, UMENG)) {
        }
    }

    /**
     * Runs on every resume, so each configured adapter's init method is called again over the
     * activity's life; the order is WDJAD, WandoujiaCom, Qihoo, Youmi, then Duoku's onResume.
     */
    public static void onResume(Activity activity) {
        if (YgBasicConfigReader.isContain(activity, WDJAD)) {
            YgAttachChannelAdapterWDJAD.getInstance().init(activity);
        }
        if (YgBasicConfigReader.isContain(activity, WDJCOM)) {
            YgAttachChannelAdapterWandoujiaCom.getInstance().init(activity);
        }
        if (YgBasicConfigReader.isContain(activity, QIHOO)) {
            YgAttachChannelAdapterQihoo.getInstance().initqihoo(activity);
        }
        if (YgBasicConfigReader.isContain(activity, YOUMI)) {
            YgAttachChannelAdapterYoumi.getInstance().initYoumi(activity);
        }
        if (YgBasicConfigReader.isContain(activity, EASOU)) {
        }

        if (YgBasicConfigReader.isContain(activity, UMENG)) {
        }
        if (YgBasicConfigReader.isContain(activity, DK)) {
            YgAttachChannelAdapterDuoku.getInstance().onResume(activity);
        }
    }


    public static void setTagsAndAlias(Context context, Set<String> tagSet, String alias) {
        YgAttachChannelAdapterQihoo.getInstance().setTagsAndAlias(context, tagSet, alias);
    }

    public static void showAd(Activity activity) {
        if (YgBasicConfigReader.isContain(activity, WDJAD)) {
            // Passes null for both extra arguments of showAppWidget.
            YgAttachChannelAdapterWDJAD.getInstance().showAppWidget(activity, null, null);
        } else {
            Log.e("TRACE", "不支持豌豆荚广告！");
        }
    }

    /**
     * Unlike showAd, an unconfigured channel here is skipped without any log.
     */
    public static void showAdWall(Activity activity) {
        if (YgBasicConfigReader.isContain(activity, WDJAD)) {
            YgAttachChannelAdapterWDJAD.getInstance().showAppWall(activity);
        }
    }


    public static void showEasou(Activity activity) {
        if (YgBasicConfigReader.isContain(activity, EASOU)) {
        } else {
            Log.e("TRACE", "-----------未配置宜搜---------------");
        }
    }


    /**
     * When "gdt" is absent only an error is logged and no ad is shown.
     */
    public static void showGDTInter(Activity activity) {
        if (YgBasicConfigReader.isContain(activity, GDT)) {
            YgAttachChannelAdapterGDT.getInstance().showInterAD(activity);
        } else {
            Log.e("TRACE", "-----------未配置广点通---------------");
        }
    }

    public static void showInterAD(Activity activity) {
        if (YgBasicConfigReader.isContain(activity, YOUMI)) {
            YgAttachChannelAdapterYoumi.getInstance().showInterAD(activity);
        } else {
            Log.e("TRACE", "-----------未配置有米---------------");
        }
    }

    /**
     * The activity is used only for the configuration check; showRankBorad takes no arguments.
     */
    public static void showRank(Activity activity) {
        if (YgBasicConfigReader.isContain(activity, WDJCOM)) {
            YgAttachChannelAdapterWandoujiaCom.getInstance().showRankBorad();
        }
    }

    public static void showYmBanner(Activity activity) {
        if (YgBasicConfigReader.isContain(activity, YOUMI)) {
            YgAttachChannelAdapterYoumi.getInstance().showBanner(activity);
        } else {
            Log.e("TRACE", "-----------未配置有米---------------");
        }
    }

    public static void showYmVideo(Activity activity) {
        if (YgBasicConfigReader.isContain(activity, YOUMI)) {
            YgAttachChannelAdapterYoumi.getInstance().showYmVideo(activity);
        } else {
            Log.e("TRACE", "-----------未配置有米---------------");
        }
    }


    public static void umengEvent(Context context, String eventId, String tag) {
        if (YgBasicConfigReader.isContain(context, UMENG)) {
        }
    }


    /**
     * The scores array reaches the adapter unchanged, so an empty call passes a zero-length array.
     */
    public static void uploadScores(Activity activity, double... scores) {
        if (YgBasicConfigReader.isContain(activity, WDJCOM)) {
            YgAttachChannelAdapterWandoujiaCom.getInstance().uploadScore(scores);
        }
    }
}

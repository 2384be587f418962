/*
 * Decides how a game exit is handled when the "duoku" channel is configured. checkUmeng first
 * reads "supportUmeng" from the base config properties resource; the value "false" turns the check
 * off, otherwise the Umeng online parameter decides. exitGame hands the exit to the Duoku adapter
 * when that check passes and otherwise shows its own confirmation dialog.
 */
package com.Aries.attach.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

import com.Aries.attach.channel.YgAttachChannelAdapterDuoku;
import com.Aries.sdk.utils.YgBasicConfigReader;
import com.Aries.share.android.utils.RR;
import com.Aries.share.utils.PropertiesUtils;
import com.umeng.analytics.MobclickAgent;

public class Aries4AttachDuoKuUtil {
    public static boolean checkUmeng(Activity context) {
        Context applicationContext = context.getApplicationContext();
        String umeng = PropertiesUtils.getPropertiesFromRaw(applicationContext, RR.raw(applicationContext, PropertiesUtils.getBaseConfigFileName(applicationContext))).getProperty("supportUmeng");
        if (umeng != null) {
            if (umeng.equals("false")) {
                Log.i("TRACE", "checkUmeng false");
                return false;
            }
        }
        // The key stays null when "duoku" is not configured, so the online parameter is then
        // looked up with a null key.
        String key = null;
        if (YgBasicConfigReader.isContain(context, "duoku")) {
            key = "ShowBaiduDuoku";
        }
        Log.i("TRACE", "\u53cb\u76df\u540e\u53f0  --->" + !"off".equals(MobclickAgent.getConfigParams(context, key)));
        // Any value other than exactly "off", including a missing one, counts as enabled.
        return !"off".equals(MobclickAgent.getConfigParams(context, key));
    }

    public static void exitGame(final Activity activity) {
        if (activity == null) {
            Log.e("TRACE", "activity is null");
        }
        // Without "duoku" configured this method does nothing.
        if (YgBasicConfigReader.isContain(activity, "duoku")) {
            if (checkUmeng(activity)) {
                YgAttachChannelAdapterDuoku.getInstance().exitGame(activity);
            } else {
                AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
                dialog.setTitle("\u63d0\u793a");
                dialog.setMessage("\u786e\u5b9a\u9000\u51fa\u6e38\u620f\u4e48\uff1f");
                dialog.setPositiveButton("\u786e\u5b9a", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        activity.finish(); // 退出游戏
                        return;
                    }
                }).setNegativeButton("\u53d6\u6d88", null);
                // Back presses cannot dismiss the dialog; the negative button has no listener and
                // only closes it.
                dialog.setCancelable(false);
                dialog.create().show();
            }
        }
    }
}

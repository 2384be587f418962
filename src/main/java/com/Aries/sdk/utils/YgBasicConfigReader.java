/*
 * Answers whether a channel name appears in the comma-separated useAttachSsdk property of a raw
 * properties resource. It parses that property into a static list on the first call and reuses the
 * list afterwards.
 */
package com.Aries.sdk.utils;

import android.content.Context;
import android.util.Log;

import com.Aries.sdk.game.constant.YgConst;
import com.Aries.share.android.utils.RR;
import com.Aries.share.utils.PropertiesUtils;

import java.util.ArrayList;
import java.util.Properties;

public class YgBasicConfigReader {
    private static ArrayList<String> allAttachChannels = null;

    public static boolean isContain(Context context, String channel) {
        // The list is assigned before loading. If the resource is missing, this call returns
        // false, and later calls see the empty list and return false without retrying.
        if (allAttachChannels == null) {
            allAttachChannels = new ArrayList<>();
            Properties properties = PropertiesUtils.getPropertiesFromRaw(context, RR.raw(context, YgConst.CONST_common_config));
            if (properties == null) {
                Log.e("TRACE", "can't find file Aries_4_game_common_config");
                return false;
            }
            String tools = properties.getProperty("useAttachSsdk", "");
            // Splitting "a,b" gives ["a","b"]. The empty default gives [""], so an empty channel
            // name then matches.
            String[] channels = tools.split(",");
            int len = channels.length;
            if (len > 0) {
                for (int i = 0; i < len; i++) {
                    allAttachChannels.add(channels[i]);
                }
            }
        }
        return allAttachChannels.contains(channel);
    }
}

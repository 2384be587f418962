/*
 * Checks that Aries4AttachUtils and Aries4AttachDuoKuUtil reach each configured attach channel. It
 * reads what each channel adapter logs under its own YgAttachChannelAdapter tag. Every test starts
 * from a fresh activity and an empty log, so only the calls made by that test are counted, in
 * order. Channels that are not configured must be skipped, and the exit path depends on the Umeng
 * online switch ShowBaiduDuoku.
 */
package com.Aries.attach.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.Aries.sdk.game.unity.AriesUnitySupportActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AttachUtilsTest {

    private AriesUnitySupportActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.setupActivity(AriesUnitySupportActivity.class);
        // Drops whatever was logged while the activity was being set up, so only calls made by the
        // test body are counted.
        ShadowLog.clear();
    }

    /** What the stand-in adapter of a channel was asked, in order. */
    private static List<String> asked(String channel) {
        // Collects, in logging order, the messages under the tag built from YgAttachChannelAdapter
        // and the channel suffix. An empty list means the channel was never called.
        List<String> asked = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("YgAttachChannelAdapter" + channel)) {
            asked.add(item.msg);
        }
        return asked;
    }

    @Test
    public void lifecycleReachesTheConfiguredChannels() {
        Aries4AttachUtils.onCreate(activity);
        Aries4AttachUtils.onResume(activity);
        Aries4AttachUtils.onPause(activity);
        Aries4AttachUtils.onDestroy(activity);
        // Each channel logs only the lifecycle steps it handles, for example Qihoo on create plus
        // its init, and Duoku only on resume and destroy. The lists fix both which steps appear
        // and their order.
        assertEquals(Arrays.asList("onCreate", "initqihoo"), asked("Qihoo"));
        assertEquals(Arrays.asList("init"), asked("WDJAD"));
        assertEquals(Arrays.asList("init", "onPause"), asked("WandoujiaCom"));
        assertEquals(Arrays.asList("initYoumi"), asked("Youmi"));
        assertEquals(Arrays.asList("onResume", "onDestroy"), asked("Duoku"));
    }

    @Test
    public void adsReachTheirChannels() {
        Aries4AttachUtils.showAd(activity);
        Aries4AttachUtils.showAdsWall(activity);
        Aries4AttachUtils.showGDT(activity);
        Aries4AttachUtils.showYmBanner(activity);
        Aries4AttachUtils.showYmSpotAds(activity);
        Aries4AttachUtils.showYmVideo(activity);
        // showAd reaches WDJAD as an app widget with null tag and position, and showAdsWall as its
        // app wall. The three Youmi calls arrive in the order they were made.
        assertEquals(Arrays.asList("showAppWidget tag=null position=null", "showAppWall"), asked("WDJAD"));
        assertEquals(Arrays.asList("showInterAD"), asked("GDT"));
        assertEquals(Arrays.asList("showBanner", "showInterAD", "showYmVideo"), asked("Youmi"));
    }

    @Test
    public void loginTagsAndScoresCarryTheirArguments() {
        Aries4AttachUtils.do360Login(activity, true);
        Aries4AttachUtils.setTagsAndAlias(activity, new HashSet<String>(Arrays.asList("vip")), "player1");
        Aries4AttachUtils.showRankBoard(activity);
        Aries4AttachUtils.uploadScores(activity, 12.5, 3);
        // The arguments appear in the logged text: the landscape flag, the tag set and alias, and
        // both score values as doubles, so the int 3 reads 3.0.
        assertEquals(Arrays.asList("do360SdkLogin landscape=true", "setTagsAndAlias tags=[vip] alias=player1"), asked("Qihoo"));
        assertEquals(Arrays.asList("showRankBorad", "uploadScore [12.5, 3.0]"), asked("WandoujiaCom"));
    }

    @Test
    public void channelNotConfiguredIsSkipped() {
        Aries4AttachUtils.showEasou(activity);
        Aries4AttachUtils.umengEvent(activity, "level", "1");
        // A channel that is not configured leaves only a TRACE log line. The Umeng event logs
        // nothing under MobclickAgent's tag here.
        assertEquals("-----------未配置宜搜---------------", ShadowLog.getLogsForTag("TRACE").get(0).msg);
        assertTrue(ShadowLog.getLogsForTag(MobclickAgent.TAG).isEmpty());
    }

    @Test
    public void exitGoesThroughDuokuWhileTheOnlineSwitchIsNotOff() {
        // While the switch is not off, exit goes through Duoku's exitGame and the activity
        // finishes. The util's own exitGame does the same for a second activity.
        assertTrue(Aries4AttachUtils.exitGame(activity));
        assertEquals(Arrays.asList("exitGame"), asked("Duoku"));
        assertTrue(activity.isFinishing());

        AriesUnitySupportActivity second = Robolectric.setupActivity(AriesUnitySupportActivity.class);
        Aries4AttachDuoKuUtil.exitGame(second);
        assertTrue(second.isFinishing());
    }

    @Test
    public void exitShowsOwnDialogWhenTheOnlineSwitchIsOff() {
        // Setting ShowBaiduDuoku to off in the online config preferences makes checkUmeng false.
        // Exit then shows its own confirm dialog instead of calling Duoku. The activity finishes
        // only after the positive button is clicked and the main looper has run.
        activity.getSharedPreferences(MobclickAgent.ONLINE_CONFIG_FILE, 0).edit().putString("ShowBaiduDuoku", "off").commit();
        assertFalse(Aries4AttachDuoKuUtil.checkUmeng(activity));
        Aries4AttachDuoKuUtil.exitGame(activity);
        assertTrue(asked("Duoku").isEmpty());
        assertFalse(activity.isFinishing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
    }
}

/*
 * Drives the static Unity bridge classes against a Robolectric activity and checks what reaches
 * Unity, read back from the log entries under UnityPlayer.TAG. setUp points the pay and exit
 * callbacks at a Game object, and billingAnswers replaces the Utils singleton so that each pay
 * answers with a chosen result code. Every expected string below is built from those callback
 * names.
 */
package com.Aries.sdk.game.unity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.media.AudioManager;

import com.Aries.sdk.game.Aries4GameBasic;
import com.Aries.sdk.game.instance.manage.YgInstanceManage;
import com.umeng.analytics.MobclickAgent;
import com.unicom.dcLoader.Utils;
import com.unity3d.player.UnityPlayer;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class UnityJobsTest {

    private AriesUnitySupportActivity activity;

    @Before
    public void setUp() {
        // Each test gets a freshly created and resumed activity.
        activity = Robolectric.setupActivity(AriesUnitySupportActivity.class);
        // The expected messages below name Game.OnPay and Game.OnExit, so these callbacks must be
        // set before any pay or exit.
        UnitySupportSmsPay.setPayCallback("Game", "OnPay");
        UnitySupportBasic.setExitGameCallback("Game", "OnExit");
    }

    @After
    public void tearDown() throws Exception {
        // Clears the replaced billing, so that Utils.getInstances builds a default one again and
        // the next test starts with the billing that answers failure.
        billingAnswers(null);
    }

    /** What was logged under the tag, in order. */
    private static List<String> logged(String tag) {
        List<String> messages = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    /** What Unity received, in order. */
    private static List<String> unityReceived() {
        return logged(UnityPlayer.TAG);
    }

    /** Puts a billing that answers with the given code in place of the stand-in (null restores it). */
    private static void billingAnswers(final Integer code) throws Exception {
        // Replaces the private static field that getInstances returns when it is not null, so
        // every later pay goes to the override.
        Field field = Utils.class.getDeclaredField("instances");
        field.setAccessible(true);
        field.set(null, code == null ? null : new Utils() {
            @Override
            public void pay(Context context, String payCode, UnipayPayResultListener listener) {
                // Hands the chosen code as code1, with code2 0 and an empty message.
                listener.PayResult(payCode, code, 0, "");
            }
        });
    }

    @Test
    public void payIsAnsweredUnpaid() {
        UnitySupportSmsPay.pay("p1");
        // The default billing reports PAY_FAILED, which reaches Unity as what 1 with the product
        // code as msg.
        assertEquals(Arrays.asList("Game.OnPay {\"what\":1,\"msg\":\"p1\"}"), unityReceived());
        assertFalse(UnitySupportSmsPay.isPaid("p1"));

        // With an empty callback method, pay sends nothing to Unity, so the count stays at one.
        UnitySupportSmsPay.setPayCallback("Game", "");
        UnitySupportSmsPay.pay("p1");
        assertEquals(1, unityReceived().size());
    }

    @Test
    public void payResultCodesGiveSuccessCancelOrFailure() throws Exception {
        // Cancel (3) gives what 2, an unknown code such as 99 gives what 1, and success (1) gives
        // what 0. Only success marks the product paid, and only that product: p3 stays unpaid.
        billingAnswers(Utils.PAY_CANCEL);
        UnitySupportSmsPay.pay("p2");
        assertFalse(UnitySupportSmsPay.isPaid("p2"));
        billingAnswers(99);
        UnitySupportSmsPay.pay("p2");
        assertFalse(UnitySupportSmsPay.isPaid("p2"));
        billingAnswers(Utils.PAY_SUCCESS);
        UnitySupportSmsPay.pay("p2");
        assertTrue(UnitySupportSmsPay.isPaid("p2"));
        assertFalse(UnitySupportSmsPay.isPaid("p3"));
        assertEquals(Arrays.asList("Game.OnPay {\"what\":2,\"msg\":\"p2\"}", "Game.OnPay {\"what\":1,\"msg\":\"p2\"}",
                "Game.OnPay {\"what\":0,\"msg\":\"p2\"}"), unityReceived());
    }

    @Test
    public void gameSharedDataCannotMakeAProductPaid() {
        // isPaid is not answered from the game's shared data, even when a value like these sits
        // under the product code.
        UnitySupportUtils.setSharedData("p4", "paid");
        UnitySupportUtils.setSharedData("p4", "true");
        assertFalse(UnitySupportSmsPay.isPaid("p4"));
    }

    @Test
    public void sharedDataComesBack() {
        UnitySupportUtils.setSharedData("level", "7");
        assertEquals("7", UnitySupportUtils.getSharedData("level"));
        // An unknown key and a null key both give an empty string, not null.
        assertEquals("", UnitySupportUtils.getSharedData("unknown"));
        assertEquals("", UnitySupportUtils.getSharedData(null));
    }

    @Test
    public void channelNames() {
        // All three names are expected to be unicom3.
        assertEquals("unicom3", UnitySupportBasic.getPayChannelName());
        assertEquals("unicom3", UnitySupportBasic.getChannelName());
        assertEquals("unicom3", UnitySupportBasic.getPublishChannelName());
    }

    @Test
    public void musicIsNotAvailableDuringACall() {
        assertTrue(UnitySupportBasic.isMusicAvailable());
        ((AudioManager) activity.getSystemService(Context.AUDIO_SERVICE)).setMode(AudioManager.MODE_IN_CALL);
        // Robolectric's AudioManager starts in normal mode; switching it to in-call mode is what
        // makes music unavailable.
        assertFalse(UnitySupportBasic.isMusicAvailable());
    }

    private static void exitAndPress(int button) {
        UnitySupportBasic.exitGame();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The exit dialog cannot be cancelled, so it only closes through one of its buttons.
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.getButton(button).performClick();
        // Runs the work the click posted, so its message has been sent before the next exitGame or
        // the assertions.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void exitDialogTellsUnityOkOrCancel() {
        exitAndPress(DialogInterface.BUTTON_POSITIVE);
        exitAndPress(DialogInterface.BUTTON_NEGATIVE);
        // With a null method, a press still closes the dialog but sends Unity nothing.
        UnitySupportBasic.setExitGameCallback("Game", null);
        exitAndPress(DialogInterface.BUTTON_POSITIVE);
        // OK reaches Unity as what 1 and Cancel as what 0; the third press adds nothing.
        assertEquals(Arrays.asList("Game.OnExit {\"what\":1}", "Game.OnExit {\"what\":0}"), unityReceived());
    }

    @Test
    public void destroyTearsDownTheInstances() {
        // init registers Aries4GameBasic with YgInstanceManage under its class name. destroy then
        // sets isdksDestroyed, and getInstance builds a new Aries4GameBasic, while the channel
        // name can still be read afterwards.
        UnitySupportBasic.init();
        UnitySupportSmsPay.setTrailTime("p1", 60);
        Aries4GameBasic basic = Aries4GameBasic.getInstance();
        assertSame(basic, YgInstanceManage.getInstance().getManage("Aries4GameBasic"));
        UnitySupportBasic.destroy();
        assertTrue(YgInstanceManage.isdksDestroyed);
        assertNotSame(basic, Aries4GameBasic.getInstance());
        assertEquals("unicom3", UnitySupportBasic.getPayChannelName());
    }

    @Test
    public void communityCallsReachTheUnicom3Adapter() {
        UnitySupportCommunity.showAchievementPage();
        UnitySupportCommunity.showCommunity();
        UnitySupportCommunity.showMoreGamesPage();
        UnitySupportCommunity.showRankPage("topScore");
        UnitySupportCommunity.showRecommendGamePage();
        UnitySupportCommunity.submitAchievement("firstWin");
        UnitySupportCommunity.submitScore("topScore", 100);
        // None of these calls sends a message to Unity.
        assertTrue(unityReceived().isEmpty());
    }

    @Test
    public void analyticsEventsReachUmeng() {
        UnitySupportAnalytics.onEvent("start");
        UnitySupportAnalytics.onEvent("level", "3");
        // MobclickAgent logs the event id, then the label when one is given.
        assertEquals(Arrays.asList("onEvent start", "onEvent level 3"), logged(MobclickAgent.TAG));
    }

    @Test
    public void onlineConfigIsWhatUmengHolds() {
        // The value is written to the same preferences file that MobclickAgent.getConfigParams
        // reads. Unknown and null keys come back as an empty string rather than null.
        activity.getSharedPreferences(MobclickAgent.ONLINE_CONFIG_FILE, 0).edit().putString("gift", "on").commit();
        assertEquals("on", UnitySupportOnlineConfig.getOnlineConfigInfo("gift"));
        assertEquals("", UnitySupportOnlineConfig.getOnlineConfigInfo("unknown"));
        assertEquals("", UnitySupportOnlineConfig.getOnlineConfigInfo(null));
    }

    @Test
    public void messageJsonLeavesOutUnsetParts() {
        UnityMessageStruct message = new UnityMessageStruct("Game", "On");
        message.setWhat(2);
        message.setArg1(0);
        message.setArg2(-1);
        message.setMsg("");
        // An arg1 of 0, an arg2 of -1 and an empty msg are all left out of the JSON, so only what
        // remains.
        assertEquals("{\"what\":2}", message.getMessage());
        message.setArg1(1);
        message.setArg2(3);
        message.setMsg("a");
        // Set parts come out in the order what, arg1, arg2, msg.
        assertEquals("{\"what\":2,\"arg1\":1,\"arg2\":3,\"msg\":\"a\"}", message.getMessage());
    }
}

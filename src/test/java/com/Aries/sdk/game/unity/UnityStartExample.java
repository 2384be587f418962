package com.Aries.sdk.game.unity;

import android.app.AlertDialog;
import android.content.DialogInterface;

import app.jsbridge.BridgeChannel;
import app.jsbridge.BridgeMessage;
import app.jsbridge.JsBridgeHandler;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The README's start: Android makes Aries4GameApplication and the launcher activity, then Unity
 * pays and exits, and a web page asks for a toast. Prints what Unity and the page received.
 * Run: mvn -B -q test -Dtest=UnityStartExample
 */
@RunWith(RobolectricTestRunner.class)
public class UnityStartExample {

    @Test
    public void start() throws Exception {
        AriesUnitySupportActivity activity = Robolectric.setupActivity(AriesUnitySupportActivity.class);

        // Unity's part
        UnitySupportSmsPay.setPayCallback("GameManager", "OnPayResult");
        UnitySupportBasic.setExitGameCallback("GameManager", "OnGameExit");
        UnitySupportSmsPay.pay("product_001");
        UnitySupportBasic.exitGame();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        System.out.println();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(UnityPlayer.TAG)) {
            System.out.println("Unity received: " + item.msg);
        }

        // A web page's part
        JsBridgeHandler bridge = new JsBridgeHandler(activity, new BridgeChannel() {
            @Override
            public void postMessage(BridgeMessage msg) {
                System.out.println("page received: " + msg.getType() + " " + msg.getCallbackId() + " " + msg.getParams());
            }
        });
        bridge.handleRawMessage("{\"clientId\":\"7\",\"func\":\"toast\",\"bundleName\":\"page\",\"param\":{\"content\":\"Hi\",\"duration\":3000}}");
        Thread.sleep(3700); // the long toast's end (3.5 s) is answered from a timer
    }
}

/*
 * Fires when a toast is done, answers its call's callbackId with NONE_ERROR and cancels its Timer,
 * which ends the Timer's thread.
 */
package app.jsbridge;

import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;

class ToastDismissTask extends TimerTask {
    private final JsBridgeHandler handler;
    private final BridgeMessage msg;
    private final Timer timer;

    ToastDismissTask(JsBridgeHandler handler, BridgeMessage msg, Timer timer) {
        this.handler = handler;
        this.msg = msg;
        this.timer = timer;
    }

    @Override
    public void run() {
        try {
            handler.sendCallback(msg.getCallbackId(), BridgeMessage.ErrorCode.NONE_ERROR, true);
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            timer.cancel();
        }
    }
}

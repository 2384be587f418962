/*
 * Fires when a toast is done and answers its call's callbackId with NONE_ERROR.
 */
package app.jsbridge;

import java.util.TimerTask;

import org.json.JSONException;

class ToastDismissTask extends TimerTask {
    private final JsBridgeHandler handler;
    private final BridgeMessage msg;

    ToastDismissTask(JsBridgeHandler handler, BridgeMessage msg) {
        this.handler = handler;
        this.msg = msg;
    }

    @Override
    public void run() {
        try {
            handler.sendCallback(msg.getCallbackId(), BridgeMessage.ErrorCode.NONE_ERROR, true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}

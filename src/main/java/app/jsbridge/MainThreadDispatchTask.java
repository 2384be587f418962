/*
 * Runs a call on the main thread and answers its callbackId with the ErrorCode that it returns.
 */
package app.jsbridge;

import org.json.JSONException;

class MainThreadDispatchTask implements Runnable {
    private final JsBridgeHandler handler;
    private final BridgeMessage msg;

    MainThreadDispatchTask(JsBridgeHandler handler, BridgeMessage msg) {
        this.handler = handler;
        this.msg = msg;
    }

    @Override
    public void run() {
        BridgeMessage.ErrorCode errCode = handler.handleToastMessage(msg);
        try {
            handler.sendCallback(msg.getCallbackId(), errCode, true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}

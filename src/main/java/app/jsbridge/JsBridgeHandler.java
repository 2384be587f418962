/*
 * Turns JSON text from a web page bridge into "call" BridgeMessage objects and runs each through a
 * MainThreadDispatchTask on the Android main thread. Requests that fail to parse or lack a
 * function name get a "callback" message whose params hold an ErrorCode ordinal under "error",
 * keyed by the request's clientId. Callbacks either go out through the BridgeChannel or re-enter
 * dispatchMessage. A "toast" call shows a Toast and schedules a ToastDismissTask on a Timer of
 * its own, which the task cancels once it has run.
 */
package app.jsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import java.util.Timer;

import org.json.JSONException;
import org.json.JSONObject;

public class JsBridgeHandler {

    BridgeChannel channel;
    private Context context;

    public JsBridgeHandler(Context context,BridgeChannel channel) {
        this.context = context;
        this.channel = channel;
    }

    /**
     * On the main looper the task runs inline and finishes before this returns; from any other
     * thread it is posted to a new Handler on the main looper and runs later. Null is ignored.
     */
    private static void runOnMainThread(Runnable r) {
        if (r == null) {
            return;
        }
        boolean isMainThread = Looper.getMainLooper() == Looper.myLooper();

        if (isMainThread) {
            r.run();
        } else {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(r);
        }
    }

    /**
     * A null or empty callbackId means no reply at all. The error is sent as the enum ordinal, so
     * reordering ErrorCode constants changes the numbers the page receives.
     */
    final void sendCallback(String callbackId, BridgeMessage.ErrorCode errCode, boolean runInJsThread) throws JSONException {
        if (!TextUtils.isEmpty(callbackId)) {
            JSONObject result = new JSONObject();
            result.put("error", errCode.ordinal());

            BridgeMessage cb = new BridgeMessage("callback");
            cb.setParams(result);
            cb.setCallbackId(callbackId);

            if (runInJsThread) {
                channel.postMessage(cb);
            } else {
                dispatchMessage(cb);
            }
        }
    }

    /**
     * Always reports NONE_ERROR, even for null messages or function names other than "toast",
     * which are ignored.
     */
    final BridgeMessage.ErrorCode handleToastMessage(BridgeMessage msg) {
        if (msg != null) {
            String msgName = msg.getFunctionName();
            if ("toast".equals(msgName)) {
                showToast(msg);
            }
        }

        return BridgeMessage.ErrorCode.NONE_ERROR;
    }

    private void showToast(BridgeMessage msg) {
        JSONObject json = msg.getParams();
        String msgContent = json.optString("content");
        int duration = json.optInt("duration");

        // Missing "duration" reads as 0 and missing "content" as an empty string; a duration of
        // 2000 picks LENGTH_SHORT, while 2500 or more picks LENGTH_LONG. The dismiss task fires
        // when the toast is gone: 2 s after a short one, 3.5 s after a long one.
        int len = (duration < 2500) ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG;
        Toast.makeText(context, msgContent, len).show();
        Timer timer = new Timer();
        timer.schedule(new ToastDismissTask(this,msg,timer), (len == Toast.LENGTH_LONG) ? 3500 : 2000);
    }


    public void dispatchMessage(final BridgeMessage msg) throws JSONException {
        if (msg == null) {
            return;
        }
        if (TextUtils.isEmpty(msg.getFunctionName())) {
            sendCallback(msg.getCallbackId(), BridgeMessage.ErrorCode.INVALID_PARAMETER, true);
            return;
        }
        MainThreadDispatchTask mainThreadTask = new MainThreadDispatchTask(this, msg);
        runOnMainThread(mainThreadTask);
    }

    public void handleRawMessage(String raw) {
        String clientJobId = null;
        try {
            // The input must hold strings "clientId", "func" and "bundleName" and an object
            // "param"; any missing key makes its get call throw.
            JSONObject json = new JSONObject(raw);
            clientJobId = json.getString("clientId");
            if (!TextUtils.isEmpty(clientJobId)) {
                BridgeMessage msg = new BridgeMessage("call");
                JSONObject jsonParam = json.getJSONObject("param");
                String methodName = json.getString("func");
                String bundleName = json.getString("bundleName");
                msg.setBundleName(bundleName);
                msg.setFunctionName(methodName);
                msg.setParams(jsonParam);

                //回调的id把传过来的clientId塞进去就行了
                msg.setCallbackId(clientJobId);
                dispatchMessage(msg);
            }
        } catch (Exception e) {
            e.printStackTrace();

            // clientId is read first, so later failures, including exceptions thrown by
            // dispatchMessage, are answered with RUNTIME_ERROR; unparsable JSON or a missing
            // clientId drops the request after printing the stack trace.
            if (!TextUtils.isEmpty(clientJobId)) {
                try {
                    sendCallback(clientJobId, BridgeMessage.ErrorCode.RUNTIME_ERROR, true);
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
            }
        }
    }

}

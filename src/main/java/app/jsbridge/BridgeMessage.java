/*
 * A message between the web page and the bridge: a "call" from the page, or a "callback" that
 * answers the call with the same callbackId.
 */
package app.jsbridge;

import org.json.JSONObject;

public class BridgeMessage {

    /**
     * The page receives the ordinal: 0, 1, 2.
     */
    public enum ErrorCode {
        NONE_ERROR, INVALID_PARAMETER, RUNTIME_ERROR
    }

    private final String type;
    private String bundleName;
    private String functionName;
    private JSONObject params;
    private String callbackId;

    public BridgeMessage(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setBundleName(String bundleName) {
        this.bundleName = bundleName;
    }

    public String getFunctionName() {
        return functionName;
    }

    public void setFunctionName(String functionName) {
        this.functionName = functionName;
    }

    public JSONObject getParams() {
        return params;
    }

    public void setParams(JSONObject params) {
        this.params = params;
    }

    public String getCallbackId() {
        return callbackId;
    }

    public void setCallbackId(String callbackId) {
        this.callbackId = callbackId;
    }
}

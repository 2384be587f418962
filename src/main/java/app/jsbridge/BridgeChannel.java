/*
 * The way back to the web page; the page's host hands it in.
 */
package app.jsbridge;

public interface BridgeChannel {
    void postMessage(BridgeMessage msg);
}

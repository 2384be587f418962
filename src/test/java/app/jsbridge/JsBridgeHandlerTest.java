/*
 * Drives JsBridgeHandler under Robolectric with a BridgeChannel that records every message the
 * page would receive, then checks toasts and callbacks. Answers may arrive on other threads, such
 * as a toast's Timer thread. For that reason the record is guarded by its own monitor and read
 * through received, which waits for an expected count.
 */
package app.jsbridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.Toast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class JsBridgeHandlerTest {

    /** What the page received, as "type id params". */
    private final List<String> page = new ArrayList<String>();

    /**
     * The toast's dismiss callback is posted from a Timer thread. Each append therefore happens
     * under the list's lock and wakes any waiter in received.
     */
    private final JsBridgeHandler handler = new JsBridgeHandler(RuntimeEnvironment.getApplication(), new BridgeChannel() {
        @Override
        public void postMessage(BridgeMessage msg) {
            synchronized (page) {
                page.add(msg.getType() + " " + msg.getCallbackId() + " " + msg.getParams());
                page.notifyAll();
            }
        }
    });

    /**
     * Waits at most five seconds, in 100 ms slices, until count entries exist, then returns a
     * copy. With count 0 it returns at once, so a test can see what has arrived so far.
     */
    private List<String> received(int count) throws InterruptedException {
        synchronized (page) {
            long end = System.currentTimeMillis() + 5000;
            while (page.size() < count && System.currentTimeMillis() < end) {
                page.wait(100);
            }
            return new ArrayList<String>(page);
        }
    }

    @Test
    public void toastIsShownAndAnswered() throws Exception {
        handler.handleRawMessage("{\"clientId\":\"7\",\"func\":\"toast\",\"bundleName\":\"b\",\"param\":{\"content\":\"Hi\",\"duration\":3000}}");
        assertEquals("Hi", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
        // One call gets two callbacks: one after the toast is shown on the main thread, and one
        // when its dismiss task fires. A 3000 ms duration is expected to give LENGTH_LONG.
        assertEquals(Arrays.asList("callback 7 {\"error\":0}", "callback 7 {\"error\":0}"), received(2));
    }

    @Test
    public void badRequestsGetErrorsOrNoAnswer() throws Exception {
        handler.handleRawMessage("{\"clientId\":\"1\",\"func\":\"\",\"bundleName\":\"b\",\"param\":{}}");
        handler.handleRawMessage("{\"clientId\":\"2\",\"func\":\"toast\",\"bundleName\":\"b\"}");
        handler.handleRawMessage("{\"clientId\":\"3\",\"func\":\"toast\",\"param\":{}}");
        handler.handleRawMessage("{\"func\":\"toast\",\"bundleName\":\"b\",\"param\":{}}");
        handler.handleRawMessage("not json");
        // The error numbers are ErrorCode ordinals. An empty func gets 1, and a missing param or
        // bundleName gets 2. A call without clientId and text that is not JSON get no answer, and
        // no toast is shown.
        assertEquals(Arrays.asList("callback 1 {\"error\":1}", "callback 2 {\"error\":2}", "callback 3 {\"error\":2}"), received(3));
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void otherFunctionShowsNothingAndIsAnswered() throws Exception {
        handler.handleRawMessage("{\"clientId\":\"8\",\"func\":\"vibrate\",\"bundleName\":\"b\",\"param\":{}}");
        assertNull(ShadowToast.getLatestToast());
        assertEquals(Arrays.asList("callback 8 {\"error\":0}"), received(1));
    }

    @Test
    public void callFromAnotherThreadRunsOnTheMainLooper() throws Exception {
        final BridgeMessage msg = new BridgeMessage("call");
        msg.setFunctionName("ping");
        msg.setCallbackId("9");
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    handler.dispatchMessage(msg);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        });
        thread.start();
        thread.join();
        // Dispatching from another thread only queues the work on the main looper. Nothing reaches
        // the page until the looper is idled.
        assertTrue(received(0).isEmpty());
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("callback 9 {\"error\":0}"), received(1));
    }
}

/*
 * Checks the channel layer under Robolectric, whose application is Aries4GameApplication. It
 * covers app start-up, the adapters built for the unicom3 channel, null results for unknown
 * channel ids, and reading missing or unreadable raw resources as null. Start-up is checked
 * through the log lines that the pay channel and attach adapters leave.
 */
package com.Aries.sdk.game.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.Aries.sdk.game.Aries4GameApplication;
import com.Aries.sdk.game.basic.YgBasicAdapterUnicom3;
import com.Aries.sdk.game.community.YgCommunityAdapterUnicom3;
import com.Aries.sdk.game.smspay.YgSmsPayAdapterUnicom3;
import com.Aries.share.android.utils.RR;
import com.Aries.share.utils.PropertiesUtils;
import com.Aries.share.utils.Xml2Json;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ChannelLayerTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * True when any log entry under the tag has exactly this message.
     */
    private static boolean logged(String tag, String msg) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.equals(msg)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void appStartSetsUpPayChannelAndAttachChannels() {
        assertTrue(context instanceof Aries4GameApplication);
        // Umeng stays on unless the basic config sets supportUmeng to false. Start-up must also
        // have run the unicom3 pay channel's init and the initApplication of the Duoku and
        // WandoujiaCom attach adapters.
        assertTrue(Aries4GameApplication.isSupportUmeng());
        assertTrue(logged("xyf", "[unipay] load megjb.so"));
        assertTrue(logged("UnicomUtils", "initSDK"));
        assertTrue(logged("YgAttachChannelAdapterDuoku", "initApplication"));
        assertTrue(logged("YgAttachChannelAdapterWandoujiaCom", "initApplication"));
    }

    @Test
    public void modelOfUnicom3MakesItsAdapters() {
        // The id "unicom3" selects YgChannelAdapterUnicom3 by class name, and the model holds one
        // adapter of each kind made from that channel's classes.
        YgChannelAdapterModel model = YgChannelAdapterModel.createChannelModel(context, "unicom3");
        assertTrue(model.getChannelAdapter() instanceof YgChannelAdapterUnicom3);
        assertTrue(model.getBasicAdapter() instanceof YgBasicAdapterUnicom3);
        assertTrue(model.getCommunityAdapter() instanceof YgCommunityAdapterUnicom3);
        assertTrue(model.getSmsPayAdapter() instanceof YgSmsPayAdapterUnicom3);
    }

    @Test
    public void unknownChannelGivesNoAdapter() {
        YgChannelAdapterModel model = YgChannelAdapterModel.createChannelModel(context, "nochannel");
        assertNull(model.getChannelAdapter());
        assertNull(model.getBasicAdapter());
        assertNull(model.getCommunityAdapter());
        assertNull(model.getSmsPayAdapter());
        YgChannelAdapterFactory factory = YgChannelAdapterFactory.getInstance();
        assertNull(factory.getChannelAdapter(null));
        assertNull(factory.getChannelAdapter(""));
        // An id whose derived class can't be made into a channel adapter gives null, just as null
        // and empty ids do. A known id still returns its adapter.
        assertNull(factory.getChannelAdapter("base"));
        assertNull(factory.getChannelAdapter("model"));
        assertEquals("unicom3", factory.getChannelAdapter("unicom3").getChannelName());
    }

    @Test
    public void missingOrUnreadableRawResourceReadsAsNull() {
        // RR.raw gives 0 for an unknown resource name, and both readers return null for 0 before
        // touching resources.
        assertEquals(0, RR.raw(context, "no_such_config"));
        assertNull(PropertiesUtils.getPropertiesFromRaw(context, 0));
        assertNull(Xml2Json.getJsonFromXml(context, 0));
        // The common config is a properties file, not XML. Xml2Json therefore fails to parse it
        // and gives null, while PropertiesUtils reads its publishChannel.
        assertNull(Xml2Json.getJsonFromXml(context, RR.raw(context, "aries_4_game_common_config")));
        assertEquals("unicom3", PropertiesUtils.getPropertiesFromRaw(context,
                RR.raw(context, "aries_4_game_common_config")).getProperty("publishChannel"));
    }
}

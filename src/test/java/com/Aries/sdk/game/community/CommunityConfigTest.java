/*
 * Checks that the unicom3 community adapter turns achievement and rank names into ids read from
 * its config. It runs under Robolectric so the lookups have a real application Context.
 */
package com.Aries.sdk.game.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CommunityConfigTest {

    @Test
    public void idsComeFromTheCommunityConfigOfThePayChannel() {
        Context context = RuntimeEnvironment.getApplication();
        YgCommunityAdapterBase adapter = new YgCommunityAdapterUnicom3();
        assertEquals("1001", adapter.getAchieveId(context, "firstWin"));
        assertEquals("2001", adapter.getRankId(context, "topScore"));
        // A name known only as an achievement gives an empty string when looked up as a rank, but
        // an unknown achievement name gives null, so callers must handle both kinds of miss.
        assertEquals("", adapter.getRankId(context, "firstWin"));
        assertNull(adapter.getAchieveId(context, "noSuchAchievement"));
    }
}

/*
 * Checks that YgInstanceManage destroys each registered entry once, then forgets its entries and
 * its singleton.
 */
package com.Aries.sdk.game.instance.manage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

public class YgInstanceManageTest {

    @Test
    public void destroyCallsEachEntryOnceAndStartsAnew() {
        final AtomicInteger destroyed = new AtomicInteger();
        YgIinstanceManage entry = new YgIinstanceManage() {
            @Override
            public void destroyInstance() {
                destroyed.incrementAndGet();
            }
        };
        YgInstanceManage manage = YgInstanceManage.getInstance();
        manage.addManage("a", entry);
        manage.addManage("b", entry);
        // The same entry sits under "a" and "b", and again under a null key. The count of 2 below
        // shows that the null key adds nothing that gets destroyed.
        manage.addManage(null, entry);
        assertSame(entry, manage.getManage("a"));
        manage.destroyInstance();
        assertEquals(2, destroyed.get());
        assertNull(manage.getManage("a"));
        // After destroyInstance, getInstance builds a new manager with no entries, so nothing
        // registered before survives.
        assertNotSame(manage, YgInstanceManage.getInstance());
        assertNull(YgInstanceManage.getInstance().getManage("b"));
    }
}

/*
 * Test helper that tears down the Glide singleton and then reflectively sets
 * RequestManagerRetriever's applicationManager field to null, so the next test's requests start
 * without the previous manager.
 */
package com.bumptech.glide;

import com.bumptech.glide.manager.RequestManagerRetriever;

import java.lang.reflect.Field;

/** Glide's singleton outlives a test in one sandbox, holding that test's application: forget it. */
public final class GlideReset {
    public static void reset() throws Exception {
        Glide.tearDown();
        Field manager = RequestManagerRetriever.class.getDeclaredField("applicationManager");
        manager.setAccessible(true);
        manager.set(RequestManagerRetriever.get(), null);
    }
}

/*
 * Wraps one raw-typed ConcurrentHashMap that callers share as a cache.
 */
package app.serialization.internal;

import java.util.concurrent.ConcurrentHashMap;

public final class SerializerCache {

    public final ConcurrentHashMap cache = new ConcurrentHashMap();
}

package app.serialization.internal;

import kotlinx.serialization.KSerializer;

/**
 * One cached serializer lookup (kotlinx-serialization's internal CacheEntry): the serializer found for a class, or null
 * when the class has none, so a miss is cached too.
 */
public final class CacheEntry {
    public final KSerializer<Object> serializer;

    public CacheEntry(KSerializer<Object> serializer) {
        this.serializer = serializer;
    }
}

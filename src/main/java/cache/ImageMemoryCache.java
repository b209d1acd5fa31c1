package cache;

import coil3.Image;
import coil3.memory.MemoryCache;

import java.util.Map;

/**
 * Strong memory cache of the image loader: entries by key, with their extras and byte size.
 * Written from the members that app.di3.BackgroundTaskRunner overrides (its empty variant).
 */
public interface ImageMemoryCache {
    /** Removes the entry of the key; true when one was held. */
    boolean isEnabled(MemoryCache.Key key);

    /** Stores an image under the key with its extras and size. */
    void forward(MemoryCache.Key key, Image image, Map map, long size);

    MemoryCache.Value lookup(MemoryCache.Key key);

    void clear();

    long getSize();

    /** Drops entries until the cache holds at most the given byte size. */
    void onBytesRead(long size);
}

/*
 * Holds one volatile soft reference, which starts empty, for callers to replace.
 */
package app.serialization.internal;

import java.lang.ref.SoftReference;

public final class SoftReferenceHolder {
    public volatile SoftReference reference = new SoftReference(null);
}

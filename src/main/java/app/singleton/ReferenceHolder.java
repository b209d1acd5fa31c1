/*
 * Shared singleton holding one AtomicReference that starts as null and can be read and swapped
 * atomically.
 */
package app.singleton;

import java.util.concurrent.atomic.AtomicReference;

public final class ReferenceHolder {
    public static final ReferenceHolder INSTANCE = new ReferenceHolder();
    public final AtomicReference reference = new AtomicReference();
}

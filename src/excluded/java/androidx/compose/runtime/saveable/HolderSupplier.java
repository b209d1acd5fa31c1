/*
 * Zero-argument supplier over a stored receiver: kind 0 casts it to SaveableHolder for
 * SaveableHolder.a. Any other kind casts it to SaveableStateRegistryWrapper for
 * SaveableStateRegistryWrapper.a.
 */
package androidx.compose.runtime.saveable;

import kotlin.jvm.functions.Function0;

public final class HolderSupplier implements Function0 {

    public final int kind;
    public final Object receiver;

    /**
     * The receiver's class must suit the kind, and a mismatch shows up only on invoke.
     */
    public HolderSupplier(Object obj, int n) {
        this.kind = n;
        this.receiver = obj;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0 -> {
                return SaveableHolder.a((SaveableHolder) receiver);
            }
            default -> {
                return SaveableStateRegistryWrapper.a((SaveableStateRegistryWrapper) receiver);
            }
        }
    }
}

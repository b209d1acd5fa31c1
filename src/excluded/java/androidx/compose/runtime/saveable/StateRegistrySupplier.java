/*
 * Receiver-less supplier: kind 0 returns SaveableStateHolderKt.a and any other kind returns
 * SaveableStateRegistryKt.a.
 */
package androidx.compose.runtime.saveable;

import kotlin.jvm.functions.Function0;

public final class StateRegistrySupplier implements Function0 {

    public final int kind;

    /**
     * kind is final, so a given instance always makes the same call.
     */
    public StateRegistrySupplier(int n) {
        this.kind = n;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0 -> {
                return SaveableStateHolderKt.a();
            }
            default -> {
                return SaveableStateRegistryKt.a();
            }
        }
    }
}

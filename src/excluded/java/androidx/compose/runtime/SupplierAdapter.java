/*
 * Receiver-less supplier: kind 0 returns ActualAndroid_androidKt__MonotonicFrameClock_androidKt.a
 * and any other kind returns ComputedProvidableCompositionLocal.a.
 */
package androidx.compose.runtime;

import kotlin.jvm.functions.Function0;

public final class SupplierAdapter implements Function0 {

    public final int kind;

    public SupplierAdapter(int n) {
        this.kind = n;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0 -> {
                return ActualAndroid_androidKt__MonotonicFrameClock_androidKt.a();
            }
            // Any kind but 0, negatives included, ends up here.
            default -> {
                return ComputedProvidableCompositionLocal.a();
            }
        }
    }
}

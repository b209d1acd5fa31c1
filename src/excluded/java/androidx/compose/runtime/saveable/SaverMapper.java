/*
 * Receiver-less one-argument mapper: kind 0 casts the value to a Map for
 * SaveableStateHolderImpl.a. Any other kind passes it uncast to SaverKt.b.
 */
package androidx.compose.runtime.saveable;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class SaverMapper implements Function1 {

    public final int kind;

    public SaverMapper(int n) {
        this.kind = n;
    }

    @Override
    public final Object invoke(Object object) {
        switch (kind) {
            case 0 -> {
                // A value that is not a Map throws ClassCastException before the call.
                return SaveableStateHolderImpl.a((Map) object);
            }
            default -> {
                return SaverKt.b(object);
            }
        }
    }
}

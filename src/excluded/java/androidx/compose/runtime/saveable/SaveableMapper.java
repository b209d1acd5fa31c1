/*
 * One-argument mapper: kind 0 passes a SaveableStateHolderImpl receiver and the value to
 * SaveableStateHolderImpl.d. Any other kind treats the receiver as a Function1 and the value as a
 * List for MapSaverKt.b.
 */
package androidx.compose.runtime.saveable;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SaveableMapper implements Function1 {

    public final int kind;
    public final Object receiver;

    public SaveableMapper(Object obj, int n) {
        this.kind = n;
        this.receiver = obj;
    }

    @Override
    public final Object invoke(Object object) {
        switch (kind) {
            case 0 -> {
                return SaveableStateHolderImpl.d(
                        (SaveableStateHolderImpl) receiver, object);
            }
            default -> {
                // A value that is neither a List nor null throws ClassCastException before
                // MapSaverKt.b runs.
                return MapSaverKt.b((Function1) receiver, (List) object);
            }
        }
    }
}

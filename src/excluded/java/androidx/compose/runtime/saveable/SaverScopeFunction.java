/*
 * Receiver-less two-argument function whose first argument must be a SaverScope. Kind 0 also needs
 * a SaveableStateHolderImpl second argument for SaveableStateHolderImpl.b, while any other kind
 * passes the second argument uncast to SaverKt.a.
 */
package androidx.compose.runtime.saveable;

import kotlin.jvm.functions.Function2;

public final class SaverScopeFunction implements Function2 {

    public final int kind;

    public SaverScopeFunction(int n) {
        this.kind = n;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (kind) {
            case 0 -> {
                return SaveableStateHolderImpl.b((SaverScope) first, (SaveableStateHolderImpl) second);
            }
            default -> {
                return SaverKt.a((SaverScope) first, second);
            }
        }
    }
}

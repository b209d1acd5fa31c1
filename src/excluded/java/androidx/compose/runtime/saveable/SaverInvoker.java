/*
 * Two-argument adapter whose first argument is always cast to SaverScope. Kinds 0 and 1 pass a
 * Function2 target and the uncast second argument to ListSaverKt.a or MapSaverKt.a. Any other kind
 * passes a Saver target and a MutableState to RememberSaveableKt.a.
 */
package androidx.compose.runtime.saveable;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function2;

public final class SaverInvoker implements Function2 {

    public final int kind;
    public final Object target;

    public SaverInvoker(Object obj, int n) {
        this.kind = n;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Each branch assigns result exactly once, so the return after the switch gives the chosen
        // call's value.
        Object result;
        switch (kind) {
            case 0 -> {
                result = ListSaverKt.a((Function2) target, (SaverScope) first, second);
            }
            case 1 -> {
                result = MapSaverKt.a((Function2) target, (SaverScope) first, second);
            }
            default -> {
                result = RememberSaveableKt.a((Saver) target, (SaverScope) first, (MutableState) second);
            }
        }
        return result;
    }
}

/*
 * Single-argument callback that routes a value to one of eleven actions on the stored receiver,
 * chosen by kind. Kinds 0 to 3 and kind 5 forward the receiver and value to helper methods and
 * return their results. Kind 4 records the value as read on a ControlledComposition. Kinds 6 to 9
 * write it into a double, float, int or long snapshot state, and any other kind sets it on a
 * SnapshotMutableStateImpl. These state and read branches return Unit.
 */
package androidx.compose.runtime;

import androidx.collection.MutableScatterSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ValueCallbackDispatcher implements Function1 {

    public final int kind;
    public final Object receiver;

    public ValueCallbackDispatcher(Object obj, int n) {
        this.kind = n;
        this.receiver = obj;
    }

    @Override
    public final Object invoke(Object object) {
        switch (kind) {
            case 0 -> {
                return NestedContentMap.a(
                        (MovableContentStateReference) receiver, (NestedMovableContent) object);
            }
            case 1 -> {
                return SnapshotStateKt__SnapshotFlowKt$snapshotFlow$1.g((MutableScatterSet) receiver, object);
            }
            case 2 -> {
                // The receiver goes through uncast here, unlike in every other kind.
                return ComposerImpl.c(receiver, object);
            }
            case 3 -> {
                return MovableContentState.a((MovableContentState) receiver, (MovableContentStateReference) object);
            }
            case 4 -> {
                ((ControlledComposition) receiver).recordReadOf(object);
                return Unit.INSTANCE;
            }
            case 5 -> {
                return Recomposer.g((Recomposer) receiver, (Throwable) object);
            }
            // The value is cast to Double first, so a boxed Integer 1 throws ClassCastException.
            // Kinds 7 to 9 apply the same rule with Float, Integer and Long.
            case 6 -> {
                ((SnapshotMutableDoubleStateImpl) receiver).setDoubleValue(
                        (Double) object);
                return Unit.INSTANCE;
            }
            case 7 -> {
                ((SnapshotMutableFloatStateImpl) receiver).setFloatValue(
                        (Float) object);
                return Unit.INSTANCE;
            }
            case 8 -> {
                ((SnapshotMutableIntStateImpl) receiver).setIntValue(
                        (Integer) object);
                return Unit.INSTANCE;
            }
            case 9 -> {
                ((SnapshotMutableLongStateImpl) receiver).setLongValue(
                        (Long) object);
                return Unit.INSTANCE;
            }
            // Every kind above 9 or below 0 reaches this generic setter, which takes the value
            // without a cast.
            default -> {
                ((SnapshotMutableStateImpl) receiver).setValue(object);
                return Unit.INSTANCE;
            }
        }
    }
}

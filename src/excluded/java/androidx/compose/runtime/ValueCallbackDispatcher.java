package androidx.compose.runtime;

import androidx.collection.MutableScatterSet;

import kotlin.jvm.functions.Function1;

/**
 * Single-argument dispatcher over many targets; the pairing of kind, receiver type and argument
 * type must stay in step with every place that builds one.
 */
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
                return ComposerImpl.c(receiver, object);
            }
            case 3 -> {
                return MovableContentState.a((MovableContentState) receiver, (MovableContentStateReference) object);
            }
            case 4 -> {
                return Recomposer.a((ControlledComposition) receiver, object);
            }
            case 5 -> {
                // Kind 5 expects a Throwable argument; anything else fails the cast before
                // Recomposer.g runs.
                return Recomposer.g((Recomposer) receiver, (Throwable) object);
            }
            case 6 -> {
                return SnapshotMutableDoubleStateImpl.a(
                        (SnapshotMutableDoubleStateImpl) receiver, (Double) object);
            }
            case 7 -> {
                return SnapshotMutableFloatStateImpl.a(
                        (SnapshotMutableFloatStateImpl) receiver, (Float) object);
            }
            case 8 -> {
                return SnapshotMutableIntStateImpl.a(
                        (SnapshotMutableIntStateImpl) receiver, (Integer) object);
            }
            case 9 -> {
                return SnapshotMutableLongStateImpl.a(
                        (SnapshotMutableLongStateImpl) receiver, (Long) object);
            }
            // Kind 10 and any unknown kind end here, so an out-of-range kind is not rejected but
            // treated as a plain mutable state.
            default -> {
                return SnapshotMutableStateImpl.a((SnapshotMutableStateImpl) receiver, object);
            }
        }
    }
}

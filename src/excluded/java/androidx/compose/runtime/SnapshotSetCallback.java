/*
 * Two-argument callback whose kind selects one of three calls on the stored receiver. Kinds 0 and
 * 1 cast the arguments to a Set and a Snapshot and pass them, with a Recomposer or ScrollState2
 * receiver, to the matching e method. Any other kind passes a RememberManager receiver and an
 * Integer to ComposerKt.a.
 */
package androidx.compose.runtime;

import androidx.compose.runtime.snapshots.Snapshot;

import kotlin.jvm.functions.Function2;

import java.util.Set;

import flow.ScrollState2;

public final class SnapshotSetCallback implements Function2 {

    public final int kind;
    public final Object receiver;

    public SnapshotSetCallback(Object obj, int n) {
        this.kind = n;
        this.receiver = obj;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (kind) {
            case 0 -> {
                return Recomposer$recompositionRunner$2.e(
                        (Recomposer) receiver, (Set) first, (Snapshot) second);
            }
            case 1 -> {
                return SnapshotStateKt__SnapshotFlowKt$snapshotFlow$1.e(
                        (ScrollState2) receiver, (Set) first, (Snapshot) second);
            }
            default -> {
                // The second argument goes through uncast, so it can be of any type.
                return ComposerKt.a((RememberManager) receiver, (Integer) first, second);
            }
        }
    }
}

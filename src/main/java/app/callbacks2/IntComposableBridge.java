/*
 * Calls ManageEvdeViaDepositKt.SubsidiaryCount with a captured int when invoked with a Composer
 * and an Integer, and returns Unit.
 */
package app.callbacks2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IntComposableBridge implements Function2 {
    public final int value;
    public final int flags;

    public IntComposableBridge(int value, int flags) {
        this.value = value;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // The Integer argument is ignored. The mask is the stored flags with bit 0 set (for
        // example, 2 becomes 3), passed through updateChangedFlags.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        ManageEvdeViaDepositKt.SubsidiaryCount(value, composer, changedFlags);
        return Unit.INSTANCE;
    }
}

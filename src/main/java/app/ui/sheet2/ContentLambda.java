/*
 * A Function2 adapter that renders one of two filter-item composables for a deposit config entry.
 * A selector of 0 calls the EvdeViaConfigFilterItem of ReportEvdeViaSelectBottomSheetKt. Any other
 * value calls the one in ReportEvdeViaSelectStatusBottomSheetKt. Both get the same entity,
 * callback and composer.
 */
package app.ui.sheet2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.evdevia.domain.EvdeViaDepositConfigItemDomainEntity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public final class ContentLambda implements Function2 {
    public final int selector;
    public final Function1 callback;
    public final EvdeViaDepositConfigItemDomainEntity argument;
    public final int $changed;

    /**
     * Only n2 becomes the selector; n is the Compose change mask kept for restarting the call.
     */
    public ContentLambda(EvdeViaDepositConfigItemDomainEntity evdeViaDepositConfigItemDomainEntity, Function1 valueCallback, int n, int n2) {
        this.selector = n2;
        this.argument = evdeViaDepositConfigItemDomainEntity;
        this.callback = valueCallback;
        this.$changed = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int n = this.selector;
        Composer composer = (Composer)object;
        ((Integer)object2).intValue();
        switch (n) {
            default: {
                // ORing in 1 sets the lowest bit of the saved mask before updateChangedFlags
                // adjusts it for the restarted call; for example 6 becomes 7.
                n = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                ReportEvdeViaSelectStatusBottomSheetKt.EvdeViaConfigFilterItem(this.argument, this.callback, composer, n);
                break;
            }
            case 0: {
                n = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                ReportEvdeViaSelectBottomSheetKt.EvdeViaConfigFilterItem(this.argument, this.callback, composer, n);
            }
        }
        return Unit.INSTANCE;
    }
}

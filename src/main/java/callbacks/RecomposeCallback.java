package callbacks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import loandetails.LoanDetailsRouteKt;
import mobile.banking.presentation.loan.ui.details.LoanDetailsViewModel;
import mobile.core.model.loan.LoanResponseDomainItem;

/**
 * Restart lambda of the loan details composables: calls the same function again with the argument
 * it was given and the caller's $changed flags (21 LoanDetailsRoute, 22 LoanDetailsScreen).
 */
public final class RecomposeCallback implements Function2<Composer, Integer, Unit> {
    private final Object argument;
    private final int changed;
    private final int kind;

    public RecomposeCallback(Object argument, int changed, int kind) {
        this.argument = argument;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Composer composer, Integer force) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        switch (kind) {
            case 21:
                LoanDetailsRouteKt.LoanDetailsRoute((LoanDetailsViewModel) argument, composer, flags);
                break;
            case 22:
                LoanDetailsRouteKt.LoanDetailsScreen((LoanResponseDomainItem) argument, composer, flags);
                break;
        }
        return Unit.INSTANCE;
    }
}

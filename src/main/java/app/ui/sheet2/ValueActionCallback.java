/*
 * A zero-argument action that passes its captured deposit config entity to its captured callback.
 * Both switch branches make the same call, so the selector does not change the outcome. The
 * callback's result is dropped and Unit is returned.
 */
package app.ui.sheet2;

import app.evdevia.domain.EvdeViaDepositConfigItemDomainEntity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ValueActionCallback implements Function0 {
    public final int selector;
    public final Function1 callback;
    public final EvdeViaDepositConfigItemDomainEntity argument;

    public ValueActionCallback(Function1 valueCallback, EvdeViaDepositConfigItemDomainEntity evdeViaDepositConfigItemDomainEntity, int n) {
        this.selector = n;
        this.callback = valueCallback;
        this.argument = evdeViaDepositConfigItemDomainEntity;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            default: {
                this.callback.invoke(this.argument);
                break;
            }
            case 0: {
                this.callback.invoke(this.argument);
            }
        }
        return Unit.INSTANCE;
    }
}

/*
 * Deferred call that, when invoked, passes a stored LorviNixDomainEntity to a stored one-argument
 * function and returns Unit.
 */
package app.core.actions;

import app.cheque.deposit.LorviNixDomainEntity;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionRunner implements Function0 {

    public final Function1 action;
    public final LorviNixDomainEntity argument;
    public final int index;

    public ActionRunner(Function1 action, LorviNixDomainEntity argument, int index) {
        this.index = index;
        this.action = action;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        // Every case, including default, makes the same call, so the index never changes the
        // outcome and any value, negative ones included, is accepted.
        switch (index) {
            case 0:
                action.invoke(argument);
                return Unit.INSTANCE;
            case 1:
                action.invoke(argument);
                return Unit.INSTANCE;
            case 2:
                action.invoke(argument);
                return Unit.INSTANCE;
            default:
                action.invoke(argument);
                return Unit.INSTANCE;
        }
    }
}

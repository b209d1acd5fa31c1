/*
 * No-argument function that, when invoked, calls the stored one-argument action with the stored
 * navigation arguments and returns Unit.
 */
package telredex;

import app.bill.inquiry2.SelnoRelNavigationArgs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DispatchAction implements Function0 {
    public final int kind;
    public final Function1 action;
    public final SelnoRelNavigationArgs argument;

    public DispatchAction(Function1 action, SelnoRelNavigationArgs argument, int kind) {
        this.kind = kind;

        this.action = action;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        // Each branch, default included, makes the same call, so kind does not change the outcome,
        // and the action's own return value is dropped.
        switch (kind) {
            case 0:
                this.action.invoke(argument);
                break;
            case 1:
                this.action.invoke(argument);
                break;
            case 2:
                this.action.invoke(argument);
                break;
            default:
                this.action.invoke(argument);
                break;
        }
        return Unit.INSTANCE;
    }
}

/*
 * A no-argument function that passes the stored LoanPayInstallmentResponse to the stored
 * one-argument action and returns Unit.
 */
package app.destination;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import loan.model.LoanPayInstallmentResponse;

public final class ActionInvoker implements Function0 {

    /**
     * Chooses a switch branch in invoke; any int is accepted, and values other than 0, 1 and 2
     * reach default.
     */
    public final int index;
    public final Function1 action;
    public final LoanPayInstallmentResponse argument;

    public ActionInvoker(Function1 action, LoanPayInstallmentResponse argument, int index) {
        this.index = index;
        this.action = action;
        this.argument = argument;
    }

    @Override
    public Object invoke() {
        // Every branch, default included, makes the same call and yields Unit, so the result does
        // not depend on index. For example, index 7 falls to default and still calls
        // action.invoke(argument) once.
        return switch (index) {
            case 0:
                action.invoke(argument);
                yield Unit.INSTANCE;
            case 1:
                action.invoke(argument);
                yield Unit.INSTANCE;
            case 2:
                action.invoke(argument);
                yield Unit.INSTANCE;
            default:
                action.invoke(argument);
                yield Unit.INSTANCE;
        };

    }
}

/*
 * A no-argument action that calls a one-argument function with a captured LoanRequestState and
 * returns Unit. Every one of the five switch branches makes the same call, so kind has no effect
 * on the result.
 */
package app.compose.storage;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import loan.serializer.LoanRequestState;

public final class InvokeWithArgument implements Function0 {

    public final int kind;

    public final Function1 action;

    public final LoanRequestState argument;

    public InvokeWithArgument(Function1 action, LoanRequestState argument, int kind) {
        this.kind = kind;
        this.action = action;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        switch (kind) {
            case 1: {
                // The action's return value is dropped, and any exception it throws propagates out
                // of invoke.
                this.action.invoke(this.argument);
                return Unit.INSTANCE;
            }
            case 0: {
                this.action.invoke(this.argument);
                return Unit.INSTANCE;
            }
            case 2: {
                this.action.invoke(this.argument);
                return Unit.INSTANCE;
            }
            case 3: {
                this.action.invoke(this.argument);
                return Unit.INSTANCE;
            }
            default: {
                this.action.invoke(this.argument);
                return Unit.INSTANCE;
            }
        }
    }
}

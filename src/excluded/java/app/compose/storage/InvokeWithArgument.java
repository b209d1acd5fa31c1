package app.compose.storage;

import app.core.callbacks.ActionCallback;
import app.core.callbacks.ValueCallback;
import app.core.coroutine.UnitValue;
import loan.serializer.LoanRequestState;

/**
 * Adapts a one-argument callback into a no-argument action by binding the loan request state at
 * construction time.
 */
public final class InvokeWithArgument implements ActionCallback {

    /**
     * Every value of kind leads to the same call, so kind does not change behaviour here.
     */
    public final int kind;

    public final ValueCallback action;

    public final LoanRequestState argument;

    public InvokeWithArgument(ValueCallback action, LoanRequestState argument, int kind) {
        this.kind = kind;
        this.action = action;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        switch (kind) {
            case 1: {
                // The bound argument is passed as it was stored, so a later change to the caller's
                // state is not seen here.
                this.action.invoke(this.argument);
                return UnitValue.INSTANCE;
            }
            case 0: {
                this.action.invoke(this.argument);
                return UnitValue.INSTANCE;
            }
            case 2: {
                this.action.invoke(this.argument);
                return UnitValue.INSTANCE;
            }
            case 3: {
                this.action.invoke(this.argument);
                return UnitValue.INSTANCE;
            }
            default: {
                this.action.invoke(this.argument);
                return UnitValue.INSTANCE;
            }
        }
    }
}

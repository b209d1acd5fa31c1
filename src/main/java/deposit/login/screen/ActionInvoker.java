/*
 * Wraps a no-argument callback so it can be handed on as its own action object.
 */
package deposit.login.screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionInvoker implements Function0 {
    /**
     * Only picks a switch branch; ConfirmButtonContent passes 0.
     */
    public final int variant;
    public final Function0 action;

    public ActionInvoker(Function0 actionCallback, int i) {
        this.variant = i;
        this.action = actionCallback;
    }

    @Override // callback.ActionCallback
    public final Object invoke() {
        // Every case, default included, calls the same action once and returns Unit, so the
        // variant number has no effect on the outcome.
        switch (this.variant) {
            case 0:
                this.action.invoke();
                return Unit.INSTANCE;
            case 1:
                this.action.invoke();
                return Unit.INSTANCE;
            case 2:
                this.action.invoke();
                return Unit.INSTANCE;
            case 3:
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}

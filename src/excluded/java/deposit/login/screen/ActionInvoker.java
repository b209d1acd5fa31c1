package deposit.login.screen;

import app.core.coroutine.UnitValue;
import callback.ActionCallback;

/**
 * Wraps an action so it can be remembered per call site; every variant simply runs the action, so
 * the variant only keeps instances apart.
 */
public final class ActionInvoker implements ActionCallback {
    public final int variant;
    public final ActionCallback action;

    public ActionInvoker(ActionCallback actionCallback, int i) {
        this.variant = i;
        this.action = actionCallback;
    }

    @Override // callback.ActionCallback
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.action.invoke();
                return UnitValue.INSTANCE;
            case 1:
                this.action.invoke();
                return UnitValue.INSTANCE;
            case 2:
                this.action.invoke();
                return UnitValue.INSTANCE;
            case 3:
                this.action.invoke();
                return UnitValue.INSTANCE;
            default:
                this.action.invoke();
                return UnitValue.INSTANCE;
        }
    }
}

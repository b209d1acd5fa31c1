package deposit.login.screen;

import app.core.coroutine.UnitValue;
import callback.ActionCallback;

/**
 * No-op action used where a callback is required but nothing should happen.
 */
public final class EmptyAction implements ActionCallback {
    @Override // callback.ActionCallback
    public final Object invoke() {
        return UnitValue.INSTANCE;
    }
}

package deposit.login.screen;

import app.core.coroutine.UnitValue;
import kotlin.jvm.functions.Function0;

/**
 * No-op action used where a callback is required but nothing should happen.
 */
public final class EmptyAction implements Function0 {
    @Override // callback.ActionCallback
    public final Object invoke() {
        return UnitValue.instance;
    }
}

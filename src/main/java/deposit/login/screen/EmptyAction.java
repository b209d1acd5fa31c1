/*
 * A do-nothing action: invoking it has no effect and returns Unit.
 */
package deposit.login.screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyAction implements Function0 {
    @Override // callback.ActionCallback
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}

/*
 * Wraps an action so it runs only while enabled is true and dismissed is false; in every other
 * case invoking it does nothing and returns Unit.
 */
package bill.otp.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionalAction implements Function0 {
    public final boolean enabled;
    public final boolean dismissed;
    public final Function0 onAction;

    public ConditionalAction(boolean enabled, boolean dismissed, Function0 onAction) {
        this.enabled = enabled;
        this.dismissed = dismissed;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke() {
        if (this.enabled && !this.dismissed) {
            this.onAction.invoke();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Wraps an onIdle callback so that it runs only when the given LoadState2 is Idle.
 */
package app.ui.widgets;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IdleStateAction implements Function0 {
    public final int mode;
    public final LoadState2 state;
    public final Function0 onIdle;

    public IdleStateAction(LoadState2 loadState2, Function0 onIdle, int i) {
        this.mode = i;
        this.state = loadState2;
        this.onIdle = onIdle;
    }

    @Override
    public final Object invoke() {
        // Mode 0 and every other mode behave the same way: onIdle is called only for
        // LoadState2.Idle, and any other state does nothing.
        switch (this.mode) {
            case 0:
                if (this.state == LoadState2.Idle) {
                    this.onIdle.invoke();
                }
                return Unit.INSTANCE;
            default:
                if (this.state == LoadState2.Idle) {
                    this.onIdle.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}

package androidx.compose.runtime;

import callback.SuspendAction;
import callback.ValueCallback;

import app.core.coroutine.UnitValue;

/**
 * Binds an updater block so it can be called with a node and a unit value; kind picks between
 * Updater.a and Updater.b.
 */
public final class UpdaterBlockInvoker implements SuspendAction {

    public final int kind;
    public final ValueCallback block;

    public UpdaterBlockInvoker(ValueCallback block, int n) {
        this.kind = n;
        this.block = block;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (kind) {
            case 0 -> {
                return Updater.a(block, first, (UnitValue) second);
            }
            default -> {
                return Updater.b(block, first, (UnitValue) second);
            }
        }
    }
}

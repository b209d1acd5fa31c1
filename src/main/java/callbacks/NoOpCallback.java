package callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The callback a dialog uses for a button click or dismiss its caller left out: it does nothing.
 * kind is the caller's slot number and does not change what it does.
 */
public final class NoOpCallback implements Function0<Unit> {
    public final int kind;

    public NoOpCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}

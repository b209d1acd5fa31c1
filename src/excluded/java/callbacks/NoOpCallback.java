package callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The dialog's default click and dismiss callback (MobileDialogKt remembers one per omitted
 * callback): it does nothing. The kind is the case number the shrunk lambda class was built with.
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

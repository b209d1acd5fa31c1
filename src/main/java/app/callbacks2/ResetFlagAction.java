/*
 * A callback that sets a MutableState flag to false and runs a no-argument callback, with the
 * order set by kind. Kinds 0 and 1 clear the flag first; any other kind runs the callback first.
 */
package app.callbacks2;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetFlagAction implements Function0 {
    public final int kind;
    public final MutableState state;
    public final Function0 callback;

    /**
     * Always sets kind 0, so the flag is cleared before the callback runs.
     */
    public ResetFlagAction(MutableState state, Function0 callback) {
        this.kind = 0;
        this.state = state;
        this.callback = callback;
    }

    public ResetFlagAction(Function0 callback, MutableState state, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Clears the flag before or after running the callback, depending on the kind.
        switch (kind) {
            case 0:
                state.setValue(Boolean.FALSE);
                callback.invoke();
                break;
            case 1:
                state.setValue(Boolean.FALSE);
                callback.invoke();
                break;
            default:
                // If the callback throws here, the flag keeps its old value, whereas in kinds 0
                // and 1 it is already false.
                callback.invoke();
                state.setValue(Boolean.FALSE);
                break;
        }
        return Unit.INSTANCE;
    }
}

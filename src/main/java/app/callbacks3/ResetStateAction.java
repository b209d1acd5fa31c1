/*
 * Resets two Compose states when invoked: expanded is set to false and errorState is cleared to
 * null, in that order, and then Unit is returned. kind is stored but does not change the outcome.
 */
package app.callbacks3;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetStateAction implements Function0 {
    public final int kind;
    public final MutableState expanded;
    public final MutableState errorState;

    public ResetStateAction(MutableState expanded, MutableState errorState, int kind) {
        this.kind = kind;
        this.expanded = expanded;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke() {
        // Every kind performs the same reset.
        switch (kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            default:
                Boolean falseValue = Boolean.FALSE;
                expanded.setValue(falseValue);
                // Null stands for no error, so every reader of errorState must accept null.
                errorState.setValue(null);
                break;
        }
        return Unit.INSTANCE;
    }
}

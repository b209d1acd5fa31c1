/*
 * A callback that writes to one MutableState according to a kind fixed at construction: it sets
 * the value to false, true or null, or flips its current Boolean value.
 */
package app.callbacks2;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MutableStateSetter implements Function0 {
    public final int kind;
    public final MutableState state;

    public MutableStateSetter(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Depending on the kind, the state is set to false, true, null or toggled.
        switch (kind) {
            case 0:
            case 1:
            case 2:
            case 4:
            case 6:
            case 8:
            case 9:
            case 11:
            case 12:
            case 14:
            case 15:
            case 17:
            case 18:
            case 20:
            case 21:
            case 23:
            case 26:
            case 28:
                state.setValue(Boolean.FALSE);
                break;
            case 5:
            case 16:
            case 25:
            case 27:
            // The toggle branch also handles every kind not listed, such as negatives or values
            // above 28. It unboxes the current value, so the state must hold a non-null Boolean
            // here.
            default: {
                MutableState state = this.state;
                state.setValue(!(Boolean) state.getValue());
                break;
            }
            case 3:
            case 13:
            case 19:
                state.setValue(Boolean.TRUE);
                break;
            case 7:
            case 10:
            case 22:
            case 24:
                // These kinds require a state that accepts null.
                state.setValue(null);
                break;
        }
        return Unit.INSTANCE;
    }
}

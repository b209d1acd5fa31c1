/*
 * A no-argument action that passes the selected model's inner loan value to a callback and then
 * sets a MutableState to false. All three kind branches perform the same two steps, so kind does
 * not change the outcome.
 */
package app.compose.loan;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.destination.model.LannoRaUiModel;

public final class LannoRaSelectAction implements Function0 {

    public final Function1 callback;
    public final int kind;

    public final LannoRaUiModel loan;

    public final MutableState state;

    public LannoRaSelectAction(Function1 callback, LannoRaUiModel loan, MutableState state, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.loan = loan;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        switch (kind) {
            case 0: {
                // The callback runs before the state changes, so it still sees the earlier state
                // value. If the callback throws, the state is left as it was.
                this.callback.invoke(this.loan.loan);
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 1: {
                this.callback.invoke(this.loan.loan);
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            default: {
                this.callback.invoke(this.loan.loan);
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * A no-argument action that reads the current value of a MutableState and passes it to a
 * Function1, returning Unit. The read happens at invoke time, not at construction, so the callback
 * sees whatever the state holds when the action runs.
 */
package app.compose;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class StateValueAction implements kotlin.jvm.functions.Function0 {
    /**
     * Every value, including those above 6 and negative ones, runs the same read-and-call step, so
     * caseIndex does not change the outcome.
     */
    public final int caseIndex;
    public final kotlin.jvm.functions.Function1 callback;
    public final MutableState state;

    /**
     * Neither argument is checked; a null callback or state fails only when invoke runs.
     */
    public StateValueAction(kotlin.jvm.functions.Function1 callback, MutableState state, int caseIndex) {
        this.caseIndex = caseIndex;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0: {
                this.callback.invoke(this.state.getValue());
                return Unit.INSTANCE;
            }
            case 1: {
                this.callback.invoke(this.state.getValue());
                return Unit.INSTANCE;
            }
            case 2: {
                this.callback.invoke(this.state.getValue());
                return Unit.INSTANCE;
            }
            case 3: {
                this.callback.invoke(this.state.getValue());
                return Unit.INSTANCE;
            }
            case 4: {
                this.callback.invoke(this.state.getValue());
                return Unit.INSTANCE;
            }

            case 5: {
                this.callback.invoke(this.state.getValue());
                return Unit.INSTANCE;
            }
            case 6: {
                this.callback.invoke(this.state.getValue());
                return Unit.INSTANCE;
            }

            default: {
                this.callback.invoke(this.state.getValue());
                return Unit.INSTANCE;
            }
        }

    }
}

/*
 * Wraps another no-argument function, so invoking this object invokes the wrapped one once and
 * returns Unit.INSTANCE. The kind chosen at construction selects a switch branch. Cases 0 to 28
 * and the default all run the same two steps, so any int, negative or large, behaves the same.
 */
package app.cardselect;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class DelegatingAction implements Function0<Unit> {

    /**
     * Branch selector set once in the constructor; its value only decides which of the identical
     * cases runs.
     */
    public final int kind;
    /**
     * Raw Function0 called on every invoke; whatever it returns is dropped.
     */
    public final Function0 action;

    /**
     * The action is stored as given; a null action only shows up when invoke runs, as a
     * NullPointerException.
     */
    public DelegatingAction(Function0 actionCallback, int i) {
        this.kind = i;
        this.action = actionCallback;
    }

    /**
     * Returns Unit.INSTANCE whatever the wrapped function returns, and any exception thrown by the
     * wrapped function passes through unchanged.
     */
    @Override
    public final Unit invoke() {
        switch (this.kind) {
            case 0:
                this.action.invoke();
                return Unit.INSTANCE;
            case 1:
                this.action.invoke();
                return Unit.INSTANCE;
            case 2:
                this.action.invoke();
                return Unit.INSTANCE;
            case 3:
                this.action.invoke();
                return Unit.INSTANCE;
            case 4:
                this.action.invoke();
                return Unit.INSTANCE;
            case 5:
                this.action.invoke();
                return Unit.INSTANCE;
            case 6:
                this.action.invoke();
                return Unit.INSTANCE;
            case 7:
                this.action.invoke();
                return Unit.INSTANCE;
            case 8:
                this.action.invoke();
                return Unit.INSTANCE;
            case 9:
                this.action.invoke();
                return Unit.INSTANCE;
            case 10:
                this.action.invoke();
                return Unit.INSTANCE;
            case 11:
                this.action.invoke();
                return Unit.INSTANCE;
            case 12:
                this.action.invoke();
                return Unit.INSTANCE;
            case 13:
                this.action.invoke();
                return Unit.INSTANCE;
            case 14:
                this.action.invoke();
                return Unit.INSTANCE;
            case 15:
                this.action.invoke();
                return Unit.INSTANCE;
            case 16:
                this.action.invoke();
                return Unit.INSTANCE;
            case 17:
                this.action.invoke();
                return Unit.INSTANCE;
            case 18:
                this.action.invoke();
                return Unit.INSTANCE;
            case 19:
                this.action.invoke();
                return Unit.INSTANCE;
            case 20:
                this.action.invoke();
                return Unit.INSTANCE;
            case 21:
                this.action.invoke();
                return Unit.INSTANCE;
            case 22:
                this.action.invoke();
                return Unit.INSTANCE;
            case 23:
                this.action.invoke();
                return Unit.INSTANCE;
            case 24:
                this.action.invoke();
                return Unit.INSTANCE;
            case 25:
                this.action.invoke();
                return Unit.INSTANCE;
            case 26:
                this.action.invoke();
                return Unit.INSTANCE;
            case 27:
                this.action.invoke();
                return Unit.INSTANCE;
            case 28:
                this.action.invoke();
                return Unit.INSTANCE;
            // Values above 28 or below 0 land here and still invoke the action.
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}

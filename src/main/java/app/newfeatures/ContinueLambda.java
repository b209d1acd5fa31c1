/*
 * Adapts a Function0 so that the result of the wrapped action, including null, is thrown away. The
 * stored id picks a switch branch but never changes the outcome, so instances built with different
 * ids behave the same.
 */
package app.newfeatures;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

/**
 * Wraps an action so that calling it always yields Unit, whatever the action itself returns.
 */
public final class ContinueLambda implements Function0 {
    /**
     * Values 0 to 28 each have their own case in invoke; any other value, including a negative
     * one, takes default.
     */
    public final int id;
    public final Function0 action;

    /**
     * Parameters come as action then id, the reverse of the field declarations.
     */
    public ContinueLambda(Function0 actionCallback, int id) {
        this.id = id;
        this.action = actionCallback;
    }

    @Override // app.function.ActionCallback
    public final Object invoke() {
        // The branches are identical. Merging them changes nothing as long as each still calls
        // action exactly once and returns Unit.
        switch (this.id) {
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
            // Reached for an id above 28 or below 0, and does the same work as every numbered
            // case.
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}

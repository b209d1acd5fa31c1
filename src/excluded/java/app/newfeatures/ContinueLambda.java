package app.newfeatures;

import app.core.coroutine.UnitValue;

import kotlin.jvm.functions.Function0;

/**
 * Wraps an action so that calling it always yields UnitValue, whatever the action itself returns.
 */
public final class ContinueLambda implements Function0 {
    /**
     * Only selects a switch branch. Every branch, including default, does the same thing, so any
     * int is accepted.
     */
    public final int id;
    public final Function0 action;

    public ContinueLambda(Function0 actionCallback, int id) {
        this.id = id;
        this.action = actionCallback;
    }

    @Override // app.function.ActionCallback
    public final Object invoke() {
        // The branches are identical. Merging them changes nothing as long as each still calls
        // action exactly once and returns UnitValue.
        switch (this.id) {
            case 0:
                // The wrapped action's own return value is discarded here and in every other
                // branch.
                this.action.invoke();
                return UnitValue.instance;
            case 1:
                this.action.invoke();
                return UnitValue.instance;
            case 2:
                this.action.invoke();
                return UnitValue.instance;
            case 3:
                this.action.invoke();
                return UnitValue.instance;
            case 4:
                this.action.invoke();
                return UnitValue.instance;
            case 5:
                this.action.invoke();
                return UnitValue.instance;
            case 6:
                this.action.invoke();
                return UnitValue.instance;
            case 7:
                this.action.invoke();
                return UnitValue.instance;
            case 8:
                this.action.invoke();
                return UnitValue.instance;
            case 9:
                this.action.invoke();
                return UnitValue.instance;
            case 10:
                this.action.invoke();
                return UnitValue.instance;
            case 11:
                this.action.invoke();
                return UnitValue.instance;
            case 12:
                this.action.invoke();
                return UnitValue.instance;
            case 13:
                this.action.invoke();
                return UnitValue.instance;
            case 14:
                this.action.invoke();
                return UnitValue.instance;
            case 15:
                this.action.invoke();
                return UnitValue.instance;
            case 16:
                this.action.invoke();
                return UnitValue.instance;
            case 17:
                this.action.invoke();
                return UnitValue.instance;
            case 18:
                this.action.invoke();
                return UnitValue.instance;
            case 19:
                this.action.invoke();
                return UnitValue.instance;
            case 20:
                this.action.invoke();
                return UnitValue.instance;
            case 21:
                this.action.invoke();
                return UnitValue.instance;
            case 22:
                this.action.invoke();
                return UnitValue.instance;
            case 23:
                this.action.invoke();
                return UnitValue.instance;
            case 24:
                this.action.invoke();
                return UnitValue.instance;
            case 25:
                this.action.invoke();
                return UnitValue.instance;
            case 26:
                this.action.invoke();
                return UnitValue.instance;
            case 27:
                this.action.invoke();
                return UnitValue.instance;
            case 28:
                this.action.invoke();
                return UnitValue.instance;
            default:
                this.action.invoke();
                return UnitValue.instance;
        }
    }
}

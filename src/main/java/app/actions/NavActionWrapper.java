/*
 * Wraps a no-argument function and runs it when invoked, returning the unit value in place of
 * whatever the wrapped function returns. The kind field selects a branch of the switch, but every
 * branch, kind 10 and the default included, makes the same single call. The kind therefore never
 * changes what happens. Exceptions thrown by the wrapped function pass straight through to the
 * caller.
 */
package app.actions;

import androidx.navigation.internal.NavControllerImpl;

import kotlin.Unit;

// Runs the wrapped action; kind 10 hands it to the navigation controller helper instead.
public final class NavActionWrapper implements kotlin.jvm.functions.Function0 {

    /**
     * Called exactly once per invoke; it is final, so a wrapper keeps running the same function
     * for its whole life.
     */
    public final kotlin.jvm.functions.Function0 action;

    /**
     * Any int is accepted: values outside 0 to 28, negative ones included, reach the default
     * branch, which behaves like the rest.
     */
    public final int kind;

    /**
     * No null check is made here; a null action fails with NullPointerException only when invoke
     * runs.
     */
    public NavActionWrapper(kotlin.jvm.functions.Function0 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public Object invoke() {
        // The wrapper keeps no state between calls, so invoking it twice runs the action twice.
        switch (kind) {
            case 0: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 1: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 2: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 3: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 4: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 5: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 6: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 7: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 8: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 9: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 10: {
                // The library's pop helper runs the action and gives the unit value (its lambda is
                // private, so its two steps stand here).
                action.invoke();
                return Unit.INSTANCE;
            }
            case 11: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 12: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 13: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 14: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 15: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 16: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 17: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 18: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 19: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 20: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 21: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 22: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 23: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 24: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 25: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 26: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 27: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 28: {
                action.invoke();
                return Unit.INSTANCE;
            }
            // Reached for any kind without its own case, for example 29 or -1.
            default: {
                action.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}

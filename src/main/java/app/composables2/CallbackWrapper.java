/*
 * Wraps a parameterless callback so it can be passed where a Function0 returning Unit is expected.
 * Calling it runs the stored action once, discards whatever the action returns and returns Unit.
 * The kind value changes behaviour in only one respect: whether a null action is tolerated.
 */
package app.composables2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallbackWrapper implements Function0 {
    /**
     * Kinds 1 and 17 check the action for null; every other value, including any outside 0 to 28,
     * calls it directly.
     */
    public final int kind;
    /**
     * May be null only when kind is 1 or 17; for other kinds a null action makes invoke throw
     * NullPointerException.
     */
    public final Function0 action;

    public CallbackWrapper(Function0 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public Object invoke() {
        Unit result;
        switch (kind) {
            case 0 -> {
                // Unconditional call, as in the branches from 2 to 16, from 18 to 28 and the
                // default. An exception thrown by the action propagates out of invoke with no Unit
                // returned.
                action.invoke();
                result = Unit.INSTANCE;
            }
            case 1 -> {
                // Null-tolerant branch: a missing action turns the call into a no-op that still
                // returns Unit.
                if (action != null) {
                    action.invoke();
                }
                result = Unit.INSTANCE;
            }
            case 2 -> {
                action.invoke();
                result = Unit.INSTANCE;
            }
            case 3 -> {
                action.invoke();
                result = Unit.INSTANCE;
            }
            case 4 -> {
                action.invoke();
                result = Unit.INSTANCE;
            }
            case 5 -> {
                action.invoke();
                result = Unit.INSTANCE;
            }
            case 6 -> {
                action.invoke();
                result = Unit.INSTANCE;
            }
            case 7 -> {
                action.invoke();
                result = Unit.INSTANCE;
            }
            case 8 -> {
                action.invoke();
                result = Unit.INSTANCE;
            }
            case 9 -> {
                action.invoke();
                result = Unit.INSTANCE;
            }
            case 10 -> {
                action.invoke();
                result = Unit.INSTANCE;
            }
            case 11 -> {
                action.invoke();
                result = Unit.INSTANCE;
            }
            case 12 -> {
                action.invoke();
                result = Unit.INSTANCE;
            }
            case 13 -> {
                action.invoke();
                result = Unit.INSTANCE;
            }
            case 14 -> {
                action.invoke();
                result = Unit.INSTANCE;
            }
            case 15 -> {
                action.invoke();
                result = Unit.INSTANCE;
            }
            case 16 -> {
                action.invoke();
                result = Unit.INSTANCE;
            }
            case 17 -> {
                // Same null check as kind 1, so a null action here is silently skipped.
                if (action != null) {
                    action.invoke();
                }
                result = Unit.INSTANCE;
            }
            case 18 -> {
                action.invoke();
                result = Unit.INSTANCE;
            }
            case 19 -> {
                action.invoke();
                result = Unit.INSTANCE;
            }
            case 20 -> {
                action.invoke();
                result = Unit.INSTANCE;
            }
            case 21 -> {
                action.invoke();
                result = Unit.INSTANCE;
            }
            case 22 -> {
                action.invoke();
                result = Unit.INSTANCE;
            }
            case 23 -> {
                action.invoke();
                result = Unit.INSTANCE;
            }
            case 24 -> {
                action.invoke();
                result = Unit.INSTANCE;
            }
            case 25 -> {
                action.invoke();
                result = Unit.INSTANCE;
            }
            case 26 -> {
                action.invoke();
                result = Unit.INSTANCE;
            }
            case 27 -> {
                action.invoke();
                result = Unit.INSTANCE;
            }
            case 28 -> {
                action.invoke();
                result = Unit.INSTANCE;
            }
            default -> {
                // Values above 28 or below 0 land here and behave like the unconditional branches.
                action.invoke();
                result = Unit.INSTANCE;
            }
        }
        // The action's own return value never reaches the caller.
        return result;
    }
}

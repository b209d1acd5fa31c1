package app.actions;

import androidx.navigation.internal.NavControllerImpl;

import app.core.coroutine.g0_2;

// Runs the wrapped action; kind 10 hands it to the navigation controller helper instead.
public final class NavActionWrapper implements kotlin.jvm.functions.Function0 {

    /**
     * Run in every case; only kind 10 returns the helper's result instead of unit.
     */
    public final kotlin.jvm.functions.Function0 action;

    public final int kind;

    public NavActionWrapper(kotlin.jvm.functions.Function0 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public Object invoke() {
        // All kinds except 10 behave the same, including values outside 0 to 28.
        switch (kind) {
            case 0: {
                action.invoke();
                return g0_2.a;
            }
            case 1: {
                action.invoke();
                return g0_2.a;
            }
            case 2: {
                action.invoke();
                return g0_2.a;
            }
            case 3: {
                action.invoke();
                return g0_2.a;
            }
            case 4: {
                action.invoke();
                return g0_2.a;
            }
            case 5: {
                action.invoke();
                return g0_2.a;
            }
            case 6: {
                action.invoke();
                return g0_2.a;
            }
            case 7: {
                action.invoke();
                return g0_2.a;
            }
            case 8: {
                action.invoke();
                return g0_2.a;
            }
            case 9: {
                action.invoke();
                return g0_2.a;
            }
            case 10: {
                // Whatever the helper returns is passed back unchanged, so callers must not assume
                // the unit value for kind 10.
                return NavControllerImpl.h(action);
            }
            case 11: {
                action.invoke();
                return g0_2.a;
            }
            case 12: {
                action.invoke();
                return g0_2.a;
            }
            case 13: {
                action.invoke();
                return g0_2.a;
            }
            case 14: {
                action.invoke();
                return g0_2.a;
            }
            case 15: {
                action.invoke();
                return g0_2.a;
            }
            case 16: {
                action.invoke();
                return g0_2.a;
            }
            case 17: {
                action.invoke();
                return g0_2.a;
            }
            case 18: {
                action.invoke();
                return g0_2.a;
            }
            case 19: {
                action.invoke();
                return g0_2.a;
            }
            case 20: {
                action.invoke();
                return g0_2.a;
            }
            case 21: {
                action.invoke();
                return g0_2.a;
            }
            case 22: {
                action.invoke();
                return g0_2.a;
            }
            case 23: {
                action.invoke();
                return g0_2.a;
            }
            case 24: {
                action.invoke();
                return g0_2.a;
            }
            case 25: {
                action.invoke();
                return g0_2.a;
            }
            case 26: {
                action.invoke();
                return g0_2.a;
            }
            case 27: {
                action.invoke();
                return g0_2.a;
            }
            case 28: {
                action.invoke();
                return g0_2.a;
            }
            // Unknown kinds still run the action.
            default: {
                action.invoke();
                return g0_2.a;
            }
        }
    }
}

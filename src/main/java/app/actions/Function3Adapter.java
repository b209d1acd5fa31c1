/*
 * Adapts a three-argument function so it can be called with boxed integers: each argument is
 * unboxed and passed on, and the wrapped function's result is dropped in favour of the unit value.
 * Every kind takes the same path.
 */
package app.actions;

import kotlin.Unit;

// Forwards the three integer arguments to the wrapped function and returns the unit value.
public final class Function3Adapter implements kotlin.jvm.functions.Function3 {
    public final kotlin.jvm.functions.Function3 action;

    public final int kind;

    public Function3Adapter(kotlin.jvm.functions.Function3 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public Object invoke(Object object, Object object2, Object object3) {
        int kind = this.kind;
        // The three unboxing casts run before the switch, so a null argument throws
        // NullPointerException and a non-Integer one throws ClassCastException, whatever the kind.
        int p1 = ((Integer) object).intValue();
        int p2 = ((Integer) object2).intValue();
        int p3 = ((Integer) object3).intValue();
        switch (kind) {
            case 0: {
                action.invoke(p1, p2, p3);
                return Unit.INSTANCE;
            }
            case 1: {
                action.invoke(p1, p2, p3);
                return Unit.INSTANCE;
            }
            default:
                action.invoke(p1, p2, p3);
                return Unit.INSTANCE;
        }
    }
}

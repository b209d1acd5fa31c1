/*
 * Wraps another no-argument function and forwards each call to it. The switch on kind has a branch
 * for every value from 0 to 28 plus a default, and all of them make the same call, so kind never
 * alters behaviour and any int is accepted. Whatever the wrapped function returns is dropped, and
 * exceptions it throws pass straight out of invoke.
 */
package bradarel;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class ActionDispatcher implements Function0 {
    /**
     * Only picks a switch branch; since all branches match, two instances that differ only in kind
     * behave identically.
     */
    public final int kind;
    /**
     * Every branch dereferences this, so a null passed to the constructor fails with
     * NullPointerException on the first invoke, not at construction.
     */
    public final Function0 wrapped;

    public ActionDispatcher(Function0 wrapped, int kind) {
        this.kind = kind;
        this.wrapped = wrapped;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                wrapped.invoke();
                break;
            case 1:
                wrapped.invoke();
                break;
            case 2:
                wrapped.invoke();
                break;
            case 3:
                wrapped.invoke();
                break;
            case 4:
                wrapped.invoke();
                break;
            case 5:
                wrapped.invoke();
                break;
            case 6:
                wrapped.invoke();
                break;
            case 7:
                wrapped.invoke();
                break;
            case 8:
                wrapped.invoke();
                break;
            case 9:
                wrapped.invoke();
                break;
            case 10:
                wrapped.invoke();
                break;
            case 11:
                wrapped.invoke();
                break;
            case 12:
                wrapped.invoke();
                break;
            case 13:
                wrapped.invoke();
                break;
            case 14:
                wrapped.invoke();
                break;
            case 15:
                wrapped.invoke();
                break;
            case 16:
                wrapped.invoke();
                break;
            case 17:
                wrapped.invoke();
                break;
            case 18:
                wrapped.invoke();
                break;
            case 19:
                wrapped.invoke();
                break;
            case 20:
                wrapped.invoke();
                break;
            case 21:
                wrapped.invoke();
                break;
            case 22:
                wrapped.invoke();
                break;
            case 23:
                wrapped.invoke();
                break;
            case 24:
                wrapped.invoke();
                break;
            case 25:
                wrapped.invoke();
                break;
            case 26:
                wrapped.invoke();
                break;
            case 27:
                wrapped.invoke();
                break;
            case 28:
                wrapped.invoke();
                break;
            default:
                wrapped.invoke();
                break;
        }
        // Returns Unit instead of the wrapped result, so callers cannot see what the wrapped
        // function produced; it is run only for its effects.
        return Unit.INSTANCE;
    }
}

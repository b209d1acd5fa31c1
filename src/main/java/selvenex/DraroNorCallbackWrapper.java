/*
 * Adapts a stored Function0 so that invoking the wrapper calls it exactly once and returns Unit.
 * actionId picks a switch branch, but every branch from 0 to 28 and the default make the same
 * single call. The only difference is id 20, which checks the callback for null first.
 */
package selvenex;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class DraroNorCallbackWrapper implements Function0 {
    /**
     * Any int is accepted; ids outside 0 to 28, negative ones included, fall to the default
     * branch.
     */
    public final int actionId;
    public final Function0 callback;

    /**
     * The callback is stored with no null check; a null callback later throws NullPointerException
     * on invoke for every id except 20.
     */
    public DraroNorCallbackWrapper(Function0 actionCallback, int i) {
        this.actionId = i;
        this.callback = actionCallback;
    }

    @Override
    public final Object invoke() {
        // Each listed id returns Unit right after its call, so no branch falls through into the
        // next.
        switch (this.actionId) {
            case 0:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 2:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 3:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 4:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 5:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 6:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 7:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 8:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 9:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 10:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 11:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 12:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 13:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 14:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 15:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 16:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 17:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 18:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 19:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 20:
                // Reads the field once into a local and skips the call when it is null, still
                // returning Unit; for example, a wrapper with id 20 and a null callback does
                // nothing.
                Function0 actionCallback = this.callback;
                if (actionCallback != null) {
                    actionCallback.invoke();
                }
                return Unit.INSTANCE;
            case 21:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 22:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 23:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 24:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 25:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 26:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 27:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 28:
                this.callback.invoke();
                return Unit.INSTANCE;
            // Reached for any id not listed, such as 29 or -1, and calls the callback directly
            // like the numbered branches.
            default:
                this.callback.invoke();
                return Unit.INSTANCE;
        }
    }
}

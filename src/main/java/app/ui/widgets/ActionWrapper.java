/*
 * Wraps a zero-argument action as a Function0 whose result is always Unit, discarding anything the
 * action returns. A variant number fixed at construction decides whether a null action is
 * tolerated.
 */
package app.ui.widgets;

public final class ActionWrapper implements kotlin.jvm.functions.Function0 {

    public final int variant;
    public final kotlin.jvm.functions.Function0 action;

    /**
     * Parameter order is action then variant, the reverse of the field order, so callers must pass
     * them this way round.
     */
    public ActionWrapper(kotlin.jvm.functions.Function0 action, int variant) {
        this.variant = variant;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Only variants 1 and 3 check for null, and they do nothing when the action is missing.
        // Every other variant, including unknown ones such as 10 or -1, calls the action directly,
        // so a null action there throws NullPointerException.
        switch (this.variant) {
            case 0:
                this.action.invoke();
                break;
            case 1:
                kotlin.jvm.functions.Function0 action2 = this.action;
                if (action2 != null) {
                    action2.invoke();
                    break;
                }
                break;
            case 2:
                this.action.invoke();
                break;
            case 3:
                kotlin.jvm.functions.Function0 action3 = this.action;
                if (action3 != null) {
                    action3.invoke();
                    break;
                }
                break;
            case 4:
                this.action.invoke();
                break;
            case 5:
                this.action.invoke();
                break;
            case 6:
                this.action.invoke();
                break;
            case 7:
                this.action.invoke();
                break;
            case 8:
                this.action.invoke();
                break;
            case 9:
                this.action.invoke();
                break;
            default:
                this.action.invoke();
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

}

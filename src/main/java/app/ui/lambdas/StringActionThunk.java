/*
 * A zero-argument callback that gives its stored text to a one-argument action. This lets a caller
 * bind a string ahead of time and hand over a plain Function0. invoke returns Unit once the action
 * has run.
 */
package app.ui.lambdas;

import kotlin.Unit;

public final class StringActionThunk implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function1 $onAction;
    public final String $text;
    // Identifies the call site; every variant passes the text to the callback.
    public final int variant;

    /**
     * The parameter order (variant, text, action) differs from the order in which the fields are
     * assigned.
     */
    public StringActionThunk(int variant, String text, kotlin.jvm.functions.Function1 onAction) {
        this.variant = variant;
        this.$onAction = onAction;
        this.$text = text;
    }

    @Override
    public final Object invoke() {
        // Values outside 0 to 6, negatives included, take the default branch.
        switch (this.variant) {
            case 0:
                this.$onAction.invoke(this.$text);
                break;
            case 1:
                this.$onAction.invoke(this.$text);
                break;
            case 2:
                this.$onAction.invoke(this.$text);
                break;
            case 3:
                this.$onAction.invoke(this.$text);
                break;
            case 4:
                this.$onAction.invoke(this.$text);
                break;
            case 5:
                this.$onAction.invoke(this.$text);
                break;
            case 6:
                this.$onAction.invoke(this.$text);
                break;
            default:
                this.$onAction.invoke(this.$text);
                break;
        }
        return Unit.INSTANCE;
    }
}

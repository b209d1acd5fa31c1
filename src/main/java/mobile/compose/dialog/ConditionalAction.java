package mobile.compose.dialog;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/**
 * A conditional action wrapper that executes an action based on a boolean condition.
 *
 * @param condition The boolean condition controlling action execution
 * @param action The callback to execute based on the condition
 *
 */
public final class ConditionalAction implements Function0
{

    /**
     * Selects how the condition is tested; 0 and any value other than 1 run the action when
     * condition is false.
     */
    public final int mode;

    public final boolean condition;

    public final Function0 action;

    public ConditionalAction(final boolean condition, final Function0 action, final int mode)
    {
        this.mode = mode;
        this.condition = condition;
        this.action = action;
    }

    /**
     * Runs action at most once per call and always returns the unit value.
     */
    @Override
    public Object invoke()
    {
        switch (this.mode) {
            case 0:
                if (condition == false) action.invoke();
                break;
            case 1:
                // Only mode 1 runs the action when the condition is true.
                if (condition == true) action.invoke();
                break;
            default:
            if (condition == false) action.invoke();
            break;
        }
        return Unit.INSTANCE;
    }
}

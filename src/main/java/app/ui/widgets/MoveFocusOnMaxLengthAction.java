/*
 * Action that moves focus on to the next field once an input reaches its length limit. It checks
 * the captured text value against maxLength and, when enabled, asks FocusUtils for a direction and
 * moves focus that way.
 */
package app.ui.widgets;

import androidx.compose.ui.focus.FocusDirection;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.text.input.TextFieldValue;
import mobile.banking.viewmodel.FocusUtils;

public final class MoveFocusOnMaxLengthAction implements kotlin.jvm.functions.Function0 {

    public final boolean enabled;
    /**
     * Captured at construction, so the check uses the text from when this action was built, not
     * any later edit.
     */
    public final TextFieldValue value;
    public final int maxLength;
    public final FocusManager focusManager;

    public MoveFocusOnMaxLengthAction(boolean enabled, TextFieldValue value, int maxLength, FocusManager focusManager) {
        this.enabled = enabled;
        this.value = value;
        this.maxLength = maxLength;
        this.focusManager = focusManager;
    }

    @Override
    public final Object invoke() {
        String text = this.value.getText();
        // Only an exact match triggers: with maxLength 4, "1234" moves focus but "123" and "12345"
        // do not, and nothing happens while enabled is false.
        if (this.enabled && text.length() == this.maxLength) {
            int next = FocusUtils.next();
            FocusUtils.moveFocus(this.focusManager, next);
        }
        return kotlin.Unit.INSTANCE;
    }

}

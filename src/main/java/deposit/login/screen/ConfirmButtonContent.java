/*
 * Composable content that draws the password field's leading icon through
 * LoginTextFieldIcons.passwordLeadingIcon. It passes the current password value, the visibility
 * flag and a click action that runs the submit callback. LoginFieldsContent builds it for the
 * password field's icon slot.
 */
package deposit.login.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.input.TextFieldValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import login.LoginTextFieldIcons;

public final class ConfirmButtonContent implements Function2 {
    public final boolean passwordVisible;
    public final Function0 onSubmit;
    public final TextFieldValue value;

    public ConfirmButtonContent(TextFieldValue textFieldValue, boolean z, Function0 actionCallback) {
        this.value = textFieldValue;
        this.passwordVisible = z;
        this.onSubmit = actionCallback;
    }

    @Override // callback.SuspendAction
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        int flags = ((Number) p1).intValue();
        // When the low two bits of flags report unchanged arguments, the composer may skip and
        // keep the icon drawn last time.
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1926858760, flags, -1, "mobile.banking.presentation.account.login.ui.main.MainDepositLoginScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MainDepositLoginRoute.kt:473)");
            }
            Function0 onSubmit = this.onSubmit;
            boolean changed = composer.changed(onSubmit);
            // The ActionInvoker is cached in a remembered slot and rebuilt only when onSubmit
            // changes or the slot is still empty, so the icon gets the same click object across
            // recompositions.
            Object clickAction = composer.rememberedValue();
            if (changed || clickAction == Composer.Companion.getEmpty()) {
                clickAction = new ActionInvoker(onSubmit, 0);
                composer.updateRememberedValue(clickAction);
            }
            LoginTextFieldIcons.passwordLeadingIcon(this.value, this.passwordVisible, (Function0) clickAction, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

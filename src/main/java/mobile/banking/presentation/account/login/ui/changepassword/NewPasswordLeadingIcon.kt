/*
 * Draws the leading icon of the new-password field as a function of a Composer and change bits,
 * following the same steps as the current-password icon. It skips when told nothing changed.
 * Otherwise it remembers a NewPasswordVisibilityToggle around the visibility callback, then
 * composes passwordLeadingIcon with the new password, the show-characters flag and that toggle.
 * Trace start and end calls wrap the work only while tracing is active.
 */
package mobile.banking.presentation.account.login.ui.changepassword

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.text.input.TextFieldValue

import androidx.compose.runtime.Composable
import login.passwordLeadingIcon as PasswordLeadingIcon

internal class NewPasswordLeadingIcon(
    private val newPassword: TextFieldValue,
    private val showNewPasswordChars: Boolean,
    private val onNewPasswordVisibilityChanged: Function0<Unit>,
    private val dirty1: Int,
    private val dirty: Int,
) : Function2<Composer, Int, Unit> {
    public override fun invoke(composer: Composer, changed: Int) {
        // The body is skipped only if the masked bits are exactly 0b0010 and the composer is
        // skipping. For example, changed = 2 yields 2 and 11 = 2, so it skips. With changed = 1, 1
        // and 11 = 1, so it composes.
        if ((changed and 0b1011) == 0b0010 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -981982214, changed, -1,
                    "mobile.banking.presentation.account.login.ui.changepassword.ForceChangePasswordScreen.<anonymous>.<anonymous>.<anonymous> (ForceChangePasswordRoute.kt:240)",
                )
            }
            // remember the toggle, keyed on the visibility callback
            composer.startReplaceableGroup(1157296644)
            sourceInformation(composer, "CC(remember)P(1):Composables.kt#9igjgp")
            val keyChanged = composer.changed(onNewPasswordVisibilityChanged)
            var toggle = composer.rememberedValue()
            // The toggle is rebuilt only when the callback changed or the slot is still empty.
            // Otherwise the stored instance is reused, so passwordLeadingIcon sees the same lambda
            // across recompositions.
            if (keyChanged || toggle === Composer.Empty) {
                toggle = NewPasswordVisibilityToggle(onNewPasswordVisibilityChanged)
                composer.updateRememberedValue(toggle)
            }
            composer.endReplaceableGroup()
            @Suppress("UNCHECKED_CAST")
            val onToggle = toggle as Function0<Unit>
            // The icon composes in this composer (the tree's composable-body form).
            val body: @Composable () -> Unit = {
                PasswordLeadingIcon(
                    newPassword,
                    showNewPasswordChars,
                    onToggle,
                )
            }
            // The parent's change bits described the icon's parameters; the body takes none, so it gets 0.
            (body as (Composer, Int) -> Unit).invoke(composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}

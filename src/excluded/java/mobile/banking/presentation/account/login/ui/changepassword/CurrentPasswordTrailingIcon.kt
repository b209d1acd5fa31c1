package mobile.banking.presentation.account.login.ui.changepassword

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import mob.banking.android.R
import mobile.banking.presentation.account.login.ui.composables.PasswordTrailingIcon

/**
 * Trailing icon for the current-password field, sharing the field's interaction source.
 */
internal class CurrentPasswordTrailingIcon(
    private val currentPasswordInteractionSource: MutableInteractionSource,
) : Function2<Composer, Int, Unit> {
    public override fun invoke(composer: Composer, changed: Int) {
        // Skip only when nothing changed and the composer allows skipping.
        if ((changed and 0b1011) == 0b0010 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    518877828, changed, -1,
                    "mobile.banking.presentation.account.login.ui.changepassword.ForceChangePasswordScreen.<anonymous>.<anonymous>.<anonymous> (ForceChangePasswordRoute.kt:200)",
                )
            }
            PasswordTrailingIcon(
                iconPainter = painterResource(id = R.drawable.login_pass_icon),
                interactionSource = currentPasswordInteractionSource,
                contentDescription = stringResource(id = R.string.pass_CurrentPasswordTitle),
                composer = composer,
                changed = 56,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}

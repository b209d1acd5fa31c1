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
 * Trailing icon for the new-password field, sharing the field's interaction source.
 */
internal class NewPasswordTrailingIcon(
    private val newPasswordInteractionSource: MutableInteractionSource,
) : Function2<Composer, Int, Unit> {
    public override fun invoke(composer: Composer, changed: Int) {
        // Skip only when nothing changed and the composer allows skipping.
        if ((changed and 0b1011) == 0b0010 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -717961349, changed, -1,
                    "mobile.banking.presentation.account.login.ui.changepassword.ForceChangePasswordScreen.<anonymous>.<anonymous>.<anonymous> (ForceChangePasswordRoute.kt:233)",
                )
            }
            PasswordTrailingIcon(
                iconPainter = painterResource(id = R.drawable.login_pass_icon),
                interactionSource = newPasswordInteractionSource,
                contentDescription = stringResource(id = R.string.pass_NewPassword),
                composer = composer,
                changed = 56,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}

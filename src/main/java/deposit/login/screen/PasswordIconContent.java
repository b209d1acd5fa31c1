/*
 * Composable content that draws the password field's trailing icon through
 * LoginTextFieldIcons.passwordTrailingIcon, using the login_pass_icon drawable and the
 * pass_Password string. The interaction source it holds is the same one LoginFieldsContent gives
 * the password text field, so the icon and the field share one stream of interactions.
 */
package deposit.login.screen;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import login.LoginTextFieldIcons;

import mob.banking.android.R;

public final class PasswordIconContent implements Function2 {
    public final MutableInteractionSource interactionSource;

    public PasswordIconContent(MutableInteractionSource mutableInteractionSource) {
        this.interactionSource = mutableInteractionSource;
    }

    @Override // callback.SuspendAction
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        int flags = ((Number) p1).intValue();
        // When the low two bits of flags report unchanged arguments, the composer may skip and
        // leave the previously drawn icon in place.
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-342933879, flags, -1, "mobile.banking.presentation.account.login.ui.main.MainDepositLoginScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MainDepositLoginRoute.kt:466)");
            }
            Painter painterResource = PainterResources_androidKt.painterResource(R.drawable.login_pass_icon, composer, 0);
            // The same string resource serves as the password field's label in LoginFieldsContent.
            String stringResource = StringResources_androidKt.stringResource(R.string.pass_Password, composer, 0);
            LoginTextFieldIcons.passwordTrailingIcon(painterResource, this.interactionSource, stringResource, composer, 48);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

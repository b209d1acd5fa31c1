package mobile.banking.presentation.account.register.ui.nationalcardserial

import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.theme.Colors2
import app.theme.DimenDp
import app.theme.Dimens
import mob.banking.android.R

/**
 * Trailing icon of the national card serial field: the serial card picture the screen shows above
 * the field, tinted while the field has focus as the login fields' icons (FocusedIconContent).
 */
@Composable
fun calnoVexSerialIcon(interactionSource: MutableInteractionSource) {
    Box(
        modifier = Modifier
            .size(Dimens.iconSize)
            .padding(end = DimenDp.dimen10Alt),
        contentAlignment = Alignment.Center
    ) {
        Image(
            painter = painterResource(id = R.drawable.nation_card_serial),
            contentDescription = stringResource(id = R.string.national_card_serial),
            colorFilter = ColorFilter.tint(
                color = if (interactionSource.collectIsFocusedAsState().value) colorResource(id = R.color.login_focused_color) else Colors2.unfocusedIconTint
            ),
        )
    }
}

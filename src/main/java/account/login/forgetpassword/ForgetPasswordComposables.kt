/*
 * Shows a modal bottom sheet offering two ways to recover a forgotten password, each as a tappable
 * card. ForgetPasswordBottomSheet gives the sheet a bold title and hosts
 * ForgetPasswordOptionContent, which places two fixed-size cards side by side, each holding a
 * MenuItem with an icon above a bold label. The two callbacks pass straight through to the cards
 * unchanged.
 */
package account.login.forgetpassword

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.theme.AppTypography
import app.theme.DimenDp
import app.theme.PaddingDp
import app.theme.SpacingDp
import app.theme.TextStyles
import mobile.module.compose.widgets.JCBaseBottomSheet
import mobile.module.compose.widgets.TitleText
import mob.banking.android.R
import androidx.compose.foundation.clickable

@Composable
fun ForgetPasswordBottomSheet(sheetState: ModalBottomSheetState, onSSOForgetClicked : () -> Unit, onNeoClicked : () -> Unit) {

    // The caller's sheetState alone drives visibility, and nothing here hides the sheet, so a
    // callback must do that if the sheet should close after a choice.
    JCBaseBottomSheet(
        Modifier,
        sheetState,
        stringResource(R.string.forget_password_option_hint),
        titleFontWeight = FontWeight.Bold
    ) {
        ForgetPasswordOptionContent(
            onSSOForgetClicked = onSSOForgetClicked,
            onNeoClicked = onNeoClicked
        )
    }
}


@Composable
fun ForgetPasswordOptionContent(onSSOForgetClicked : () -> Unit, onNeoClicked : () -> Unit) {
    // SpaceBetween pushes the two fixed 160 dp cards to the edges of the padded row and leaves any
    // spare width between them.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(DimenDp.dimen16),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The left card is the Neo option with the option_two text, and the OTP card with
        // option_one is on the right, so the screen order is the reverse of the resource
        // numbering.
        Card(
            modifier = Modifier.size(160.dp),
            shape   = RoundedCornerShape(PaddingDp.padding10),
            elevation = SpacingDp.spacing4) {
            MenuItem(
                modifier = Modifier,
                text = stringResource(id = R.string.forget_password_option_two),
                iconRes = R.drawable.forget_password_neo_icon,
                onClick = onNeoClicked
            )
        }

        Card(
            modifier = Modifier.size(160.dp),
            shape   = RoundedCornerShape(PaddingDp.padding10),
            elevation = SpacingDp.spacing4) {
            MenuItem(
                modifier = Modifier,
                text = stringResource(id = R.string.forget_password_option_one),
                iconRes = R.drawable.forget_password_otp_icon,
                onClick = onSSOForgetClicked
            )
        }
    }
}


@Composable
fun MenuItem(
    modifier: Modifier,
    text: String,
    iconRes: Int,
    onClick: () -> Unit
) {
    // Keyed on onClick, the wrapper lambda survives recomposition and is rebuilt only when a
    // different callback instance arrives.
    val clickAction = remember(onClick) { { onClick() } }
    // Because clickable comes before padding, the tap target covers the padding as well as the
    // icon and label.
    Column(
        modifier = modifier.clickable(onClick = clickAction)
            .padding(PaddingValues(DimenDp.dimen4)),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Image(
            painterResource(iconRes),
            contentDescription = ""
        )

        TitleText(
            modifier = Modifier.padding(top = DimenDp.dimen30),
            text = text,
            style = AppTypography.typography.h6.copy(fontWeight = FontWeight.Bold)
        )
    }
}

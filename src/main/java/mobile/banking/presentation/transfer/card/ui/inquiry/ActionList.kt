package mobile.banking.presentation.transfer.card.ui.inquiry

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource

/** One toolbar action of the card transfer inquiry screen: its icon, click and icon tint. */
data class ActionMenuItem(
    @DrawableRes val icon: Int,
    val onClick: () -> Unit,
    @ColorRes val tint: Int,
)

/** The toolbar actions (CardTransferInquiryScreen's QR scan), one icon button each. */
@Composable
fun ActionList(actions: List<ActionMenuItem>) {
    actions.forEach { action ->
        IconButton(onClick = action.onClick) {
            Icon(painterResource(action.icon), contentDescription = null, tint = colorResource(action.tint))
        }
    }
}

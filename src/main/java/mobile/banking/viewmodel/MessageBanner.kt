package mobile.banking.viewmodel

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import app.theme.DimenDp
import loan.event.ErrorTypes
import mob.banking.android.R
import mobile.banking.util2.DepositInquiryDialogInfo

/**
 * The inline message of a route (a Response2 of the inline kind, loan.event.CardListCategory, that the
 * alerts do not show): its text in one line of the screen, red for an error, green otherwise; nothing
 * for an empty text.
 */
@Composable
fun MessageBanner(messageType: DepositInquiryDialogInfo?, message: CharSequence?) {
    val text = message?.toString()
    if (text.isNullOrBlank()) return
    Text(
        text = text,
        color = colorResource(if (messageType == ErrorTypes.INSTANCE) R.color.error_color else R.color.successTextColor),
        textAlign = TextAlign.Center,
        modifier = Modifier.fillMaxWidth().padding(vertical = DimenDp.verticalPadding)
    )
}

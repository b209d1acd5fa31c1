/*
 * Draws one registration step as a fixed-height rounded card, with an optional hint line beneath
 * it. The card's contents come from JcAuthenticationItemRow. The caller supplies the colours,
 * border, step status and retry callback. The card passes the item, status, message, callback and
 * text styling straight through to the row, so the row decides which status icons and buttons
 * appear.
 */
package common.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import app.theme.Dimens
import app.theme.PaddingDp
import app.theme.SpacingDp
import common.model.EvrabexRegistrationStepModel as RegistrationStepModel
import common.model.StepStatus
import mobile.banking.presentation.account.register.composable.ErrorHint

@Composable
fun JcAuthenticationCard(
    modifier: Modifier = Modifier,
    containerColor: Color,
    border: BorderStroke,
    showTitle: Boolean = false,
    title: String?,
    item: RegistrationStepModel,
    itemColor: Color,
    status: StepStatus = StepStatus.DISABLE,
    message: String?,
    onRetry: () -> Unit,
    fontWeight: FontWeight = FontWeight.Light,
    subtitleColor: Color,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Only the card receives the caller's modifier. The hint below it is laid out without that
        // modifier.
        Card(
            modifier = modifier.height(Dimens.itemCardHeight),
            shape = RoundedCornerShape(PaddingDp.padding8),
            backgroundColor = containerColor,
            border = border,
            elevation = SpacingDp.spacing2,
        ) {
            JcAuthenticationItemRow(
                item = item,
                tint = itemColor,
                status = status,
                errorMessage = message,
                onRetry = onRetry,
                fontWeight = fontWeight,
                subtitleColor = subtitleColor,
            )
        }
        // The hint appears only when showTitle is true and title is non-null, so a non-null title
        // with showTitle false is dropped. The message is not shown here; it goes to the row.
        if (showTitle && title != null) ErrorHint(title)
    }
}

/*
 * Lays out one registration step as a horizontal row: a tinted icon, a column with the step title,
 * and a trailing status indicator. StepStatus drives two things. WAITING adds a second line of
 * waiting text under the title. The trailing slot shows nothing, a waiting icon, a success icon or
 * a retry button. Only FAILURE uses errorMessage and onRetry.
 */
package common.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import app.theme.AppTypography
import app.theme.Dimens
import app.theme.DimenDp
import common.model.EvrabexRegistrationStepModel as RegistrationStepModel
import common.model.StepStatus
import mob.banking.android.R
import mobile.banking.presentation.account.register.composable.RetryButton as retryButton
import mobile.banking.presentation.account.register.composable.SuccessIcon as successIcon
import mobile.banking.presentation.account.register.composable.WaitingIcon as waitingIcon

@Composable
internal fun JcAuthenticationItemRow(
    item: RegistrationStepModel,
    tint: Color,
    status: StepStatus,
    errorMessage: String?,
    onRetry: () -> Unit,
    fontWeight: FontWeight,
    subtitleColor: Color,
) {
    Row(
        modifier = Modifier.padding(horizontal = DimenDp.dimen16),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // requiredSize forces the icon to Dimens.iconWidth by Dimens.iconHeight even when the
        // parent's constraints differ. The tint recolours the whole painter with the given colour.
        Image(
            painter = painterResource(id = item.icon),
            contentDescription = stringResource(id = R.string.empty),
            modifier = Modifier
                .wrapContentSize()
                .requiredSize(Dimens.iconWidth, Dimens.iconHeight),
            colorFilter = ColorFilter.tint(tint)
        )
        // weight(1F) gives the text column all the width the icon and the trailing indicator
        // leave, which pushes the indicator to the row's end.
        Column(
            modifier = Modifier
                .weight(1F)
                .padding(horizontal = DimenDp.dimen16),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = item.title,
                color = subtitleColor,
                style = AppTypography.typography.subtitle1.copy(
                    fontWeight = fontWeight,
                )
            )
            // The waiting line uses the plain subtitle1 style, so the caller's fontWeight affects
            // only the title above it.
            if (status == StepStatus.WAITING) {
                Text(
                    text = stringResource(id = R.string.register_customer_waiting),
                    color = subtitleColor,
                    style = AppTypography.typography.subtitle1
                )
            }
        }
        // The when covers all four statuses. For FAILURE, a null errorMessage becomes an empty
        // string before it reaches the retry button. DISABLE leaves the trailing slot empty.
        when (status) {
            StepStatus.DISABLE -> Unit
            StepStatus.WAITING -> waitingIcon()
            StepStatus.SUCCESS -> successIcon()
            StepStatus.FAILURE -> retryButton(errorMessage ?: "", onClick = onRetry)
        }
    }
}

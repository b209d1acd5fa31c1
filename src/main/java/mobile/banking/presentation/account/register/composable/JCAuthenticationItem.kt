/*
 * Draws one numbered registration step as a card row: the step number in a coloured block, the
 * title beside it, an optional success icon, and an optional error hint underneath. Small
 * standalone pieces used around it (hint text, retry button, success and waiting icons) are
 * defined here too. All styling of the card is derived once at the top of JCAuthenticationItem
 * from the single StepStatus value, and the card only reacts to taps while that status is FAILURE.
 * Layout direction is forced to right-to-left inside the item, so the number block sits at the
 * right edge whatever the surrounding direction.
 */
package mobile.banking.presentation.account.register.composable

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import app.theme.AppTypography
import app.theme.Colors2
import app.theme.Dimens
import app.theme.DimenDp
import app.theme.PaddingDp
import app.theme.SpacingDp
import app.ui.widgets.OkButton
import common.model.EvrabexRegistrationStepModel as RegistrationStepModel
import common.model.StepStatus
import mob.banking.android.R

/**
 * text is only tested for null or empty to decide whether the success icon appears; its content is
 * never drawn. hint, when non-empty, is rendered below the card by ErrorHint. onClick fires only
 * in the FAILURE state, because the clickable modifier is enabled by isFailure.
 */
@Composable
fun JCAuthenticationItem(
    modifier: Modifier = Modifier,
    item: RegistrationStepModel,
    state: StepStatus,
    text: String? = null,
    hint: String? = null,
    onClick: () -> Unit = {}
) {
    // The two flags cannot both be true because they compare the same state; any other status
    // leaves both false and gets the default, enabled look.
    val isDisabled = state == StepStatus.DISABLE
    val isFailure = state == StepStatus.FAILURE
    // Example: DISABLE gives a normal-weight title in the disabled colour; FAILURE or any other
    // status gives a bold title in the enabled colour.
    val textWeight = when (isDisabled) {
        true -> FontWeight.Normal
        else -> FontWeight.Bold
    }
    val textColor = when (isDisabled) {
        true -> Colors2.disabledTextColor
        else -> Colors2.enabledTextColor
    }
    // Only the number inside the coloured block changes for failure; the title colour is decided
    // by textColor above.
    val boxTextColor = when (isFailure) {
        true -> Colors2.failureTextColor
        else -> Color.White
    }
    // A null border means no border modifier is added at all, which the then(...) branch below
    // handles.
    val border =
        if (isFailure) BorderStroke(Dimens.borderWidth, Colors2.errorColor) else null
    // isDisabled is tested first, but the order has no effect because at most one flag can be
    // true. Example: FAILURE selects the error colour, the same colour as the border, so the block
    // and the outline match.
    val backgroundColor = when {
        isDisabled -> Colors2.disabledBorderColor
        isFailure -> Colors2.errorColor
        else -> Colors2.defaultBorderColor
    }
    // Forcing Rtl places the first Row child, the number block, on the right and the optional
    // success icon on the left; the error hint under the card is also laid out right-to-left.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        Column {
            // The border is applied before clip so the outline is drawn along the rounded shape
            // rather than being cut off by it. The caller's modifier is applied to this Box only,
            // not to the inner Row.
            Box(
                modifier = modifier
                    .fillMaxWidth()
                    .height(Dimens.itemHeight)
                    .shadow(SpacingDp.spacing6, spotColor = Colors2.shadowColor)
                    .then(
                        if (border != null)
                            Modifier.border(border = border, shape = RoundedCornerShape(PaddingDp.padding10))
                        else
                            Modifier
                    )
                    .clip(shape = RoundedCornerShape(PaddingDp.padding10))

                    .background(color = Color.White)

                    .clickable(isFailure, onClick = onClick),
                content = {
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        modifier = Modifier.background(Color.White),
                        content = {
                            Box(
                                modifier = Modifier
                                    .width(Dimens.roundBoxSize)
                                    .fillMaxHeight()
                                    .background(backgroundColor),
                                contentAlignment = Alignment.Center,
                                content = {
                                    Text(
                                        text = item.order.toString(),
                                        style = AppTypography.typography.h6,
                                        color = boxTextColor

                                    )
                                }
                            )
                            Text(
                                modifier = Modifier
                                    .padding(horizontal = DimenDp.dimen16)
                                    .weight(1.0f),
                                text = item.title.orEmpty(),
                                fontWeight = textWeight,
                                color = textColor,
                                style = AppTypography.typography.h6
                            )
                            if (!text.isNullOrEmpty())
                                SuccessIcon()
                        }
                    )
                }
            )
            // The hint sits outside the Box, so it is not clipped, shadowed or clickable with the
            // card, and it adds to the item's total height.
            if (!hint.isNullOrEmpty())
                ErrorHint(text = hint)
        }

    }
}

@Composable
fun ErrorHint(
    text: String
) {
    // Fills the width with a fixed top gap below the card and always uses the error colour, since
    // it takes no state argument.
    Text(
        text = text,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = DimenDp.dimen10),
        color = Colors2.errorColor,
        style = AppTypography.typography.caption
    )
}

@Composable
fun RetryButton(
    text: String,
    onClick: () -> Unit
) {
    // The button sizes itself to its label plus horizontal padding at a fixed height; the lambda
    // only forwards the tap to the caller.
    OkButton(
        modifier = Modifier
            .wrapContentWidth()
            .height(Dimens.buttonHeight),
        buttonText = text,
        onClick = { onClick() },
        padding = PaddingValues(horizontal = DimenDp.dimen16)
    )
}

@Composable
fun SuccessIcon() {
    // Fixed at 25dp and tinted with the success colour, independent of any step state.
    Image(
        modifier = Modifier.size(25.dp),
        painter = painterResource(id = R.drawable.ic_success),
        contentDescription = stringResource(id = R.string.empty),
        colorFilter = ColorFilter.tint(Colors2.successTint)
    )
}

@Composable
internal fun WaitingIcon() {
    // Same 25dp size as SuccessIcon but drawn without a colour filter, so the drawable's own
    // colours are shown.
    Image(
        modifier = Modifier.size(25.dp),
        painter = painterResource(id = R.drawable.face_detection_waiting),
        contentDescription = stringResource(id = R.string.empty)
    )
}

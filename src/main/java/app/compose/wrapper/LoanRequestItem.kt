/*
 * Draws one loan request as a clickable card, along with a header row and a bottom bar of actions.
 * LoanRequestItem wraps the request in a Material Card and passes the request and its three action
 * callbacks to ScreenContentLambda. BottomActionBar takes one visibility flag and two enabled
 * flags, and turns each into how an action looks and whether it responds. HeaderSection only lays
 * out the strings it is given. The only state kept is the remembered click lambda in
 * LoanRequestItem.
 */
package app.compose.wrapper

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextOverflow

import app.compose.content.ScreenContentLambda

import app.theme.AppTypography
import app.theme.ColorPalette
import app.theme.Colors2
import app.theme.DimenDp
import app.theme.Dimens
import app.theme.PaddingDp
import app.theme.SpacingDp

import app.ui.widgets.paddedVerticalDivider
import app.ui.widgets.HorizontalImageWithDescription
import mobile.module.compose.widgets.TitleText

import loan.serializer.LoanRequestState

import mob.banking.android.R

/**
 * Each visible action gets weight 1f, so the actions split the row width equally. With
 * showDownload false there are two actions, and each takes half the width.
 */
@Composable
fun BottomActionBar(
    showDownload: Boolean,
    onDownloadContract: () -> Unit,
    cancelEnabled: Boolean,
    onRejectRequest: () -> Unit,
    confirmEnabled: Boolean,
    onSignature: () -> Unit,
    modifier: Modifier
) {
    Row(
        modifier = modifier.background(Colors2.bottomBarBackground),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The download action and the divider after it are added or left out together. When
        // download is hidden, the row starts directly with cancel and has no divider before it.
        if (showDownload) {
            HorizontalImageWithDescription(
                text = stringResource(R.string.loan_download_contact),
                color = Color(ColorPalette.colorGreenBright.toULong()),
                image = painterResource(R.drawable.download_with_border),
                colorFilter = ColorFilter.tint(Color(ColorPalette.colorGreenBright.toULong())),
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
                imageWidth = Dimens.actionIconWidth,
                imageHeight = Dimens.actionIconHeight,
                action = onDownloadContract,
            )
            paddedVerticalDivider()
        }

        // Disabled actions are dimmed and get a no-op click handler.
        val enabledCancel = cancelEnabled
        // The palette value is converted with toULong and read as Compose's packed Color value. A
        // disabled action keeps the same hue at alpha 0.5, and the same colour tints both the
        // label and the icon.
        val cancelColor =
            Color(ColorPalette.colorGrayBlue.toULong()).copy(alpha = if (enabledCancel) 1f else 0.5f)
        HorizontalImageWithDescription(
            text = stringResource(R.string.loan_request_cancel),
            color = cancelColor,
            image = painterResource(R.drawable.ic_cancel),
            colorFilter = ColorFilter.tint(cancelColor),
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
            imageWidth = Dimens.actionIconWidth,
            imageHeight = Dimens.actionIconHeight,
            action = if (enabledCancel) onRejectRequest else {{}},
        )
        // This divider always sits between cancel and confirm, whether or not download is shown.
        paddedVerticalDivider()

        // Confirm uses the same enable and dim pattern as cancel. It uses the bright green of the
        // download action, so an enabled confirm matches it and a disabled one is a
        // half-transparent version of it.
        val enabledConfirm = confirmEnabled
        val confirmColor =
            Color(ColorPalette.colorGreenBright.toULong()).copy(alpha = if (enabledConfirm) 1f else 0.5f)
        HorizontalImageWithDescription(
            text = stringResource(R.string.loan_request_confirm),
            color = confirmColor,
            image = painterResource(R.drawable.ic_signature),
            colorFilter = ColorFilter.tint(confirmColor),
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
            imageWidth = Dimens.actionIconWidth,
            imageHeight = Dimens.actionIconHeight,
            action = if (enabledConfirm) onSignature else {{}},
        )
    }
}

/**
 * The indicator image keeps its fixed size at the start of the row. The text column has weight 1f,
 * takes all remaining width and aligns its children to the end.
 */
@Composable
fun HeaderSection(
    title: String,
    date: String,
    trailing: String,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = DimenDp.dimen16)
            .padding(start = DimenDp.dimen10, end = DimenDp.dimen16),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(R.drawable.left_arrow_indicator_with_padding),
            contentDescription = null,
            modifier = Modifier.size(Dimens.indicatorSize),
        )
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End,
        ) {

            TitleText(
                text = title,
                textColor = Colors2.titleText,
            )

            // With ContentOrLtr, text direction follows the first strong directional character and
            // falls back to left-to-right. A date made only of digits and separators therefore
            // lays out left to right.
            val textStyle = AppTypography.typography.subtitle1.copy(
                textDirection = TextDirection.ContentOrLtr
            )

            Row(
                modifier = Modifier.padding(top = DimenDp.dimen6),
                horizontalArrangement = Arrangement.spacedBy(DimenDp.dimen25),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Only the date item has weight 1f, so it fills the width the trailing item leaves
                // over. Only the date uses textStyle, and both items wrap to at most 4 lines
                // before an ellipsis.
                HorizontalImageWithDescription(
                    text = date,
                    image = painterResource(mobile.module.compose.R.drawable.calendar),
                    imageWidth = Dimens.headerIconSize,
                    imageHeight = Dimens.headerIconSize,
                    modifier = Modifier.weight(1f),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically,
                    style = textStyle,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 4,
                )
                HorizontalImageWithDescription(
                    text = trailing,
                    image = painterResource(R.drawable.ic_deposit_transfer2),
                    imageWidth = Dimens.headerIconSize,
                    imageHeight = Dimens.headerIconSize,
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 4,
                )
            }
        }
    }
}

/**
 * The opt-in covers the Material Card overload that takes onClick.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun LoanRequestItem(
    item: LoanRequestState,
    onLoanClick: (LoanRequestState) -> Unit,
    onDownloadContract: () -> Unit,
    onRejectRequest: () -> Unit,
    onSignature : () -> Unit
) {
    // Card wants a () -> Unit, so this local name hides the parameter and binds the current item.
    // Keying remember on item and onLoanClick rebuilds the lambda only when either one changes.
    val onLoanClick = remember(item, onLoanClick) { { onLoanClick(item) } }
    Card(
        modifier = Modifier.padding(vertical = DimenDp.dimen4),
        onClick = onLoanClick,
        shape = RoundedCornerShape(PaddingDp.padding10),
        backgroundColor = Color.White,
        elevation = SpacingDp.spacing4,
    ) {
        // The request and the three action callbacks are passed by position, so their order must
        // match ScreenContentLambda's parameters.
        ScreenContentLambda(
            item,
            onDownloadContract,
            onRejectRequest,
            onSignature)
    }
}

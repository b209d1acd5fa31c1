/*
 * Builds a confirmation dialog on the shared MobileDialog, with the add-deposit label on its
 * positive button. The caller passes a commission amount, optional card and deposit numbers, and
 * the two click callbacks. The dialog keeps no state and only forwards button clicks to the
 * caller. Its custom content shows a warning line with the formatted commission in bold, then one
 * key-value row for each number that is not null.
 */
package mobile.banking.presentation.card.pelvovo.managesubsidiarydeposit.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import mob.banking.android.R
import mobile.banking.util.AmountFormatter
import mobile.module.compose.components.dialog.MobileDialog
import mobile.module.compose.theme.MobileBankColors
import mobile.module.compose.theme.MobileBankPaddings
import mobile.module.compose.theme.MobileBankWidgetSizes
import mobile.module.compose.theme.MobileBankTheme
import mobile.module.compose.widgets.HorizontalImageWithDescription
import mobile.module.compose.widgets.JCKeyValue

/**
 * Both callbacks default to no-ops, so a caller can leave out either button's action.
 */
@Composable
fun DrabeZaConfirmDialog(
    commissionAmount: String,
    cardNumber: String? = null,
    drabeZaNumber: String? = null,
    onPositiveButtonClick: () -> Unit = {},
    onNegativeButtonClick: () -> Unit = {}
) {
    val image = painterResource(R.drawable.ic_subsidiary_confirm)
    val title = stringResource(R.string.subsidiary_confirm_header_title)
    val subtitle = stringResource(R.string.subsidiary_confirm_header_subtitle)
    val positiveButton = stringResource(R.string.add_deposit_action)
    val negativeButton = stringResource(R.string.cmd_Cancel)

    MobileDialog(
        icon = image,
        title = title,
        message = subtitle,
        negativeButtonTitle = negativeButton,
        positiveButtonTitle = positiveButton,
        onPositiveButtonClick = onPositiveButtonClick,
        onNegativeButtonClick = onNegativeButtonClick,
        customContent = {
            val infoAnnotatedString = buildAnnotatedString {
                // The hint is put together from three resource strings: a plain prefix, a bold
                // coloured infix that carries the amount, and a plain postfix.
                append(stringResource(R.string.subsidiary_confirm_alert_hint_prefix))
                withStyle(
                    SpanStyle(
                        color = MobileBankColors.valueColor,
                        fontWeight = FontWeight.Bold
                    )
                ) {
                    // Non-breaking spaces on both sides of the styled part keep the bold amount
                    // apart from the plain text and stop a line break at either edge.
                    append("\u00A0")
                    // If AmountFormatter.format returns null, an empty string is used instead, so
                    // the infix still renders without an amount rather than failing.
                    append(
                        stringResource(
                            R.string.subsidiary_confirm_alert_hint_infix,
                            AmountFormatter.format(commissionAmount) ?: ""
                        )
                    )
                    append("\u00A0")
                }
                append(stringResource(R.string.subsidiary_confirm_alert_hint_postfix))
            }

            Column(
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top
            ) {
                // With maxLines set to Int.MAX_VALUE, the hint wraps over as many lines as it
                // needs instead of being cut off. Absolute.Right places the content on the right
                // whatever the layout direction.
                HorizontalImageWithDescription(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = MobileBankPaddings.standardPadding),
                    horizontalArrangement = Arrangement.Absolute.Right,
                    verticalAlignment = Alignment.CenterVertically,
                    text = infoAnnotatedString,
                    maxLines = Int.MAX_VALUE,
                    icon = painterResource(R.drawable.danger),
                    textColor = MobileBankColors.hintTextColor,
                    imageWidth = MobileBankWidgetSizes.iconMediumWidth,
                    imageHeight = MobileBankWidgetSizes.iconMediumHeight,
                    imagePadding = MobileBankPaddings.internalWidgetsPadding
                )

                Spacer(Modifier.height(MobileBankPaddings.widgetSpace))

                // The card row is added only when cardNumber is non-null, and it needs no top
                // padding because the spacer above already separates it.
                cardNumber?.let {
                    JCKeyValue(
                        modifier = Modifier,
                        title = stringResource(R.string.card_CardNumber),
                        value = it
                    )
                }

                // The 12.dp top padding separates this row from the card row, or from the spacer
                // when there is no card row.
                drabeZaNumber?.let {
                    JCKeyValue(
                        modifier = Modifier.padding(top = 12.dp),
                        title = stringResource(R.string.subsidiary_deposit_title),
                        value = it
                    )
                }
            }
        }
    )
}

/**
 * The preview passes only commissionAmount = "100000", so both key-value rows are left out and
 * only the hint appears.
 */
@Preview
@Composable
private fun DrabeZaConfirmDialogPreview() {
    MobileBankTheme {
        DrabeZaConfirmDialog(commissionAmount = "100000")
    }
}

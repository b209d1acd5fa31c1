/*
 * Draws one card for a converted account result: a title row, a number row, and optionally a row
 * of action buttons. Everything shown comes from the ConvertResponseDomainEntity passed in, and
 * every user action goes back out through a callback that receives that same item. The card keeps
 * no state of its own, so a new title state or value only appears when the caller supplies a new
 * item. The bank logo and whether the buttons show are worked out again on each composition from
 * the bank checker, DepositUtil and the login status.
 */
package accountconverter2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalClipboard
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import app.callbacks2.ActionRunnable
import app.dialog.ZaltanoCardHelper.insertSeparatorEvery4
import app.theme.Colors2
import app.theme.ColorPalette
import app.theme.DimenDp
import app.theme.Dimens
import app.theme.PaddingDp
import app.theme.TextStyles
import mobile.module.compose.util.clickableWithoutInteraction
import app.ui.widgets.OkButtonWithLoading
import app.ui.widgets.OutlinedOkButton
import evdanor.ConvertResponseDomainEntity
import evdanor.DestinationType
import evdanor.TitleStateError
import evdanor.TitleStateLoading
import evdanor.TitleStateText
import mob.banking.android.R
import mobile.banking.application.MobileApplication
import mobile.banking.util.AppUtils
import mobile.banking.util.BankingUtils
import mobile.banking.util.DepositUtil

/**
 * The three callbacks are the card's only outputs; the caller handles name inquiry, transfer and
 * save/edit navigation.
 */
@Composable
fun JCConvertAccountResult (
    modifier:Modifier,
    item: ConvertResponseDomainEntity,
    bankLogo: Int?,
    onInquiryCardName : (ConvertResponseDomainEntity) -> Unit,
    navigateToTransfer: (ConvertResponseDomainEntity) -> Unit,
    navigateToUpsert: (ConvertResponseDomainEntity) -> Unit
){
    val accountNumber = item.value
    val titleState = item.titleState
    val destinationType = item.convertItemType
    // This localized type label is reused in the copy action, the caption after the number, and
    // both button labels, so all four stay consistent with the destination type.
    val nameOfType = when (destinationType) {
        DestinationType.Card -> stringResource(R.string.card)
        DestinationType.Deposit -> stringResource(R.string.deposit)
        DestinationType.Iban -> stringResource(R.string.sheba)
    }
    val clipboard = LocalClipboard.current
    val context = LocalContext.current

    Box (modifier = modifier
        .fillMaxWidth()
        .clip(RoundedCornerShape(PaddingDp.padding10))
        .background(Color.White)
        .padding(start = DimenDp.dimen16, end = DimenDp.dimen16, top = DimenDp.dimen24, bottom = DimenDp.dimen16) ) {
        Column(horizontalAlignment = Alignment.End) {
            Row(horizontalArrangement = Arrangement.spacedBy(DimenDp.dimen16), verticalAlignment = Alignment.CenterVertically) {
               // TitleStateError and TitleStateLoading are matched by identity, with no `is`
               // check, while TitleStateText is matched by type; a text state with a null text
               // shows the "unknown" string.
               when(titleState){
                    is TitleStateText -> {
                        Text(
                            text = titleState.text ?: stringResource(R.string.unknown),
                            color = Colors2.textPrimary,
                            fontSize = TextStyles.bodyFontSize,
                            textAlign = TextAlign.Right,
                            modifier = Modifier.weight(1f)
                        )
                    }

                    // Retry only hands the item back through onInquiryCardName; the spinner or the
                    // new title appears when the caller recomposes with an updated titleState.
                    TitleStateError -> {
                        OutlinedOkButton(
                            text = stringResource(R.string.retry),
                            contentColor = Colors2.textPrimary,
                            padding = PaddingValues(horizontal = DimenDp.dimen16),
                            onClick = { onInquiryCardName(item) }
                        )
                    }

                    TitleStateLoading -> {
                        CircularProgressIndicator(
                            modifier = Modifier.size(Dimens.progressSize),
                            color = Colors2.progress,
                            strokeWidth = Dimens.progressStrokeWidth,
                            strokeCap = StrokeCap.Round
                        )
                    }
                }
                // Card icons come from the card number. A deposit gets the current-bank icon when
                // the checker recognises it, and otherwise the bankLogo passed in. An IBAN gets
                // the id of the bank model looked up from the number, or null if there is none.
                val imageResource = when (destinationType) {
                    DestinationType.Card -> BankingUtils.getCardIconResource(accountNumber)
                    DestinationType.Deposit -> if (MobileApplication.bankConfig.getBankChecker().isCurrentBankDeposit(accountNumber)) R.drawable.current_bank_icon else bankLogo
                    DestinationType.Iban -> DepositUtil.getBankModelByAccount(accountNumber)?.id
                }.takeIf { it != null && it > 0 }
                imageResource?.let { resId ->
                    Image(
                        painter = painterResource(resId),
                        contentDescription = stringResource(R.string.bank_logo_content_description),
                        modifier = Modifier
                            .size(Dimens.bankLogoWidth, Dimens.bankLogoHeight),
                        contentScale = ContentScale.Fit
                    )
                }

            }

            Spacer(modifier = Modifier.height(DimenDp.dimen10))

            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(DimenDp.dimen8), verticalAlignment = Alignment.CenterVertically) {


                // The scope is tied to this composition and is handed to ActionRunnable, which
                // runs the copy with the clipboard and context.
                val scope = rememberCoroutineScope()
                // The ActionRunnable is built on each recomposition and wrapped in a lambda that
                // invokes it, because the click modifier expects a function.
                Image(
                    painter = painterResource(R.drawable.ic_copy),
                    contentDescription = stringResource(R.string.copy_information),
                    modifier = Modifier
                        .size(Dimens.copyIconWidth,Dimens.copyIconHeight)
                        .clickableWithoutInteraction(ActionRunnable(scope,context,nameOfType,clipboard,item,2).let { copy -> { copy() } }),
                    contentScale = ContentScale.Fit,
                    colorFilter = ColorFilter.tint(Color(ColorPalette.colorTeal.toULong()))
                )
                val text = when (destinationType) {
                    // If insertSeparatorEvery4 returns null, the raw card number is shown
                    // unchanged.
                    DestinationType.Card -> insertSeparatorEvery4(accountNumber, " - ") ?: accountNumber
                    DestinationType.Deposit -> accountNumber
                    // An IBAN is shown with the localized IR prefix and a space in front of the
                    // stored value.
                    DestinationType.Iban -> stringResource(R.string.IR) + " " + accountNumber
                }
                Text(
                    text = text,
                    color = Colors2.textPrimary,
                    fontSize = TextStyles.bodyFontSize,
                    fontWeight = FontWeight.Medium,
                    modifier = Modifier.weight(1f)
                )
                // The caption reads "number" followed by the type label, for example the card
                // label when destinationType is Card.
                val postPrompt = stringResource(R.string.number) + " " + nameOfType
                Text(
                    text = postPrompt,
                    color = Colors2.textSecondary,
                    fontSize = TextStyles.captionFontSize,
                    textAlign = TextAlign.Right
                )

            }

            // When the user is not logged in, the buttons always show. When logged in, cards
            // always show them, deposits only if they belong to the current bank, and IBANs only
            // if the bank model has a number equal to "070".
            val isVisible = when {
                !AppUtils.isLoggedIn() -> true
                destinationType == DestinationType.Card -> true
                destinationType == DestinationType.Deposit -> MobileApplication.bankConfig.getBankChecker().isCurrentBankDeposit(accountNumber)
                // Any exception thrown while looking up or reading the bank model hides the
                // buttons instead of crashing the composition.
                destinationType == DestinationType.Iban -> try {
                    val bankModel = DepositUtil.getBankModelByAccount(accountNumber)
                    bankModel.hasNumber && bankModel.number == "070"
                } catch (ex: Exception) {
                    ex.message
                    false
                }
                else -> false
            }

            // The spacer sits inside the condition, so a hidden button row leaves no empty gap at
            // the bottom of the card.
            if (isVisible){
                Spacer(modifier = Modifier.height(DimenDp.dimen10))
                //action buttons
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(DimenDp.dimen16),
                    verticalAlignment = Alignment.Top
                ) {
                    // Both buttons take equal weight, so they split the row width evenly; each
                    // passes the whole item to its navigation callback.
                    OutlinedOkButton(
                        text = stringResource(R.string.cmd_save) + " " + nameOfType,
                        modifier = Modifier.weight(1f),
                        contentColor = Colors2.textPrimary,
                        onClick = { navigateToUpsert(item) }
                    )
                    OkButtonWithLoading(
                        buttonText = stringResource(R.string.transfer_To) + " " + nameOfType,
                        modifier = Modifier.weight(1f),
                        onClick = { navigateToTransfer(item) }
                    )
                }
            }
        }
    }
}

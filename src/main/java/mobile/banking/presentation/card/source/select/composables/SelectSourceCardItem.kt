/*
 * Renders one source card as a selectable banner row. The title is the separated card number, the
 * subtitle is the holder name with an optional bank name, and the right image is the bank logo.
 * When hub status is shown and the card is not Active, the left slot holds one of two things.
 * While activation is loading it shows a spinner. Otherwise it shows a tappable status label whose
 * text comes from getZaltanoActivationStringResource. Row taps reach onClick only through the
 * activation check.
 */
package mobile.banking.presentation.card.source.select.composables

import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import mob.banking.android.R
import account.status.ActivationMode as ShaparakActivationState
import account.status.ActivationMode.Active
import account.status.ActivationMode.Reactivation
import account.status.ActivationMode.Register
import mobile.core.model.card.common.SourceCardResponseDomainModel
import mobile.banking.enums.UnAuthorizedStatus.UNAUTHORIZED as UnAuthorized
import mobile.module.compose.theme.MobileBankColors
import mobile.module.compose.theme.MobileBankTextSizes
import mobile.module.compose.theme.MobileBankTheme
import mobile.module.compose.theme.MobileBankWidgetSizes
import mobile.module.compose.util.clickableWithoutInteraction
import mobile.module.compose.widgets.JCActionBanner
import mobile.module.compose.widgets.StatusTextView

/**
 * The status area and the selection lock only apply when showHubStatus is true; with the default
 * false every card is clickable and no Zaltano state is shown.
 */
@Composable
fun SelectSourceCardItem(
    modifier: Modifier = Modifier,
    card: SourceCardResponseDomainModel,
    showHubStatus: Boolean = false,
    showBankName: Boolean = true,
    isZaltanoActivationLoading: Boolean? = false,
    cardNumberSeparator: String? = stringResource(id = R.string.source_card_separator),
    onLeftImageClicked: (() -> Unit)? = null,
    onClick: (SourceCardResponseDomainModel) -> Unit,
) {
    // A null result from getSeparatedCardNumber makes the composable return before emitting
    // anything, so that card gets no row at all.
    val cardNumber: String = card.getSeparatedCardNumber(cardNumberSeparator) ?: return

    // The outer if has no else branch. With hub status off, or with an Active card, leftAction
    // emits nothing and the left slot stays empty.
    JCActionBanner(
        modifier = modifier,
        rightImage = card.bankLogo?.let { painterResource(it) },
        leftAction = {
            if (showHubStatus && card.zaltanoActivationState != Active)
                if (isZaltanoActivationLoading == true) {
                    // The loading flag is nullable. The check against true treats null like false,
                    // so a null flag shows the status label instead of the spinner.
                    CircularProgressIndicator(modifier = Modifier.size(MobileBankWidgetSizes.okButtonProgressIndicator),
                        color = MobileBankColors.shadeGray,
                        strokeWidth = MobileBankWidgetSizes.okButtonProgressIndicatorStroke)
                } else card.zaltanoActivationState.getZaltanoActivationStringResource()
                    ?.let { stringResID ->
                        StatusTextView(
                            modifier = Modifier.clickableWithoutInteraction {
                                // Tapping the label runs only onLeftImageClicked, which does
                                // nothing with the null default. It is separate from the row's
                                // onClick lock, so the label stays tappable on cards the row
                                // itself refuses to select.
                                onLeftImageClicked?.invoke()
                            },
                            text = stringResID,
                            fontSize = MobileBankTextSizes.extraSmall,
                            textColor = colorResource(id = UnAuthorized.state.textColorRes()),
                            bgColor = colorResource(id = UnAuthorized.state.backgroundColorRes())
                        )
                    }
        },
        titleText = cardNumber,
        subtitleText = card.holderName + if (showBankName) card.bankNameWithParenthesis else ""
    ) {
        // While hub status is shown, only cards already active on Zaltano can be selected
        if (card.zaltanoActivationState == Active || !showHubStatus) onClick(card)
    }
}

/**
 * Only Register and Reactivation map to a label. Active, any other mode and a null receiver return
 * null, so the caller's let skips the label. It is composable because stringResource must run
 * inside composition.
 */
@Composable
fun ShaparakActivationState?.getZaltanoActivationStringResource(): String? = when (this) {
    Register -> stringResource(id = R.string.zaltano_register_action_title)

    Reactivation -> stringResource(id = R.string.zaltano_reactivation_action_title_abbreviation)

    else -> null
}

/**
 * Passes showHubStatus true with loading true and a Register card, so the preview shows the
 * spinner rather than the register label.
 */
@Composable
@Preview
private fun SelectSourceCardItemPreview() {
    MobileBankTheme {
        SelectSourceCardItem(
            card = SourceCardResponseDomainModel(
                cardNumber = "5022291056922824",
                holderName = "کاربر نمونه",
                zaltanoActivationState = Register
            ), showHubStatus = true,
            isZaltanoActivationLoading = true
        ) {}
    }
}

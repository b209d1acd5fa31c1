/*
 * Draws the card delivery request form inside a lazy list item from a snapshot of the UI state and
 * callbacks supplied by the caller. The card picker and the optional commission deposit picker
 * report selections through onCardChange and onDeliveryChange, while the address and postal code
 * fields report edits through their own callbacks. The map address is shown read-only between two
 * dividers. The submit button's enabled state comes from the state's field values, and the enabled
 * flag only governs whether a card may be chosen.
 */
package app.ui.callbacks2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign

import mobile.banking.compose.widgets.selectcomponent.JCSourceCardSelect
import app.banking.select.JCSourceDepositSelect
import mobile.banking.domain.card.common.enums.SourceCardFilterType as CardCategory
import carddelivery.IssueCardDeliveryRequestUiModel as CardDeliveryRequest
import app.ui.components.FormInputWithTitle
import app.ui.modifiers.inputBehavior
import app.ui.widgets.OkButtonWithLoading
import app.ui.widgets.divider
import app.ui.widgets.HorizontalImageWithDescription
import app.theme.Colors2
import app.theme.Dimens
import app.theme.DimenDp
import mob.banking.android.R
import mobile.banking.util.BankingUtils
import mobile.banking.util.CardNumberUtil

/**
 * Holds no Compose state of its own; every value is fixed at construction, so the form shows new
 * state only through a new instance built with it.
 */
class IssueCardPrintRequestContent(
    val state: CardDeliveryRequest,
    val enabled: Boolean,
    val onCardChange: (Any?) -> Unit,
    val onDeliveryChange: (Any?) -> Unit,
    val commissionText: AnnotatedString?,
    val mapAddress: AnnotatedString,
    val onAddressChange: (TextFieldValue) -> Unit,
    val onPostalCodeChange: (TextFieldValue) -> Unit,
    val onSubmit: () -> Unit,
    val submitEnabled: Boolean,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope
    ) {
        // Selection is limited to the customer's own cards and is locked when enabled is false;
        // the picked result is handed to onCardChange untyped.
        JCSourceCardSelect(
            modifier = Modifier.fillMaxWidth(),
            title = stringResource(R.string.card),
            sourceCardFilterType = CardCategory.CustomerCards,
            hintText = stringResource(R.string.choose),
            // A card number that cannot be formatted is shown as not selected
            selectedCardText = try {
                CardNumberUtil.formatCardNumber(state.cardNumber)
            } catch (e: Exception) {
                e.message
                null
            },
            rightImage = painterResource(R.drawable.default_card),
            isAllowedToChooseCard = enabled,
            showZaltanoStatus = false,
            onResult = onCardChange,
        )
        // The commission picker and its warning appear only when a post-login config exists and
        // its flag is exactly true; a null config or a false flag hides the whole block.
        if (BankingUtils.postLoginConfigHolder.getPostLoginConfig()?.cardPrintCommissionEnabled == true) {
            Spacer(modifier = Modifier.height(DimenDp.dimen16))
            JCSourceDepositSelect(
                title = stringResource(R.string.commission_title),
                selectedSourceDepositText = state.commissionDeposit?.aliasORNumber
                    ?: stringResource(R.string.commission_title),
                onDetailResult = {},
                onResult = onDeliveryChange,
            )
            // A null commissionText shows no warning row even when the commission block is
            // visible.
            commissionText?.let {
                HorizontalImageWithDescription(
                    modifier = Modifier.fillMaxWidth().padding(
                        top = DimenDp.dimen10,
                    ),
                    horizontalArrangement = Arrangement.Absolute.Right,
                    verticalAlignment = Alignment.CenterVertically,
                    string = it,
                    maxLines = Int.MAX_VALUE,
                    color = Colors2.warning,
                    image = painterResource(R.drawable.danger),
                    imageHeight = DimenDp.iconSize,
                    imageWidth = DimenDp.iconSize,
                    iconStartPadding = Dimens.descriptionPadding,
                )
            }
        }
        Spacer(modifier = Modifier.height(DimenDp.dimen25))
        divider()
        HorizontalImageWithDescription(
            modifier = Modifier.padding(vertical = DimenDp.dimen10),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically,
            string = mapAddress,
            maxLines = Int.MAX_VALUE,
            image = painterResource(R.drawable.place_marker),
            imageHeight = DimenDp.iconSize,
            imageWidth = DimenDp.iconSize,
            iconStartPadding = Dimens.descriptionPadding
        )
        divider()

        Spacer(modifier = Modifier.height(DimenDp.dimen25))
        // The address field is right-aligned and anchored to the top, and the Next IME action
        // moves focus onward to the postal code field below.
        FormInputWithTitle(
            modifier = Modifier.fillMaxWidth().padding(
                bottom = DimenDp.dimen25,
            ).inputBehavior(),
            title = stringResource(R.string.map_address),
            value = state.address,
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Next,
            height = Dimens.textFieldHeight,
            textAlign = TextAlign.Right,
            alignment = Alignment.TopEnd,
            verticalAlignment = Alignment.Top,
            contentPadding = PaddingValues(DimenDp.dimen4),
            onValueChanged = onAddressChange
        )
        // Postal code uses a numeric keyboard, and its edits go straight to onPostalCodeChange
        // without any filtering here.
        FormInputWithTitle(
            modifier = Modifier.padding(
                vertical = DimenDp.dimen25
            ),
            title = stringResource(R.string.postal_code),
            startText = ListItemClickListener.startText,
            endText = ListItemClickListener.endText,
            value = state.postalCode,
            keyboardType = KeyboardType.Number,
            onValueChanged = onPostalCodeChange,
        )
        // This local enabled shadows the constructor flag, so the button ignores that flag: all
        // three fields must be non-empty, e.g. a card number and address with an empty postal code
        // leave the button disabled.
        val enabled = state.cardNumber.isNullOrEmpty().not() &&
                state.address.text.isNotEmpty() &&
                state.postalCode.text.isNotEmpty()
        // submitEnabled is passed as the loading flag, so it drives the loading indicator
        // separately from the enabled check above.
        OkButtonWithLoading(
            modifier = Modifier.fillMaxWidth(),
            onClick = onSubmit,
            buttonText = stringResource(R.string.issue_card_delivery_title),
            loading = submitEnabled,
            enabled = enabled,
        )
    }
}

package mobile.banking.presentation.transfer.card.ui.inquiry

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import app.theme.Colors2
import app.theme.DimenDp
import app.theme.PaddingDp
import app.ui.widgets.OkButtonWithLoading
import composables2.CardTransferExtraInput
import composables2.CardTransferSegmentController
import composables2.SelectCardMainDestination
import composables2.SourceCardKeyValue
import mob.banking.android.R
import mobile.banking.domain.card.common.enums.SourceCardFilterType as CardCategory
import mobile.banking.domain.transfer.card.interactors.common.state.inquiry.CardTransferExtraViewState as MoreState
import mobile.banking.domain.transfer.card.interactors.common.state.inquiry.CardTransferMainDestinationState as Cards
import mobile.banking.domain.transfer.card.interactors.common.state.inquiry.CardTransferViewState
import mobile.module.compose.widgets.AmountTextField
import mobile.module.compose.widgets.BoldTitleText

/**
 * Body of the card transfer inquiry screen (CardTransferInquiryScreen's scaffold content): source
 * card, destination type switcher, destination, amount, the "more" descriptions and the send button,
 * in one scrolling card.
 */
@Composable
fun CardTransferInquiryContent(
    state: CardTransferViewState?,
    onSourceCardChanged: (String) -> Unit,
    isSourceCardEnabled: Boolean,
    cardList: List<Cards?>?,
    onMainDestinationStateChanged: (Int) -> Unit,
    navigateToSelectCard: () -> Unit,
    navigateToSelectDeposit: () -> Unit,
    navigateToSelectIban: () -> Unit,
    amountState: TextFieldValue?,
    focusManager: FocusManager,
    onAmountChanged: (TextFieldValue) -> Unit,
    moreState: MoreState,
    sourceDescription: TextFieldValue?,
    destinationDescription: TextFieldValue?,
    onMoreStateChanged: () -> Unit,
    onSourceDescriptionChanged: (TextFieldValue) -> Unit,
    onDestinationDescriptionChanged: (TextFieldValue) -> Unit,
    onOkButtonClicked: () -> Unit,
    isLoading: Boolean,
) {
    val padding = DimenDp.dimen16
    Column(
        modifier = Modifier
            .padding(horizontal = padding, vertical = padding)
            .background(Color.White, RoundedCornerShape(PaddingDp.padding8))
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Card-to-card takes any source card; the other destinations take primary cards only. The
        // view model selects the source by its card number.
        SourceCardKeyValue(
            modelCard = state?.sourceCard,
            modelDetail = state?.isSourceCardSelectable == true,
            isEnable = isSourceCardEnabled,
            sourceCardFilterType = if (state?.currentCardDestinationState == Cards.ToCardState) CardCategory.None
            else CardCategory.PrimaryCards,
            onSourceCardChanged = { card -> card.cardNumber?.let(onSourceCardChanged) },
        )

        // The interaction manager gives no destination list for a card of another bank; then only
        // the title stands.
        val destinations = cardList?.filterNotNull()
        val current = state?.currentCardDestinationState
        if (!destinations.isNullOrEmpty() && current != null) {
            CardTransferSegmentController(destinations, current, onMainDestinationStateChanged)
        } else {
            BoldTitleText(
                modifier = Modifier.padding(bottom = DimenDp.dimen10),
                text = stringResource(R.string.transfer_To),
                textColor = Colors2.titleTextColor,
            )
        }

        val extraPadding = DimenDp.dimen25
        SelectCardMainDestination(
            modifier = Modifier.padding(start = padding, end = padding, bottom = extraPadding),
            state = state,
            isSourceSelected = state?.sourceCard != null,
            navigateToSelectCard = navigateToSelectCard,
            navigateToSelectDeposit = navigateToSelectDeposit,
            navigateToSelectIban = navigateToSelectIban,
        )

        AmountTextField(
            modifier = Modifier.padding(horizontal = padding),
            amountText = amountState ?: TextFieldValue(),
            placeholderText = stringResource(R.string.transfer_Amount4),
            keyboardActions = KeyboardActions { focusManager.moveFocus(FocusDirection.Down) },
            enabled = true,
            callbackAmountValue = onAmountChanged,
        )
        Spacer(modifier = Modifier.padding(bottom = extraPadding))

        // The descriptions follow the "more" toggle, which the interaction manager hides for cards
        // of other banks.
        CardTransferExtraInput(
            modifier = Modifier.padding(start = padding, end = padding, bottom = extraPadding),
            moreState = moreState,
            showDescriptions = true,
            sourceDescription = sourceDescription,
            destinationDescription = destinationDescription,
            onMoreStateChanged = onMoreStateChanged,
            onSourceDescriptionChange = onSourceDescriptionChanged,
            onDestinationDescriptionChange = onDestinationDescriptionChanged,
        )

        OkButtonWithLoading(
            modifier = Modifier
                .padding(start = padding, end = padding, bottom = padding)
                .fillMaxWidth(),
            buttonText = stringResource(R.string.cmd_Send),
            backgroundColor = colorResource(R.color.OKButtonBackGroundColorNormal),
            onClick = onOkButtonClicked,
            loading = isLoading,
        )
    }
}

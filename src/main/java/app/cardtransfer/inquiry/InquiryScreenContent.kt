package app.cardtransfer.inquiry

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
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
import mobile.banking.domain.card.common.enums.SourceCardFilterType as CardCategory
import mobile.banking.domain.transfer.card.interactors.common.state.inquiry.CardTransferMainDestinationState as CardTransferDestinationItem
import mobile.banking.domain.transfer.card.interactors.common.state.inquiry.CardTransferExtraViewState as TransferStateSwitchMap
import composables2.CardTransferExtraInput
import mobile.banking.presentation.transfer.card.ui.inquiry.composables.CardTransferSegmentController
import mobile.banking.presentation.transfer.card.ui.inquiry.composables.SourceCardKeyValue
import composables2.SelectCardMainDestination
import mob.banking.android.R
import mobile.banking.domain.transfer.card.interactors.common.state.inquiry.CardTransferViewState
import mobile.banking.util.AmountFormatter
import mobile.core.model.card.common.SourceCardResponseDomainModel
import app.theme.Colors2
import app.theme.DimenDp
import app.theme.PaddingDp
import mobile.module.compose.widgets.AmountTextField
import mobile.module.compose.widgets.BoldTitleText
import mobile.module.compose.widgets.OkButton
import mobile.module.compose.widgets.TitleText
import mobile.module.compose.theme.MobileBankColors

/**
 * Content of the Card Transfer Inquiry screen: source card, destination type and destination,
 * amount, description and reference fields and the confirm button in a scrollable column.
 *
 * @param viewState The current UI state, or null before it is available.
 * @param onSourceSelected Handler for when the user picks a source card.
 * @param isInputLocked Flag to disable the input fields.
 * @param renveLor Items of the destination type switcher; the switcher is hidden when null.
 * @param onTransferTypeSelected Handler for switching the destination type.
 * @param onDestinationClick Handler for selecting a destination card.
 * @param onDepositSelected Handler for selecting a destination deposit.
 * @param onIbanSelected Handler for selecting a destination IBAN.
 * @param amountState The amount input value.
 * @param focusManager Focus manager used by the amount field's keyboard action.
 * @param onAmountChanged Handler for amount input changes.
 * @param extraFieldsState State of the description and reference section.
 * @param descriptionState The transfer description input value.
 * @param referenceNumberState The reference number input value.
 * @param onExtraFieldsClick Handler for clicks on the description and reference section.
 * @param onDescriptionChanged Handler for description input changes.
 * @param onReferenceNumberChanged Handler for reference number input changes.
 * @param onSubmit Handler for the confirm button.
 * @param isSubmitEnabled Flag passed to the confirm button.
 */
@Composable
fun InquiryScreenContent(
    viewState: CardTransferViewState?,
    onSourceSelected: (SourceCardResponseDomainModel) -> Unit,
    isInputLocked: Boolean,
    renveLor: List<CardTransferDestinationItem>?,
    onTransferTypeSelected: (CardTransferDestinationItem) -> Unit,
    onDestinationClick: () -> Unit,
    onDepositSelected: () -> Unit,
    onIbanSelected: () -> Unit,
    amountState: TextFieldValue?,
    focusManager: FocusManager,
    onAmountChanged: (TextFieldValue) -> Unit,
    extraFieldsState: TransferStateSwitchMap,
    descriptionState: TextFieldValue,
    referenceNumberState: TextFieldValue,
    onExtraFieldsClick: () -> Unit,
    onDescriptionChanged: (TextFieldValue) -> Unit,
    onReferenceNumberChanged: (TextFieldValue) -> Unit,
    onSubmit: () -> Unit,
    isSubmitEnabled: Boolean,
) {
    // One 16dp value serves as outer, horizontal and button padding, so changing it shifts every
    // section together.
    val padding = DimenDp.dimen16

    // Padding comes before background here, so the white rounded surface sits inside the outer
    // margin and the scroll lives inside the background.
    Column(
        modifier = Modifier
            .padding(horizontal = padding, vertical = padding)
            .background(Color.White, RoundedCornerShape(PaddingDp.padding8))
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        // --- SECTION 1: SOURCE CARD SELECTION ---
        SourceCardKeyValue(
            sourceCard = viewState?.sourceCard,
            isCardSelectable = viewState?.isSourceCardSelectable == true,
            showHubStatusOnSourceCardSelect = viewState?.currentCardDestinationState == CardTransferDestinationItem.ToCardState,
            sourceCardFilterType = if (viewState?.currentCardDestinationState == CardTransferDestinationItem.ToCardState) {
                // Card-to-card transfers do not restrict the source card category.
                CardCategory.None
            } else {
                // Every other destination type limits the source choice to primary cards.
                CardCategory.PrimaryCards
            },
            onSourceCardChanged = { sourceCard ->
                onSourceSelected(sourceCard)
            },
        )

        // --- SECTION 2: DESTINATION TYPE SWITCHER (SEGMENT CONTROL) ---
        if (!isInputLocked && renveLor != null && viewState?.currentCardDestinationState != null) {
            // The switcher is shown only when input is unlocked, items exist and a destination
            // type is set; otherwise a static title takes its place, so the user cannot change the
            // type while locked.
            CardTransferSegmentController(
                renveLor,
                viewState.currentCardDestinationState,
                // The switcher passes up the segment key; it is mapped back to its destination type.
                { key -> onTransferTypeSelected(renveLor.first { it.segmentItemModel.first == key }) }
            )
        } else {
            // This title also appears before the view state has loaded, because a null state fails
            // the condition above.
            BoldTitleText(
                modifier = Modifier.padding(bottom = DimenDp.dimen10),
                text = stringResource(R.string.transfer_To),
                textColor = Colors2.titleTextColor,
            )
        }

        // Shared bottom spacing of 25dp between the destination, amount and extra-fields sections.
        val extraPadding = DimenDp.dimen25
        // --- SECTION 3: DYNAMIC DESTINATION INPUT AREA ---
        SelectCardMainDestination(
            modifier = Modifier.padding(start = padding, end = padding, bottom = extraPadding),
            state = viewState,
            isSourceSelected = !isInputLocked,
            navigateToSelectCard = onDestinationClick,
            navigateToSelectDeposit = onDepositSelected,
            navigateToSelectIban = onIbanSelected,
        )

        // --- SECTION 4: AMOUNT INPUT ---
        // The amount field under its title: its placeholder is the amount to send (0 before one is typed).
        TitleText(
            modifier = Modifier.fillMaxWidth().padding(horizontal = padding),
            text = stringResource(R.string.transfer_Amount4),
            textColor = MobileBankColors.dimGray,
        )
        // The field's box, as wide as the fields around it, so the amount reads as a field to type in.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = padding)
                .border(DimenDp.borderWidth, Colors2.inputBorder, RoundedCornerShape(PaddingDp.padding8)),
            contentAlignment = Alignment.Center,
        ) {
        AmountTextField(
            modifier = Modifier.padding(horizontal = padding),
            amountText = amountState ?: TextFieldValue(),
            enabled = !isInputLocked,
            keyboardActions = KeyboardActions { focusManager.moveFocus(FocusDirection.Down) },
            placeholderText = AmountFormatter.format((viewState?.transferAmount?.toLongOrNull() ?: 0L).toString()) ?: "",
            callbackAmountValue = { value -> if (!isInputLocked) onAmountChanged(value) },
        )
        }

        // The amount field has no bottom padding of its own, so this spacer supplies the gap.
        Spacer(modifier = Modifier.padding(bottom = extraPadding))

        // --- SECTION 5: DESCRIPTION & REFERENCE FIELDS ---
        CardTransferExtraInput(
            modifier = Modifier.padding(start = padding, end = padding, bottom = extraPadding),
            moreState = extraFieldsState,
            showDescriptions = !isInputLocked,
            sourceDescription = descriptionState,
            destinationDescription = referenceNumberState,
            onMoreStateChanged = { onExtraFieldsClick() },
            onSourceDescriptionChange = { value -> onDescriptionChanged(value) },
            onDestinationDescriptionChange = { value -> onReferenceNumberChanged(value) },
        )

        // Enablement comes only from isSubmitEnabled; isInputLocked does not disable the button.
        OkButton(
            modifier = Modifier
                .padding(start = padding, end = padding, bottom = padding)
                .fillMaxWidth(),
            buttonText = stringResource(R.string.cmd_Ok),
            backgroundColor = colorResource(R.color.OKButtonBackGroundColorNormal),
            onClick = { onSubmit() },
            enabled = isSubmitEnabled,
        )
    }
}

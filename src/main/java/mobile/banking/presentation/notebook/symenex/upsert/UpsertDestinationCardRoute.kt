/*
 * Compose UI for adding or editing a destination card. The route collects the view model's flows
 * as Compose state, shows and consumes queued response messages, and calls onSuccess once the view
 * state becomes an insert or update success. It then passes plain values and callbacks to a
 * stateless screen. The screen lays out the bank name, card number fields, an owner name field and
 * a save button, and sends every edit or click back to the model through those callbacks.
 */
package mobile.banking.presentation.notebook.symenex.upsert

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import loan.event.ErrorTypes
import mob.banking.android.R
import mobile.banking.compose.widgets.AppLayoutWithHeader
import mobile.banking.compose.widgets.ShowErrorMessage
import app.card.events.CardResultEvent as DestinationCardUpsertViewState
import app.card.events.InsertSuccess
import app.card.events.UpdateSuccess
import mobile.banking.presentation.card.source.add.ui.composables.JCBankNameWithTitle
import mobile.banking.presentation.card.source.add.ui.model.BankInfo
import mobile.module.compose.theme.MobileBankColors
import mobile.module.compose.theme.MobileBankPaddings
import mobile.module.compose.theme.MobileBankRadius
import mobile.module.compose.theme.MobileBankTheme
import mobile.module.compose.theme.MobileBankWidgetSizes
import mobile.module.compose.widgets.CustomTextFieldWithLoading
import mobile.module.compose.widgets.JCCardNumberLayout
import mobile.module.compose.widgets.OkButtonWithLoading
import mobile.module.compose.widgets.TitleText

@Composable
fun UpsertDestinationCardRoute(
    model: UpsertDestinationCardViewModel = hiltViewModel(),
    onSuccess: () -> Unit
) {
    // Each collectAsState subscribes for as long as the route is composed, so an emission from any
    // of these flows recomposes the route and the screen with the new value.
    val isEnabledOkButton = model.submitEnabled.collectAsState()
    val cardNumberTextFieldState = model.cardNumberFields.collectAsState()
    val cardNameEditTextFieldState = model.cardName.collectAsState()
    val cardBankInfo = model.bankInfo.collectAsState()
    val isCardNumberEnabled = model.isEditable.collectAsState()
    val viewState = model.viewStateFlow.collectAsState()
    val responseStateMessage = model.queueFlow.collectAsState()

    // Only a non-null response is handled, and it is shown only when its messageType is
    // ErrorTypes.INSTANCE. A response of any other type is still removed below, so it is dropped
    // without being displayed.
    if (responseStateMessage.value?.response != null) {
        if (responseStateMessage.value?.response?.messageType == ErrorTypes.INSTANCE) {
            responseStateMessage.value?.response?.let {
                ShowErrorMessage(
                    uiComponentType = it.uiComponentType,
                    message = responseStateMessage.value?.response?.message,
                )
            }
        }
        // Consume the message once it has been handled
        SideEffect {
            // SideEffect runs after every successful composition in which a response is present,
            // so each such pass removes one event from the head of the queue.
            model.removeFirstEvent()
        }
    }
    // The effect is keyed on the view state, so it restarts only when a different state value
    // arrives. Repeated recompositions while a success state is held do not call onSuccess again.
    LaunchedEffect(key1 = viewState.value) {
        if (viewState.value is UpdateSuccess || viewState.value is InsertSuccess) {
            onSuccess.invoke()
        }
    }

    // The button shows its spinner for both UpdateLoading and InsertLoading. Card number edits are
    // always forwarded with true as the second argument.
    UpsertDestinationCardScreen(
        viewState = viewState.value,
        isButtonLoading = viewState.value is DestinationCardUpsertViewState.UpdateLoading || viewState.value is DestinationCardUpsertViewState.InsertLoading,
        bankInfoValue = cardBankInfo.value,
        cardNumberValue = cardNumberTextFieldState.value,
        onCardNumberChanged = { cardNumberList -> model.setCardNumberFields(cardNumberList, true) },
        cardNameValue = cardNameEditTextFieldState.value,
        onCardNameChanged = { cardNameEdit -> model.setCardName(cardNameEdit) },
        isCardNumberEnabled = isCardNumberEnabled.value,
        isEnabledOkButton = isEnabledOkButton.value,
        onOkButtonClicked = {
            model.fireUpsertEvent()
        }
    )
}

/**
 * Stateless screen that only renders the values it is given, so it can be previewed or reused
 * without the view model. All input goes out through the callbacks, and the screen keeps only its
 * focus and scroll state.
 */
@Composable
fun UpsertDestinationCardScreen(
    viewState: DestinationCardUpsertViewState?,
    isButtonLoading: Boolean = false,
    bankInfoValue: BankInfo?,
    cardNumberValue: List<TextFieldValue>,
    onCardNumberChanged: (cardNumber: List<TextFieldValue>) -> Unit,
    cardNameValue: TextFieldValue?,
    onCardNameChanged: (cardName: TextFieldValue) -> Unit,
    isCardNumberEnabled: Boolean,
    isEnabledOkButton: Boolean,
    onOkButtonClicked: () -> Unit
) {
    val cardNameFocusRequester = FocusRequester()
    // The scroll state is remembered, so the scroll position survives recomposition.
    val scrollState = rememberScrollState()
    AppLayoutWithHeader(
        title = stringResource(id = R.string.notebook_dest_card_title)
    ) {
        // Padding is applied before the white rounded background, so it shows as an outer margin.
        // verticalScroll comes after the background, so the contents scroll inside the rounded
        // card.
        Column(
            modifier = Modifier
                .padding(MobileBankPaddings.shortPadding, MobileBankPaddings.mediumPadding)
                .background(Color.White, RoundedCornerShape(MobileBankRadius.defaultRadius))
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Column(
                modifier =
                Modifier.padding(MobileBankPaddings.standardPadding),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top
            ) {
                JCBankNameWithTitle(info = bankInfoValue)
                Spacer(modifier = Modifier.size(0.dp, MobileBankPaddings.titlePadding))
                // The card number is edited as a list of TextFieldValue entries that is sent back
                // whole on each change. The enabled flag comes from the model's isEditable flow,
                // which lets the number be locked.
                JCCardNumberLayout(
                    cardNumberValueState = cardNumberValue,
                    callbackCardNumberChanged = onCardNumberChanged,
                    enabled = isCardNumberEnabled
                )
                Spacer(modifier = Modifier.height(MobileBankPaddings.widgetSpace))
                TitleText(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(id = R.string.account_Name),
                    textColor = MobileBankColors.dimGray
                )
                // A null name is shown as an empty TextFieldValue. The field shows its loading
                // indicator only while the view state is InquiryCardOwnerNameLoading.
                CustomTextFieldWithLoading(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(MobileBankWidgetSizes.editTextDefaultHeight)
                        .border(
                            MobileBankWidgetSizes.borderWidthDefault,
                            MobileBankColors.strokeColor,
                            shape = RoundedCornerShape(MobileBankRadius.defaultRadius)
                        )
                        .focusRequester(cardNameFocusRequester),
                    innerModifier = Modifier.padding(horizontal = MobileBankPaddings.smallInternalWidgetsPadding),
                    value = cardNameValue ?: TextFieldValue(),
                    isLoadingEnabled = viewState is DestinationCardUpsertViewState.InquiryCardOwnerNameLoading,
                    placeholderText = stringResource(id = R.string.empty),
                    onValueChange = onCardNameChanged,
                )
                Spacer(modifier = Modifier.height(MobileBankPaddings.widgetSpace))
                // The button's enabled flag and its loading flag are set separately by the caller:
                // one comes from submitEnabled and the other from the insert or update loading
                // states.
                OkButtonWithLoading(
                    modifier = Modifier.fillMaxWidth(),
                    buttonText = stringResource(id = R.string.save_new_card_action_title),
                    backgroundColor = colorResource(id = R.color.OKButtonBackGroundColorNormal),
                    onClick = onOkButtonClicked,
                    isLoading = isButtonLoading,
                    isEnabled = isEnabledOkButton,
                )
            }
        }
    }
}

/**
 * The preview composes only the theme with an empty body, so it renders no screen content.
 */
@Preview(device = "spec:width=320dp,height=640dp,dpi=480")
@Composable
private fun UpsertDestinationCardScreenPreview() {
    MobileBankTheme {
    }
}

@file:JvmName("WalletChargeRouteKt")
package app.compose.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.ui.layout.appLayoutWithHeader
import loan.event.DepositInquirySubmitAction
import loan.event.ErrorTypes
import mob.banking.android.R
import mobile.banking.domain.wallet.state.WalletChargeInquiryViewState
import mobile.banking.presentation.wallet.ui.charge.WalletChargeInquiryViewModel
import mobile.banking.viewmodel.MessageDialog

@Composable
fun WalletChargeInquiryRoute(
    viewModel: WalletChargeInquiryViewModel = hiltViewModel(),
    afterDataValidation: (WalletChargeInquiryViewState) -> Unit,
) {
    // The view model only ever holds a WalletChargeInquiryViewState (its initial state and every update).
    val state = viewModel.viewStateFlow.collectAsState().value as WalletChargeInquiryViewState
    // Keyed on walletInfo so result collection restarts only when that value changes, not on every
    // recomposition.
    LaunchedEffect(viewModel.walletInfo) {
        viewModel.collectResults()
    }
    val queue by viewModel.queueFlow.collectAsState()
    WalletChargeScreen(
        state = state,
        onDepositSelected = { viewModel.onDepositSelectionChanged(it) },
        amount = viewModel.amountState.value,
        onDescriptionChanged = { viewModel.onDescriptionChange(it) },
        reference = viewModel.referenceState.value,
        onAmountChanged = { viewModel.onAmountChangeRequest(it) },
        onOkButtonClicked = { viewModel.onSubmitRequest() },
    )
    // Handle the event at the head of the queue, if any
    val event = queue?.response
    if (event != null) {
        when (event.messageType) {
            // A validated submit hands the current state to the caller; the SideEffect below drops
            // the event from the queue.
            DepositInquirySubmitAction.INSTANCE -> {
                afterDataValidation.invoke(state)
            }

            ErrorTypes.INSTANCE -> {
                // Errors are only shown here; their removal waits for the SideEffect, so the
                // message is displayed for one composition before the queue advances.
                MessageDialog(event.uiComponentType, event.message)
            }

            else -> {}
        }
        // Deferring removal until composition commits keeps the same event from being handled
        // twice during recomposition, and unknown message types are still discarded.
        SideEffect {
            viewModel.removeFirstEvent()
        }
    }
}

@Composable
fun WalletChargeScreen(
    state: WalletChargeInquiryViewState,
    onDepositSelected: (Any?) -> Unit,
    amount: TextFieldValue,
    onDescriptionChanged: (TextFieldValue) -> Unit,
    reference: TextFieldValue,
    onAmountChanged: (TextFieldValue) -> Unit,
    onOkButtonClicked: () -> Unit,
) {

    // Read once here and passed down so every field in the form shares one focus manager.
    val focusManager = LocalFocusManager.current
    appLayoutWithHeader(
        title = stringResource(R.string.wallet_charge_title),
        content = {
            ScreenLambda(
                viewState = state,
                onDepositClick = onDepositSelected,
                description = amount,
                onDescriptionChange = onDescriptionChanged,
                amount = reference,
                onAmountChange = onAmountChanged,
                onChargeClick = onOkButtonClicked,
                focusManager = focusManager

            )()
        }
    )

}

/**
 * [value] cut to its first [length] characters with the cursor at their end (the wallet charge
 * description's cap, ChargeInquiryInputHandler kind 1; Java cannot reach TextFieldValue's copy).
 */
fun truncateTextFieldValue(value: TextFieldValue, length: Int): TextFieldValue =
    value.copy(text = value.text.take(length), selection = TextRange(length))

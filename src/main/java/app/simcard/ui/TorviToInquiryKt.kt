/*
 * Connects the inquiry view model to the card charge screen. The route collects the view model's
 * flows as lifecycle-aware state and reruns an effect each time the view state changes. It also
 * removes queued messages one at a time, then passes the state and callbacks to the screen. The
 * screen decides whether the confirm action is enabled and renders the header layout. It also
 * hosts two bottom sheets, one for the operator and one for the amount. Each sheet's selection
 * copies the model with the picked value, reports it, and then hides that sheet after a short
 * pause.
 */
@file:JvmName("TorviToInquiryKt")
package app.simcard.ui

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.composables.TorviToAmountSelectBottomSheet
import app.simcard.charge2.SimCardOperatorSelectBottomSheet
import app.ui.layout.appLayoutWithHeader
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import loan.event.ErrorTypes
import mob.banking.android.R
import torvito.TorviToValidationEvent as SimCardChargeInquiryStateEvent
import app.simcard.charge3.TorviToUiModel as SimCardChargeUiModel
import mobile.banking.presentation.torvito.ui.inquiry.TorviToInquiryViewModel
import mobile.banking.util.AppHelper
import mobile.banking.viewmodel.MessageDialog
import mobile.core.model.common.SimCardOperator
import mobile.core.model.torvito.ChargeType

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun TorviToInquiryRoute(
    viewModel: TorviToInquiryViewModel = hiltViewModel(),
    navigateToConfirm: (String?, String?, ChargeType, String?, SimCardOperator?) -> Unit,
) {
    val controller = LocalSoftwareKeyboardController.current
    val uiModel = viewModel.readOnlyState.collectAsStateWithLifecycle()
    val uiState = viewModel.getViewStateFlow().collectAsStateWithLifecycle()
    val uiEventState = viewModel.getQueueFlow().collectAsStateWithLifecycle()
    val showChargeTypesState = viewModel.eventFlow.collectAsStateWithLifecycle()
    // The effect flow has no initial value, so it starts as null; the screen must therefore accept
    // a missing charges list until the first emission.
    val chargesState = viewModel.effectHandler
        .collectAsStateWithLifecycle(initialValue = null)

    // Every requested change is accepted because the lambda returns true. Moving to Hidden also
    // dismisses the soft keyboard. With skipHalfExpanded set, the sheet goes straight between
    // hidden and expanded.
    val chargeAmountBottomSheetState =
        rememberModalBottomSheetState(
            ModalBottomSheetValue.Hidden,
            confirmValueChange = {
                // if hidden, hide keyboard
                if (it == ModalBottomSheetValue.Hidden) controller?.hide()
                true
            },
            skipHalfExpanded = true
        )
    // Uses the same settings as the amount sheet, so closing the operator sheet also hides the
    // keyboard.
    val operatorBottomSheetState =
        rememberModalBottomSheetState(
            ModalBottomSheetValue.Hidden,
            confirmValueChange = {
                if (it == ModalBottomSheetValue.Hidden) controller?.hide()
                true
            },
            skipHalfExpanded = true
        )
    val coroutineScope = rememberCoroutineScope()

    val isDependencySelectionShowing = rememberSaveable {
        false
    }


    // Restarts whenever the view state changes, so each new state is handled once by
    // TorviToInquiryEffect.
    LaunchedEffect(uiState.value) {
        TorviToInquiryEffect(
            navigateToConfirm,
            viewModel,
            uiState,
            null
        ).invokeSuspend(Unit)
    }

    // Show the pending message, then remove it from the queue
    val errorResponse = uiEventState.value
    // Every queued event is removed whether or not it is shown. Only error messages reach the user,
    // and the rest are dropped so the queue never stalls on them.
    errorResponse?.response?.apply {
        // A dialog is composed only when the message type equals ErrorTypes.INSTANCE.
        if (messageType == ErrorTypes.INSTANCE) {
            MessageDialog(uiComponentType, message)
            // Removing the head of the queue lets the queue flow emit its next entry, so queued
            // messages are handled one per recomposition.
            viewModel.removeFirstEvent()
        } else {
            viewModel.removeFirstEvent()
        }
    }
    val model = uiModel.value
    val event = showChargeTypesState.value
    // The effect value is cast to a list with unknown element type; a null value stays null.
    val effect = chargesState.value as List<*>?
    TorviToInquiryScreen(
        model,
        event,
        chargeAmountBottomSheetState,
        isDependencySelectionShowing,
        effect,
        operatorBottomSheetState,
        viewModel::onUiModelChanged,
        viewModel::setStateEvent,
        {
            // show() suspends, so it runs in the remembered scope. The current model is pushed
            // first so the sheet opens after the view model has the latest values.
            coroutineScope.launch {
                viewModel.onUiModelChanged(uiModel.value)
                chargeAmountBottomSheetState.show()
            }
        }
    )
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun TorviToInquiryScreen(
    uiModel: SimCardChargeUiModel,
    shouldShowChargeTypes: Boolean,
    chargeAmountBottomSheetState: ModalBottomSheetState,
    isDependencySelectionShowing: Boolean,
    phoneNumberEffect: List<*>?,
    operatorBottomSheetState: ModalBottomSheetState,
    onUiModelChanged: (SimCardChargeUiModel) -> Unit,
    onEventSent: (SimCardChargeInquiryStateEvent) -> Unit,
    onShowChargeAmounts: () -> Unit
) {
    // Saveable state passed as state1, so its value survives activity recreation.
    val actionWhattsappSentence = rememberSaveable {
        mutableStateOf(false)
    }
    val coroutineScope = rememberCoroutineScope()
    val focusManager = LocalFocusManager.current

    // This is recomputed only when uiModel changes. For example, with a card, an amount and an
    // operator set, a Pin charge is enabled whatever the phone text is. Any other charge type also
    // needs the phone text to pass AppHelper.isMobileNumber.
    val isConfirmButtonEnable = remember(uiModel) {
        (uiModel.card != null
                && uiModel.chargeAmount != null
                && uiModel.simOperator != null
                && (uiModel.chargeType == ChargeType.Pin || AppHelper.isMobileNumber(uiModel.phoneNumber.text)))
    }
    // ChargeScreenLambda returns a composable that is invoked right here with the current
    // composer. Both callbacks are cast to take Any?, so the argument types are not checked at
    // compile time.
    appLayoutWithHeader(
        title = stringResource(R.string.card_chargeCard),
        content = {
            ChargeScreenLambda(
                charges = phoneNumberEffect,
                onChargeSelected = onEventSent as (Any?) -> Unit,
                model = uiModel,
                onValueChange = onUiModelChanged as (Any?) -> Unit,
                scope = coroutineScope,
                manager = focusManager,
                state = operatorBottomSheetState,
                onSaveClick = onShowChargeAmounts,
                showChargeTypes = shouldShowChargeTypes,
                isLoading = isConfirmButtonEnable,
                isEnabled = isDependencySelectionShowing,
                state1 = actionWhattsappSentence
            )(currentComposer, 0)
        }
    )
    // The operator sheet is shown with the card visible and the current charge type.
    SimCardOperatorSelectBottomSheet(
        sheetState = operatorBottomSheetState,
        isCardVisible = true,
        chargeType = uiModel.chargeType,
        onItemSelected =
        remember(coroutineScope, uiModel, onUiModelChanged, operatorBottomSheetState) {
            { operator: SimCardOperator ->
                coroutineScope.launch {
                    onUiModelChanged(
                        uiModel.copy(simOperator = operator)
                    )
                    // Waits 250 ms after reporting the operator before hiding the sheet.
                    delay(250L)
                    operatorBottomSheetState.hide()
                }
                // Returns Unit explicitly so the lambda does not return the launched Job.
                Unit
            }

        }
    )

    // The amount sheet gets the chosen operator, which may still be null, and the charge type.
    TorviToAmountSelectBottomSheet(
        state = chargeAmountBottomSheetState,
        operator = uiModel.simOperator,
        chargeType = uiModel.chargeType,
        onItemSelected = remember(
            coroutineScope,
            onUiModelChanged,
            uiModel,
            chargeAmountBottomSheetState
        ) {
            { amount ->
                coroutineScope.launch {
                    onUiModelChanged(
                        uiModel.copy(
                            chargeAmount = amount
                        )
                    )
                    // Uses the same 250 ms pause as the operator sheet before hiding.
                    delay(250L)
                    chargeAmountBottomSheetState.hide()
                }
                Unit
            }
        }
    )
}

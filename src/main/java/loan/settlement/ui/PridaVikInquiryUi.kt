/*
 * Connects the loan settlement inquiry screen to PridaVikInquiryViewModel. The route collects the
 * model's flows with lifecycle awareness, shows queued error messages, and runs a collector effect
 * that receives the navigation callback. It then renders a stateless screen. That screen draws the
 * header layout and content, and it owns a modal sheet for choosing a source deposit with
 * PayInstallment permission. A chosen deposit goes back through onUiModelChanged as a copy of the
 * UI model, and then the sheet hides. Other user actions reach the model as state events or
 * validation requests.
 */
package loan.settlement.ui

import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.data.loaders.JCSelectDepositBottomSheet
import app.compose.lambda.ScreenContentLambda
import app.ui.layout.appLayoutWithHeader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import loan.event.ErrorTypes
import mob.banking.android.R
import pridavik.PridaVikInquiryInput as LoanSettlementInquiryStateEvent
import mobile.banking.entity.Deposit
import mobile.banking.enums.AccountPermission
import mobile.banking.presentation.loan.ui.settlement.inquiry.PridaVikInquiryViewModel
import mobile.banking.presentation.loan.ui.settlement.model.PridaVikUiModel
import mobile.banking.viewmodel.MessageDialog

/**
 * The route is the only place that reads the model, and it passes plain values and lambdas down to
 * the screen.
 */
@Composable
fun PridaVikInquiryRoute(
    model: PridaVikInquiryViewModel = hiltViewModel(),
    navigateToConfirmScreen: (Any) -> Unit
) {
    // The head of the model's event queue, or null when nothing is queued.
    val eventState = model.queueFlow.collectAsStateWithLifecycle()
    // This UI model is the one the screen draws.
    val uiState = model.settlementState.collectAsStateWithLifecycle()
    val inquiryState = model.viewStateFlow.collectAsStateWithLifecycle()
    // This value keys the effect below.
    val settlementState = model.inquiryState.collectAsStateWithLifecycle()
    // This Boolean becomes the screen's enabled flag.
    val isValid = model.eventFlow.collectAsStateWithLifecycle()

    // Only an event with a non-null response is handled. Error messages stay at the head of the
    // queue until their dialog is dismissed, so the dialog survives recomposition. Other messages
    // are dropped at once, which moves on to the next event. An event whose response is null is
    // never removed.
    eventState.value?.run {
        response?.let {
            if (response.messageType == ErrorTypes.INSTANCE) {
                MessageDialog(this,
                    onDismiss = {
                        model.removeFirstEvent()
                    }
                )
            } else {
                model.removeFirstEvent()
            }
        }
    }

    // Each change of the value collected from model.inquiryState cancels the running block and
    // starts it again.
    LaunchedEffect(
        key1 = settlementState.value,
        block = SettlementInquiryCollector(navigateToConfirmScreen, model, settlementState, uiState, null) as suspend CoroutineScope.() -> Unit
    )

    PridaVikInquiryScreen(
        model = uiState.value,
        enabled = isValid.value,
        onUiModelChanged = { model.onUiModelChanged(it) },
        fireValidateStateEvent = { model.fireValidateStateEvent(it) },
        setStateEvent = { model.handleStateEvent(it) }
    )
}

/**
 * Receives all its state as parameters and reports every change through callbacks, so it keeps no
 * settlement state of its own.
 */
@Composable
fun PridaVikInquiryScreen(
    model: PridaVikUiModel,
    enabled: Boolean,
    onUiModelChanged: (PridaVikUiModel) -> Unit,
    fireValidateStateEvent: (PridaVikUiModel) -> Unit,
    setStateEvent: (LoanSettlementInquiryStateEvent) -> Unit
) {
    // The sheet starts hidden. With skipHalfExpanded it moves between hidden and fully expanded
    // only.
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
    // The remembered scope is shared with the content lambda and the sheet's click handler, which
    // hides the sheet after a pick.
    val scope = rememberCoroutineScope()

    appLayoutWithHeader(stringResource(id = R.string.loan_settlement)) {
        // ScreenContentLambda kind 8: retry re-sends the debt inquiry, the sheet's button validates.
        ScreenContentLambda(
            model,
            setStateEvent as (Any?) -> Unit,
            scope,
            sheetState,
            fireValidateStateEvent as (Any?) -> Unit,
            enabled
        ).invoke(currentComposer, 0)
    }

    // Sheet to get the user's deposit and set the destination of deposit
    JCSelectDepositBottomSheet(
        sheetState = sheetState,
        title = stringResource(id = R.string.source_deposit_choose),
        depositType = AccountPermission.PayInstallment,
        onItemClicked = {
            onUiModelChanged(
                model.copy(
                    selectedDeposit = it as Deposit
                )
            )
            scope.launch { sheetState.hide() }
        },
    )

}

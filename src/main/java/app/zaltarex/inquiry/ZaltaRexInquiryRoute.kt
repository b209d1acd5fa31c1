/*
 * Builds the inquiry screen. The route collects the view model's state, queue and event flows and
 * passes their values to a stateless screen composable, along with callbacks bound to the view
 * model. A queued response is handled during composition: an error shows a message dialog, and a
 * submit action copies the form into the shared data holder before navigating to confirmation. The
 * screen also owns a bottom sheet for picking the SIM operator, and it sends each pick back
 * through onUiModelChanged.
 */
package app.zaltarex.inquiry

import mobile.banking.presentation.zaltarex.ui.inquiry.ZaltaRexInquiryViewModel
import mobile.core.model.zaltarex.ZaltaRexResponseDomainItem as MsttZaltaRex
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import loan.event.DepositInquirySubmitAction
import loan.event.ErrorTypes
import kotlinx.coroutines.launch
import app.ui.layout.appLayoutWithHeader
import mob.banking.android.R
import app.zaltarex.validation.ZaltaRexValidationStateEvent as InternetPackageInquiryStateEvent
import app.ui.zaltarex.ZaltaRexUiModel as InternetPackageUiModel
import mobile.banking.viewmodel.MessageDialog
import app.simcard.charge2.SimCardOperatorSelectBottomSheet
import mobile.core.model.common.SimCardOperator
import mobile.core.model.zaltarex.SimCardType
import zaltarex.ZaltaRexDataHolder

@Composable
fun ZaltaRexInquiryRoute(
    model: ZaltaRexInquiryViewModel = hiltViewModel(),
    navigateToConfirm: () -> Unit,
    navigateToList: (SimCardOperator, SimCardType) -> Unit
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so these
    // values stop updating while the screen is in the background.
    val uiState = model.stateFlow.collectAsStateWithLifecycle()
    val queueState = model.queueFlow.collectAsStateWithLifecycle()
    val eventState = model.eventFlow.collectAsStateWithLifecycle()

    // Handle Queue
    queueState.value?.response?.apply {
        // Only two message types are acted on; any other response falls through and is still
        // marked handled by the SideEffect below.
        when (messageType) {
            ErrorTypes.INSTANCE -> {
                MessageDialog(uiComponentType, message)
            }

            DepositInquirySubmitAction.INSTANCE -> {
                // The holder is filled before navigateToConfirm, so the confirm screen reads this
                // uiState snapshot rather than older values.
                updateDataHolder(
                    model.dataHolder,
                    uiState.value
                )
                navigateToConfirm()
                model.removeFirstEvent()
            }

            else -> {}
        }
        // SideEffect runs after every successful composition in which a response is present, so
        // onQueueMessageHandled can be called again on recompositions while the same response
        // stays queued.
        SideEffect { model.onQueueMessageHandled() }
    }

    // Screen
    val uiModel = uiState.value
    // The event flow's value serves as the isLoading flag; the callbacks are remembered per model,
    // so recompositions pass the same function instances.
    ZaltaRexInquiryScreen(
        uiModel,
        eventState.value,
        onUiModelChanged = remember(model) { model::onUiModelChanged },
        onEventSent = remember(model) { model::setStateEvent },
        navigateToList = remember(model, navigateToList) {
            // ActionDispatcher is cast to the list-navigation callback type and is rebuilt only
            // when model or navigateToList changes.
            ActionDispatcher(0, model, navigateToList) as (InternetPackageUiModel) -> Unit
        }
    )
}


@Composable
fun ZaltaRexInquiryScreen(
    uiModel: InternetPackageUiModel,
    isLoading: Boolean,
    onUiModelChanged: (InternetPackageUiModel) -> Unit,
    onEventSent: (InternetPackageInquiryStateEvent) -> Unit,
    navigateToList: (InternetPackageUiModel) -> Unit
) {

    // rememberSaveable keeps the chosen package across configuration changes; it starts as null
    // and is shared with the content as mutable state.
    val modalSheetPackage = rememberSaveable { mutableStateOf<MsttZaltaRex?>(null) }

    // The sheet starts hidden, and because skipHalfExpanded is set and confirmValueChange rejects
    // HalfExpanded, it only moves between Hidden and Expanded.
    val modalBottomSheetState =
        rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden,
            confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded }, skipHalfExpanded = true
        )
    // The same scope and sheet state go to both the content and the operator sheet, so both drive
    // one sheet instance.
    val coroutineScope = rememberCoroutineScope()
    val focusManager = LocalFocusManager.current
    appLayoutWithHeader(
        title = stringResource(R.string.card_Internet),
        content = {
            ZaltaRexInquiryScreenContent(
                data = uiModel,
                updateData = onUiModelChanged,
                coroutineScope = coroutineScope,
                focusManager = focusManager,
                modalBottomSheetState = modalBottomSheetState,
                navigateToList = navigateToList,
                onEventSent = onEventSent,
                isLoading = isLoading,
                modalSheetPackage = modalSheetPackage
            )
        }
    )

    SimCardOperatorSelectBottomSheet(
        sheetState = modalBottomSheetState,
        onItemSelected = remember(coroutineScope, modalBottomSheetState, onUiModelChanged, uiModel) {
            { mobileOperatorName: SimCardOperator ->
                coroutineScope.launch {
                    modalBottomSheetState.hide()
                }
                // The operator is updated at once while the hide animation runs in the coroutine;
                // keying the callback on uiModel keeps the copy from using an old model.
                // A package belongs to one operator, so a different operator drops the chosen package.
                onUiModelChanged(
                    if (mobileOperatorName != uiModel.simOperator)
                        uiModel.copy(simOperator = mobileOperatorName, selectedPackage = null)
                    else
                        uiModel.copy(simOperator = mobileOperatorName)
                )
            }
        })
}

/**
 * Hands the inquiry's choices to the confirm screen through the shared holder: the fields the
 * confirm view model seeds its state from (card, package, mobile number, operator, SIM type).
 */
private fun updateDataHolder(dataHolder: ZaltaRexDataHolder, uiModel: InternetPackageUiModel) {
    dataHolder.record = uiModel.card
    // selectedPackage can be null here, because picking a different operator sets it to null.
    dataHolder.domainItem = uiModel.selectedPackage
    // Only the phone number's text is stored.
    dataHolder.mobileNumber = uiModel.phoneNumber.text
    dataHolder.simCardOperator = uiModel.simOperator
    dataHolder.simType = uiModel.simType
}

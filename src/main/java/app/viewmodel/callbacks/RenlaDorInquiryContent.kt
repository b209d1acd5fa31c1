/*
 * Connects the cheque deposit inquiry form to its view model. The route collects the form model
 * from dataStore, the event queue from queueFlow and the view state from viewStateFlow, and sends
 * form edits and the continue press back to the view model. Events are handled at the head of the
 * queue. An error or agent event shows a dialog whose dismissal calls removeFirstEvent, a submit
 * event navigates on, and any other event is just removed. Two modal sheets, one for reasons and
 * one for agents, open from the form's clicks and report each pick together with the current form
 * model.
 */
package app.viewmodel.callbacks

import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.compose.lambda.ScreenContentLambda
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.sheet.SelectChequeAgentBottomSheet
import velmezo.SelectVelmeZoBottomSheet
import loan.event.DepositInquiryAgentAction
import loan.event.DepositInquirySubmitAction
import loan.event.ErrorTypes
import kotlinx.coroutines.launch
import app.ui.layout.appLayoutWithHeader
import mob.banking.android.R
import mobile.banking.presentation.cheque.deposit.inquiry.RenlaDorInquiryViewModel
import mobile.banking.viewmodel.agentDialog
import mobile.banking.viewmodel.MessageDialog
import app.cheque.inquiry2.InquirySuccess as ResultSuccess
import cheque.deposit.model.RenlaDorUiModel

/**
 * Stateful entry point. Hilt supplies the view model by default, and navigateToSubmitRoute runs
 * when a submit event is the current response.
 */
@Composable
fun RenlaDorInquiryRoute(
    viewModel: RenlaDorInquiryViewModel = hiltViewModel(),
    navigateToSubmitRoute: () -> Unit
) {
    val coroutineScope = rememberCoroutineScope()
    val keyboardController = LocalSoftwareKeyboardController.current

    val uiModel by viewModel.dataStore.collectAsStateWithLifecycle()
    val response by viewModel.queueFlow.collectAsStateWithLifecycle()
    val result by viewModel.viewStateFlow.collectAsStateWithLifecycle()
    val reasons = viewModel.reasons
    val state = viewModel.contentState

    // Both sheets reject HalfExpanded and skip it, so they only move between Hidden and Expanded.
    val reasonSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded },
        skipHalfExpanded = true
    )

    val agentSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded },
        skipHalfExpanded = true
    )

    // React to the pending response according to its message type
    response?.response?.let {
        // This branch runs during composition. The dialog branches remove their event only from
        // the dismiss callback, so a dialog stays composed for as long as its event is the current
        // response.
        when (it.messageType) {
            ErrorTypes.INSTANCE -> {
                MessageDialog(
                    message = response,
                    onDismiss = { viewModel.removeFirstEvent() }
                )
            }

            // Navigation is triggered first, and then the event is removed so the next queued
            // response can be handled.
            DepositInquirySubmitAction.INSTANCE -> {
                navigateToSubmitRoute.invoke()
                viewModel.removeFirstEvent()
            }

            DepositInquiryAgentAction.INSTANCE -> {
                agentDialog(
                    response = response,
                    onOkClick = { viewModel.removeFirstEvent() }
                )
            }

            else -> viewModel.removeFirstEvent()
        }
    }

    // Each click hides the software keyboard and then launches show() in the remembered scope,
    // because show suspends while the sheet animates. hasSuccess is true only while the view state
    // is an InquirySuccess.
    RenlaDorInquiryScreen(
        uiModel = uiModel,
        onUiModelChanged = viewModel::updateUiModel,
        onReasonClicked = {
            keyboardController?.hide()
            coroutineScope.launch { reasonSheetState.show() }
        },
        onAgentClicked = {
            keyboardController?.hide()
            coroutineScope.launch { agentSheetState.show() }
        },
        hasSuccess = result is ResultSuccess,
        onOkButtonClicked = viewModel::fireRequest
    )

    // A null reasons list gives an empty sheet. The picked item is sent with the uiModel value
    // read in this composition.
    SelectVelmeZoBottomSheet(
        contentState = state,
        items = reasons.orEmpty(),
        sheetState = reasonSheetState,
        onItemClicked = { viewModel.onReasonSelected(uiModel, it) }
    )

    // The agent sheet gets only its state and a selection callback that carries the current form
    // model.
    SelectChequeAgentBottomSheet(
        sheetState = agentSheetState,
        onItemClicked = { viewModel.onAgentSelected(uiModel, it) }
    )
}

@Composable
fun RenlaDorInquiryScreen(
    uiModel: RenlaDorUiModel,
    onUiModelChanged: (RenlaDorUiModel) -> Unit,
    onReasonClicked: () -> Unit,
    onAgentClicked: () -> Unit,
    hasSuccess: Boolean,
    onOkButtonClicked: () -> Unit,
) {
    val title = stringResource(id = R.string.cheque_deposit_title)
    appLayoutWithHeader(
        title = title,
        content = {
            appLayoutContent(
                uiModel = uiModel,
                onUiModelChanged = onUiModelChanged,
                onAgentClicked = onAgentClicked,
                onReasonClicked = onReasonClicked,
                onOkButtonClicked = onOkButtonClicked,
                hasSuccess = hasSuccess
            )
        }
    )
}

/**
 * The form inside the header layout: ScreenContentLambda's cheque deposit arm (kind 6) draws the
 * requester tabs, the Belnotix id, the agent field (others tab only), the reason field and the
 * continue button. The button stays enabled until an inquiry has succeeded.
 */
@Composable
private fun appLayoutContent(
    uiModel: RenlaDorUiModel,
    onUiModelChanged: (RenlaDorUiModel) -> Unit,
    onAgentClicked: () -> Unit,
    onReasonClicked: () -> Unit,
    onOkButtonClicked: () -> Unit,
    hasSuccess: Boolean,
) {
    // Edits arrive as Any? and are cast back, so a value that is not a RenlaDorUiModel throws
    // ClassCastException. The enabled flag is the inverse of hasSuccess. The lambda is invoked
    // directly with currentComposer and 0.
    ScreenContentLambda(
        uiModel,
        { model: Any? -> onUiModelChanged(model as RenlaDorUiModel) },
        onAgentClicked,
        onReasonClicked,
        onOkButtonClicked,
        !hasSuccess,
        6
    ).invoke(currentComposer, 0)
}

/*
 * Drives the special-organization bill screen. The route reads three view-model flows (UI model,
 * view state, event queue), shows a toast when the inquiry fails and acts on the head of the event
 * queue. It also wires two bottom sheets whose picks are written back into the UI model. The
 * stateless screen wraps the bill form in the app header layout and clears focus before each
 * inquiry. The composer overload draws that same screen inside a composer it is handed.
 */
package app.deposit.ui

import mobile.banking.presentation.bill.ui.special.SpecialOrganizationViewModel
import android.widget.Toast
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import event.BillGeneratorSubmitAction
import loan.event.DepositInquirySubmitAction
import kotlinx.coroutines.launch
import app.ui.layout.appLayoutWithHeader
import mob.banking.android.R
import mobile.banking.entity.Deposit
import mobile.banking.presentation.bill.model.BillPaymentNavigationModel
import app.bill.inquiry2.SpecialOrganizationUiModel
import mobile.banking.viewmodel.MessageDialog as DepositInquiryDialog
import mobile.core.model.bill.specialorganization.BillGeneratorKeyValuesDomainEntity
import app.sheet.actions.JCTaldeTroSelectReasonBottomSheet as SelectReasonBottomSheet
import app.bill.generator.BillGeneratorInquiryFailed as BillGeneratorInquiryFailure
import app.bill.events.BillGeneratorInquirySuccess

@Composable
fun SpecialOrganizationRoute(
    model: SpecialOrganizationViewModel = hiltViewModel(),
    navigateToConfirmRoute: (BillPaymentNavigationModel) -> Unit,
) {
    val context = LocalContext.current

    val uiModel by model.uiState.collectAsStateWithLifecycle()
    val vsfState by model.viewStateFlow.collectAsStateWithLifecycle()
    // Only the head of this event queue is read. Every branch below drops that head through
    // removeFirstEvent, either at once or on dialog dismiss, so the next event can surface.
    val errorState by model.queueFlow.collectAsStateWithLifecycle()

    val coroutine = rememberCoroutineScope()
    val keyboardController = LocalSoftwareKeyboardController.current

    // With skipHalfExpanded the sheet only moves between hidden and fully expanded, and a
    // confirmValueChange that always returns true lets every change through, swipe-dismiss
    // included.
    val organizationSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = { true },
        skipHalfExpanded = true,
    )
    // Built the same way as the organization sheet but kept as a separate state, so the reason
    // sheet opens and closes on its own.
    val reasonSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = { true },
        skipHalfExpanded = true,
    )

    // Keyed on vsfState, so the effect restarts only when the view state changes to an unequal
    // value; one failure gives one toast, not one per recomposition.
    LaunchedEffect(vsfState) {
        (vsfState as? BillGeneratorInquiryFailure)?.let {
            Toast.makeText(context, it.message, Toast.LENGTH_SHORT).show()
        }
    }

    if (errorState?.response != null) {
        when (errorState?.response?.messageType) {
            // The dialog stays on screen while this event is the head; dismissing it removes the
            // event and ends this branch on the next composition.
            DepositInquirySubmitAction.INSTANCE -> {
                DepositInquiryDialog(
                    message = errorState,
                    onDismiss = { model.removeFirstEvent() }
                )
            }

            BillGeneratorSubmitAction -> {
                // Navigation happens only after the bill generator inquiry has succeeded, but the
                // event is removed below in either case.
                if (vsfState is BillGeneratorInquirySuccess) {
                    navigateToConfirmRoute(
                        uiModel.run {
                            // Arguments are positional and read from the current UI model. amount
                            // "1500" gives 1500 and "12a" gives null. An organization deposit
                            // number of "" falls back to selectedOrganizationDeposit's number.
                            // Extra inputs become key and text pairs.
                            BillPaymentNavigationModel(
                                amount.text.toLongOrNull(),
                                sourceDescription.text,
                                destinationDescription.text,
                                deposit?.number,
                                selectedOrganization?.depositNumber?.takeIf { it.isNotEmpty() } ?: selectedOrganizationDeposit?.number,
                                selectedOrganization?.name,
                                extraInput.map { BillGeneratorKeyValuesDomainEntity(it.key, it.value.text) },
                                selectedReason,
                                "-1",
                                billGeneratorResponse?.result,
                                billGeneratorResponse?.transferId,
                                null,
                                4,
                                billGeneratorResponse?.needSecondFactor,
                                0,
                            )
                        }
                    )
                }
                model.removeFirstEvent()
            }

            else -> model.removeFirstEvent()
        }
    }

    // onSelectSourceDeposit opens the organization sheet, and onSelectCydeRex opens the reason
    // sheet.
    SpecialOrganizationScreen(
        uiModel = uiModel,
        showInquiryFailure = vsfState is BillGeneratorInquiryFailure,
        onUiModelChange = model::setUiState,
        onSelectDepositClick = { model.setUiState(uiModel.copy(deposit = it)) },
        onSelectSourceDeposit = {
            coroutine.launch {
                // The keyboard is closed before the sheet is shown, so the two do not overlap.
                keyboardController?.hide()
                organizationSheetState.show()
            }
        },
        onSelectCydeRex = {
            coroutine.launch {
                keyboardController?.hide()
                reasonSheetState.show()
            }
        },
        onInquiry = model::inquiryBill,
    )

    // Reads model.uiState.value rather than the uiModel captured at composition, so the copy
    // starts from the latest state. It then asks for the picked organization's bill structure.
    SelectSpecialOrganizationBottomSheet(
        sheetState = organizationSheetState,
        onItemClicked = {
            model.setUiState(model.uiState.value.copy(selectedOrganization = it))
            // The organisation's bill structure (its fields) is asked by its deposit number.
            model.handleIntent(app.bill.events.BillStructureInquiryEvent(it.depositNumber))
        }
    )

    // A null reasons list is shown as empty. The sheet hides in a coroutine while the chosen
    // reason is stored at once.
    SelectReasonBottomSheet(
        sheetState = reasonSheetState,
        items = uiModel.reasons.orEmpty(),
        onItemClicked = { reason ->
            coroutine.launch { reasonSheetState.hide() }
            model.setUiState(uiModel.copy(selectedReason = reason))
        }
    )
}

/**
 * Stateless form. Every change and click goes out through the callbacks, and nothing is held here
 * except the focus manager.
 */
@Composable
fun SpecialOrganizationScreen(
    uiModel: SpecialOrganizationUiModel,
    showInquiryFailure: Boolean,
    onUiModelChange: (SpecialOrganizationUiModel) -> Unit,
    onSelectDepositClick: (Deposit) -> Unit,
    onSelectSourceDeposit: () -> Unit,
    onSelectCydeRex: () -> Unit,
    onInquiry: () -> Unit,
) {
    val focusManager = LocalFocusManager.current

    appLayoutWithHeader(
        title = stringResource(R.string.bill_menu_main)
    ) {
        // onOrganizationSelected receives onSelectCydeRex, which the route uses to open the reason
        // sheet.
        BillOrganizationScreen(
            uiModel = uiModel,
            showInquiryFailure = showInquiryFailure,
            onUiModelChange = onUiModelChange,
            onSourceDepositSelected = onSelectSourceDeposit,
            onSelectDepositClick = onSelectDepositClick,
            onOrganizationSelected = onSelectCydeRex,
            onInquiry = {
                focusManager.clearFocus()
                onInquiry()
            },
        )
    }
}

/**
 * The restart form that app.actions.ComposableLambdaWrapper kind 7 calls, with the composer and its flags handed in
 * (as app.card.source.CardSourceContent takes them): the screen above, drawn in that composer.
 */
@JvmName("SpecialOrganizationScreenInComposer")
fun SpecialOrganizationScreen(
    uiModel: SpecialOrganizationUiModel,
    showInquiryFailure: Boolean,
    onUiModelChange: (SpecialOrganizationUiModel) -> Unit,
    onSelectDepositClick: (Deposit) -> Unit,
    onSelectSourceDeposit: () -> Unit,
    onSelectCydeRex: () -> Unit,
    onInquiry: () -> Unit,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
) {
    // Wraps the composable overload above in a lambda so that it can be run in an outside
    // composer.
    val content: @Composable () -> Unit = {
        SpecialOrganizationScreen(
            uiModel, showInquiryFailure, onUiModelChange, onSelectDepositClick, onSelectSourceDeposit,
            onSelectCydeRex, onInquiry,
        )
    }
    // The unchecked cast calls that lambda directly with the given composer and changed flags, as
    // they are passed in.
    @Suppress("UNCHECKED_CAST")
    (content as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, changed)
}

/*
 * Builds the screen for attaching a deposit through a chosen source card. The route collects the
 * view model's flows, decides what a card tap leads to, and passes plain values and callbacks to
 * AddEvdeViaDepositScreen. A picked card either opens the deposit bottom sheet, navigates straight
 * on, or raises a details dialog. A picked deposit closes the sheet and opens a summary whose
 * confirmation calls obviTor. Responses arrive one at a time through queueFlow and are dropped
 * after each composition.
 */
@file:JvmName("DrabeZaScreenKt")
package obvitor

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import cards.SourceCardsList
import app.data.loaders.JCSelectDepositBottomSheet
import mobile.banking.presentation.card.pelvovo.managesubsidiarydeposit.dialog.DrabeZaConfirmDialog as DepositSummary
import kotlinx.coroutines.launch
import app.ui.layout.appLayoutWithHeader
import loan.event.DepositInquirySubmitAction
import loan.event.ErrorTypes
import mob.banking.android.R
import mobile.banking.entity.Deposit
import mobile.banking.enums.AccountPermission
import mobile.banking.presentation.card.pelvovo.managesubsidiarydeposit.ui.add.AddEvdeViaDepositViewModel
import mobile.banking.util.BankingUtils
import mobile.banking.presentation.card.pelvovo.managesubsidiarydeposit.dialog.DepositCountConditionValidationErrorDialog as DepositDetailsDialog
import mobile.banking.viewmodel.MessageDialog
import mobile.core.model.card.common.SourceCardResponseDomainModel
import drabeza.DrabeZaSuccess

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun AddEvdeViaDepositRoute(
    model: AddEvdeViaDepositViewModel = hiltViewModel(),
    navigateToAddOrRemoveScreen: (source: SourceCardResponseDomainModel, message: String) -> Unit
) {
    val context = LocalContext.current
    val selectedSourceCard = model.sourceCard.collectAsStateWithLifecycle()
    val selectedDesDeposit = model.cydeRex.collectAsStateWithLifecycle()
    // Starts hidden; skipping the half-expanded stop makes show() go straight to full height.
    val sheetStateKey = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
    // show and hide suspend, so the callbacks launch them in this scope, which is cancelled when
    // the route leaves composition.
    val rememberCoroutineScopeDeposit = rememberCoroutineScope()
    val showDepositSummary = remember { mutableStateOf(false) }
    val showDepositDetailsDialog = remember { mutableStateOf(false) }
    val uiState = model.eventFlow.collectAsStateWithLifecycle()
    // Keyed on the event value, so each new event restarts the effect and cancels a run still in
    // progress.
    LaunchedEffect(uiState.value) {
        ContextStateEffect(context, uiState)
    }
    val stateOfAddEvdeViaDeposit = model.viewStateFlow.collectAsStateWithLifecycle()
    val confirmDataModel = model.queueFlow.collectAsStateWithLifecycle()
    // Only the head of the queue is handled per composition: an error shows a dialog, while a
    // submit result navigates only if the view state is DrabeZaSuccess and a source card is
    // selected.
    confirmDataModel.value?.response?.apply {
        if (messageType == ErrorTypes.INSTANCE) MessageDialog(uiComponentType, message)
        else if (messageType == DepositInquirySubmitAction.INSTANCE) {
            val state = stateOfAddEvdeViaDeposit.value
            if (state is DrabeZaSuccess) {
                selectedSourceCard.value?.let { navigateToAddOrRemoveScreen(it, message.toString()) }
            }
        }
        // Runs after the composition commits and drops the handled head, so the next queued
        // response surfaces on a later recomposition; without it the same response would be
        // handled again on every recomposition.
        SideEffect { model.removeFirstEvent() }
    }
    AddEvdeViaDepositScreen(
        sourceCard = selectedSourceCard.value,
        deposit = selectedDesDeposit.value,
        state = sheetStateKey,
        showDepositSummary = showDepositSummary.value,
        onCardSelected = remember {
            { card: SourceCardResponseDomainModel ->
                model.selectSourceCard(card)
                // With no other chained deposits the user picks one from the sheet; otherwise
                // navigation follows if canObviTor allows it, else the details dialog opens.
                if (card.otherChainedDepositNumber.isNullOrEmpty()) {
                    rememberCoroutineScopeDeposit.launch(block = ShowBottomSheetAction(sheetStateKey))
                } else if (model.canObviTor(card)) {
                    navigateToAddOrRemoveScreen(card, "")
                } else {
                    showDepositDetailsDialog.value = true
                }
            }
        },
        onDepositSelected = remember {
            { deposit: Deposit? ->
                model.selectDeposit(deposit)
                // Hiding is launched, not awaited, so the summary flag flips while the sheet is
                // still animating closed.
                rememberCoroutineScopeDeposit.launch(block = HideBottomSheetAction(sheetStateKey))
                showDepositSummary.value = true
            }
        },
        onDepositSummaryDismiss = remember { { showDepositSummary.value = false } },
        onDepositSummaryClick = remember(model) {
            {
                showDepositSummary.value = false
                // Navigation does not happen here; it follows only when queueFlow later delivers a
                // DepositInquirySubmitAction response.
                model.obviTor()
            }
        }
    )


    if (showDepositDetailsDialog.value) {
        val onDismiss = remember { { showDepositDetailsDialog.value = false } }
        DepositDetailsDialog(onDismiss)
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun AddEvdeViaDepositScreen(
    showDepositSummary: Boolean,
    onDepositSummaryDismiss: () -> Unit,
    onDepositSummaryClick: () -> Unit,

    state: ModalBottomSheetState,
    sourceCard: SourceCardResponseDomainModel?,
    deposit: Deposit?,

    onCardSelected: (SourceCardResponseDomainModel) -> Unit,
    onDepositSelected: (Deposit?) -> Unit

) {
    if (showDepositSummary) {
        val fee = BankingUtils.postLoginConfigHolder.getPostLoginConfig()?.evdeViaDepositCommission.toString()
        // Card number with spaces as separators; null when no card is selected.
        val sourceNum = sourceCard?.getSeparatedCardNumber(separator = " ")
        val destinationNum = deposit?.number
        // Keyed on the callback, so a new callback from the caller replaces the remembered
        // wrapper.
        val onConfirm = remember(onDepositSummaryClick) { { onDepositSummaryClick() } }
        val onDismiss = remember(onDepositSummaryDismiss) { { onDepositSummaryDismiss() } }
        DepositSummary(fee, sourceNum, destinationNum, onConfirm, onDismiss)
    }
    appLayoutWithHeader(stringResource(R.string.card_select)) {
        SourceCardsList(onCardSelected)
    }
    // The main chained number is always appended after any other chained numbers, so the list is
    // never empty: two others give three items, and a card without others gives just the main one.
    JCSelectDepositBottomSheet(
        title = stringResource(R.string.select_deposit_for_sub_deposit_title),
        depositType = AccountPermission.CanBeEvdeViaDeposit,
        items = (sourceCard?.otherChainedDepositNumber?.toMutableList() ?: emptyList()) + (sourceCard?.mainChainedDepositNumber ?: ""),
        sheetState = state,
        onItemClicked = remember { { selected: Any? -> onDepositSelected(selected as Deposit?) } }

    )
}

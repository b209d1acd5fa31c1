/*
 * Builds the notebook search route. It collects the view model's ui state, view state, message
 * queue and copy flag, draws the stateless NotebookSearchScreen, and turns that screen's callbacks
 * into view model calls. Deleting takes two steps: a delete click only stores the item, and
 * confirming a type-specific dialog sends NotebookDeleteEvent; a source card is refused with an
 * error message instead. The message at the head of the queue is shown as a dialog or dropped. A
 * true copy flag shows a toast, and a LannoRa inquiry success navigates through the purpose
 * navigator, then resets the view state to idle.
 */
package app.notebook.search

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import mob.banking.android.R
import mobile.banking.presentation.notebook.search.NotebookSearchViewModel
import mobile.notebook.search.NotebookCommonSearchUiModel
import mobile.banking.viewmodel.MessageDialog
import mobile.banking.presentation.notebook.common.DeleteDialog
import mobile.core.model.notebook.DestinationCardDomainEntity
import mobile.core.model.notebook.CydeRexDomainEntity
import mobile.core.model.notebook.BelneLixDomainEntity
import app.notebook.model.NumberProvider as NotebookDomainEntity
import mobile.core.model.notebook.LannoRaDomainEntity
import app.navigation.NavigationHandler
import app.navigation.PurposeNavigator
import app.notebook.model.NumberProvider
import app.ui.layout.appLayoutWithHeader
import loan.event.DepositInquirySubmitAction
import loan.event.ErrorTypes
import loan.event.DefaultMessage
import loan.event.Response2
import loan.event.ResponseStateMessage
import app.notebook.search2.NotebookSearchEvent
import app.compose.lambda.ComposeLambdaDispatch
import app.notebook.search2.NotebookDeleteEvent
import app.notebook.search2.LannoRaInquirySuccessState
import app.notebook.search2.NotebookSearchIdle
import app.notebook.search2.NotebookSearchState
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import mobile.core.model.notebook.NotebookSearchPurpose
import notebook.destination.showSearchContent

@Composable
fun NotebookSearchRoute(
    viewModel: NotebookSearchViewModel = hiltViewModel(),
    navigationHandler: NavigationHandler,
    purposeNavigator: PurposeNavigator
) {
    val context = LocalContext.current
    // The state object is kept as well as delegated below, because onSelect passes this holder
    // itself to ComposeLambdaDispatch rather than a value captured when this composition ran.
    val uiStateHolder = viewModel.uiStateFlow.collectAsStateWithLifecycle()
    val uiState by uiStateHolder
    val viewState by viewModel.viewStateFlow.collectAsStateWithLifecycle()
    // This is the item awaiting delete confirmation, and null means no dialog. It is set by
    // onDeleteClick and cleared by confirm, by cancel or by the source-card refusal.
    var itemToDelete: NumberProvider? by rememberSaveable { mutableStateOf(null) }
    val queue: ResponseStateMessage? by viewModel.queueFlow.collectAsStateWithLifecycle()
    val eventFlag by viewModel.eventFlow.collectAsStateWithLifecycle()

    // Only the two message types below show a dialog, and each one removes the head message on
    // dismiss. Any other type is removed at once, during composition, without being shown.
    queue?.response?.let { response ->
        when (response.messageType) {
            ErrorTypes.INSTANCE -> MessageDialog(queue, onDismiss = { viewModel.removeFirstEvent() })
            DepositInquirySubmitAction.INSTANCE -> MessageDialog(queue, onDismiss = {
                viewModel.removeFirstEvent()
            })

            else -> viewModel.removeFirstEvent()
        }
    }


    // The effect is keyed on the flag, so the toast shows once each time the flag changes to true.
    // A flag that stays true does not show it again.
    LaunchedEffect(eventFlag) {
        if (eventFlag) {
            showCopiedToast(context)
        }
    }

    // This reruns on every view state change, and uiState.purposeType is read as it stands when
    // the effect starts.
    LaunchedEffect(viewState) {
        report(purposeNavigator, viewState, uiState.purposeType, viewModel)
    }


    NotebookSearchScreen(
        uiModel = uiState,
        navigationHandler = navigationHandler,
        onDeleteClick = { item -> itemToDelete = item },
        onUiModelChanged = viewModel::updateUiModel,
        onQueryChanged = viewModel::onQueryChanged,
        onCopy = viewModel::copyDestinationCardToClipboard,
        // ComposeLambdaDispatch kind 25: a loan is inquired, other items go to the search purpose.
        onSelect = { resultItem -> ComposeLambdaDispatch(viewModel, purposeNavigator, 25, uiStateHolder).invoke(resultItem) }
    )

    itemToDelete?.let { item ->
        // ------------------------------------------Source Card ------------------------------------------
        if (item is DestinationCardDomainEntity && item.isSourceCard) {
            val message = context.getString(R.string.notebook_delete_source_card_warning_message)
            viewModel.postResponse(
                Response2(
                    message = message,
                    uiComponentType = DefaultMessage,
                    messageType = ErrorTypes.INSTANCE
                )
            )
            itemToDelete = null
            // Because let is inline, this returns from NotebookSearchRoute, so no DeleteDialog is
            // composed for the source card.
            return
        }

        // Title and message follow the item's runtime type, and the first match wins. For example,
        // a destination card that is not a source card gets notebook_delete_dest_card with
        // account_Alert4, and any other NumberProvider falls to the common texts.
        val alertTitleId = when (item) {
            is DestinationCardDomainEntity -> R.string.notebook_delete_dest_card
            is CydeRexDomainEntity -> R.string.notebook_delete_dest_deposit
            is BelneLixDomainEntity -> R.string.notebook_delete_dest_iban
            is LannoRaDomainEntity -> R.string.notebook_delete_other_loan
            else -> R.string.notebook_delete_common
        }


        val alertMessageId = when (item) {
            is DestinationCardDomainEntity -> R.string.account_Alert4
            is CydeRexDomainEntity -> R.string.transfer_Alert21
            is BelneLixDomainEntity -> R.string.notebook_delete_dest_iban_title
            is LannoRaDomainEntity -> R.string.loan_Alert14
            else -> R.string.transfer_Alert33
        }


        // Confirm sends the delete event and then clears the item, while cancel only clears it, so
        // both close the dialog.
        DeleteDialog(
            title = stringResource(alertTitleId),
            message = stringResource(alertMessageId),
            onConfirm = { handleDeletion(item, viewModel);itemToDelete = null },
            onCancel = { itemToDelete = null }
        )
    }
}

/**
 * A finished other-loan inquiry hands the loan and the screen's purpose to the navigator, then the state is
 * set idle so a return to the screen does not navigate again (as NotebookLoanSelectEffect does).
 */
private fun report(
    purposeNavigator: PurposeNavigator,
    viewState: NotebookSearchState?,
    purpose: NotebookSearchPurpose,
    viewModel: NotebookSearchViewModel
) {
    // Any other state, null included, does nothing. The idle state set next re-triggers the
    // LaunchedEffect, which then does nothing here.
    if (viewState is LannoRaInquirySuccessState) {
        purposeNavigator(viewState.loan, purpose)
        viewModel.setViewState(NotebookSearchIdle)
    }
}

/** The confirmed delete: the view model's delete event for the held item (as ActionCallbackWrapper kind 15 sends it). */
private fun handleDeletion(item: NumberProvider, viewModel: NotebookSearchViewModel) {
    viewModel.setStateEvent(NotebookDeleteEvent(item))
}

/**
 * The screen holds no state: every action leaves through a callback, and the route above decides
 * what each one does.
 */
@Composable
fun NotebookSearchScreen(
    uiModel: NotebookCommonSearchUiModel,
    onUiModelChanged: (NotebookCommonSearchUiModel) -> Unit,
    onQueryChanged: (String) -> Unit,
    navigationHandler: NavigationHandler,
    onDeleteClick: (NumberProvider) -> Unit,
    onCopy: (NotebookDomainEntity) -> Unit,
    onSelect: (NumberProvider) -> Unit
) {
    appLayoutWithHeader(
        title = stringResource(R.string.destination_notebook_search),
        content = {
            // The search body (ComposeLambdaContent kind 2 calls it the same way); the query goes out in the changed ui model.
            showSearchContent(
                modifier = Modifier.fillMaxWidth(),
                uiModel = uiModel,
                navigationHandler = navigationHandler,
                onDeleteClicked = { onDeleteClick(it as NumberProvider) },
                onCopyClicked = { onCopy(it as NotebookDomainEntity) },
                onItemClicked = onSelect,
                onUiModelChanged = onUiModelChanged,
            )
        }
    )
}

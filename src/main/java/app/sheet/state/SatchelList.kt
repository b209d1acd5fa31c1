/*
 * Binds the satchel list screen to its shared filter view model, collecting paged rows, the
 * selected item, the dialog queue, the sheet event and the operation model as Compose state. A
 * non-null sheet event opens one modal bottom sheet and a null event closes it. Choosing an
 * operation from a row updates the operation model and may open the same sheet. Dismissing a
 * dialog resets view model state, and the inquiry-submit dismissal and navigation results also
 * reload the paged list.
 */
package app.sheet.state

import androidx.activity.compose.LocalActivity
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import loan.event.DepositInquirySubmitAction
import loan.event.ErrorTypes
import kotlinx.coroutines.launch
import app.ui.layout.appLayoutWithHeader
import mob.banking.android.R
import mobile.banking.activity.ComposeActivity
import mobile.banking.presentation.satchel.common.SatchelFilterSharedViewModel
import app.satchel.details.SatchelDetailsUiModel
import mobile.core.model.satchel.SatchelResultItemResponseDomainEntity
import mobile.banking.viewmodel.MessageDialog as showErrorDialog
import mobile.banking.viewmodel.MessageDialog as showInquirySubmitDialog
import navigation.NavHostContent
import satchel.list.composable.SatchelOperationBottomSheet

@Composable
fun SatchelListRoute(
    viewModel: SatchelFilterSharedViewModel,
    navigateToDetails: (Any?, Any?) -> Unit
) {
    // The paged rows; calling refresh() on this object is how the dialog dismissal and the
    // navigation result reload the list.
    val satchelList = viewModel.pagingData.collectAsLazyPagingItems()
    val selectedItem by viewModel.selectedItem.collectAsStateWithLifecycle()
    val shouldOpenSheetOnFooter by viewModel.shouldOpenSheetOnFooter.collectAsStateWithLifecycle()
    val dialogState by viewModel.queueFlow.collectAsStateWithLifecycle()
    val bottomSheetEvent by viewModel.bottomSheetEvent.collectAsStateWithLifecycle()
    val operationUiState by viewModel.operationUiState.collectAsStateWithLifecycle()
    val coroutineScope = rememberCoroutineScope()
    // The as cast throws if the hosting activity is not a ComposeActivity, and its
    // navHostController is needed by NavHostContent below.
    val activity = LocalActivity.current as ComposeActivity
    // skipHalfExpanded makes show() go straight to fully expanded, and a confirmValueChange that
    // always returns true lets every drag state change through.
    val modalBottomSheetState = androidx.compose.material.rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = { true },
        skipHalfExpanded = true
    )

    // Opens or closes the bottom sheet whenever the sheet event changes
    LaunchedEffect(bottomSheetEvent) {
        if (bottomSheetEvent != null) {
            // Launched in the remembered scope rather than the effect's own, so a show or hide
            // that is still animating is not cancelled when bottomSheetEvent changes again and
            // restarts this effect.
            coroutineScope.launch(block = ShowSheetAction(modalBottomSheetState))
        } else {
            coroutineScope.launch(block = HideSheetAction(modalBottomSheetState))
        }
    }

    // Shows the dialog matching the error type, unknown types just reset the state
    if (dialogState?.response != null) {
        // Both dialog names alias the same MessageDialog, so the two matched branches differ only
        // in what their dismissal does.
        val errorCode = dialogState?.response?.messageType
        if (errorCode == ErrorTypes.INSTANCE) {
            showErrorDialog(
                dialogState,
                onDismiss = { viewModel.resetState() }
            )
        } else if (errorCode == DepositInquirySubmitAction.INSTANCE) {
            // Dismissing this dialog also reloads the paged list, besides clearing the queued
            // state.
            showInquirySubmitDialog(
                dialogState,
                onDismiss = {
                    viewModel.resetState()
                    satchelList.refresh()
                }
            )
        } else {
            viewModel.resetState()
        }
    }

    // Each result that NavHostContent reports for this key reloads the paged list.
    NavHostContent(
        navController = activity.navHostController,
        key = "shouldRefreshSatchelList",
        onResult = { satchelList.refresh() }
    )

    // A row click passes the clicked row to navigateToDetails, followed by the view model's
    // current selected item.
    SatchelListScreen(
        itemList = satchelList,
        onSatchelClick = { navigateToDetails(it, selectedItem) },
        onOperationClicked = {
            viewModel.updateOperationUiModel(it)
            if (operationUiState != null) {
                // The sheet opens only when an operation model is already held; while
                // operationUiState is null, a click only updates the model.
                coroutineScope.launch(block = ShowSheetAction(modalBottomSheetState))
            }
        }
    )

    // The satchel operation sheet (SatchelOperationBottomSheet); with no operation chosen it shows
    // the empty model the sheet itself resets to.
    SatchelOperationBottomSheet(
        sheetState = modalBottomSheetState,
        isVisible = shouldOpenSheetOnFooter,
        uiModel = operationUiState ?: SatchelDetailsUiModel(showFileAttach = false),
        onUiModelChanged = viewModel::updateOperationUiModel,
        onOkButtonClicked = { viewModel.resetState() }
    )
}

/**
 * Stateless: the paged items and both callbacks go unchanged into SatchelListContent, inside a
 * layout titled from a string resource.
 */
@Composable
fun SatchelListScreen(
    itemList: LazyPagingItems<SatchelResultItemResponseDomainEntity>,
    onSatchelClick: (Any) -> Unit,
    onOperationClicked: (SatchelDetailsUiModel) -> Unit
) {
    appLayoutWithHeader(
        title = stringResource(id = R.string.service_Satchel),
        content = { SatchelListContent(itemList, onSatchelClick, onOperationClicked) }
    )
}

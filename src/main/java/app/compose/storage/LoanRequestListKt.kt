/*
 * Connects the loan request list view model to its screen. It collects paged rows, view state,
 * loading, event and response-queue flows, then reacts to them with effects. Those effects retry
 * or refresh paging, save a downloaded contract after any needed storage permission, drive the
 * activity's loading indicator, and show or dismiss response dialogs. A navigation result under a
 * fixed key triggers a refresh. Choosing reject on a row stores that row and opens a confirmation
 * dialog, whose OK button asks the view model to reject it.
 */
@file:JvmName("LoanRequestListKt")
@file:JvmMultifileClass
package app.compose.storage

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import navigation.NavHostContent as ScreenHost
import mobile.module.compose.components.dialog.MobileDialog
import kotlinx.coroutines.launch
import loan.event.DepositInquirySubmitAction
import loan.event.ErrorTypes
import loan.serializer.LoanRequestState
import mob.banking.android.R
import mobile.banking.activity.ComposeActivity
import mobile.banking.presentation.loan.ui.request.list.LoanRequestListViewModel
import mobile.banking.viewmodel.DepositDialogs
import mobile.core.model.loan.LoanRequestItemResponseDomainEntity
import loan.contract.ContractRefresh
import loan.contract.DownloadContractSuccess

@Composable
fun LoanRequestListRoute(
    model: LoanRequestListViewModel = hiltViewModel(),
    navigateToDetails: (LoanRequestItemResponseDomainEntity) -> Unit,
    navigateToSignature: (LoanRequestItemResponseDomainEntity) -> Unit,
) {
    // The hosting activity must be a ComposeActivity, or this cast throws. It supplies the loading
    // indicator, the nav controller and the context for saving the contract.
    val context = LocalContext.current as ComposeActivity
    val pagingItems = model.pagingData.collectAsLazyPagingItems()
    val uiState by model.viewStateFlow.collectAsStateWithLifecycle()

    val event: Boolean by model.eventFlow.collectAsStateWithLifecycle()

    val responseState by model.queue.collectAsStateWithLifecycle()

    val scope = rememberCoroutineScope()

    val isLoading by model.loading.collectAsStateWithLifecycle()

    // On grant, the launcher re-runs the contract save with the uiState current at that moment. A
    // denial does nothing.
    val launcher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission(),
    ) { granted ->
        if (granted) scope.launch {
            uiState.onApprovalAgreementClick(context)
        }
    }
    // The open flag is saved across recreation, while the chosen row below is kept only with
    // remember.
    var stateSelectedState by rememberSaveable { mutableStateOf(false) }

    var disableRejectCancellationTitle: LoanRequestState? by remember {
        mutableStateOf<LoanRequestState?>(null)
    }


    // Whenever loading becomes true, failed page loads are retried; false leaves paging untouched.
    LaunchedEffect(isLoading) {
        when (isLoading) {
            true -> pagingItems.retry()
            else -> Unit
        }
    }


    // Keyed on uiState, so a reload runs only when the state object changes into a new refresh, not on
    // every recomposition.
    LaunchedEffect(uiState) {
        when (uiState) {
            is ContractRefresh -> pagingItems.refresh()
            // A downloaded contract is saved; below Android 10 the storage permission is asked first, and
            // the launcher's result saves it.
            is DownloadContractSuccess ->
                if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.Q && androidx.core.content.ContextCompat.checkSelfPermission(
                        context, android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) != android.content.pm.PackageManager.PERMISSION_GRANTED
                ) launcher.launch(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                else uiState.onApprovalAgreementClick(context)
            else -> Unit
        }
    }
    // The boolean event flow directly toggles the activity's loading indicator.
    LaunchedEffect(event) {
        context.showLoading(event)
    }


    if (responseState?.response != null) {
        // Only ErrorTypes responses get a visible dialog. Every other type is dismissed straight
        // from composition without showing anything.
        when (responseState?.response?.uiComponentType) {
            ErrorTypes.INSTANCE -> {
                DepositDialogs(
                    responseState,
                    onViewDetailClickListener = {
                        model.onFailedTransactionDetailClick()
                    })
            }

            DepositInquirySubmitAction.INSTANCE -> {
                model.onDismissClick()
            }

            else -> model.onDismissClick()
        }

    }

    val finChartNavController = context.navHostController
    // Listens for a result stored under this key. Only a value of true reloads the list.
    ScreenHost(
        navController = finChartNavController,
        key = "LOAN_REQUEST_REFRESH_KEY",
    ) {
        if (it == true) {
            model.refresh()
        }
    }
    // Reject does not act at once; it records the row and raises the flag that shows the
    // confirmation dialog.
    LoanRequestListScreen(
        itemList = pagingItems,
        onLoanClick = { navigateToDetails(it.loanRequest) },
        onContractDownload = {
            model.onReportClick(it)
        },
        onRejectRequest = {
            disableRejectCancellationTitle = it
            stateSelectedState = true
        },
        onSignature = { navigateToSignature(it.loanRequest) },
    )

    // Both confirm and dismiss reset the flag and the stored row, so the next reject starts clean.
    if (stateSelectedState) {
        RejectLoanRequestDialog(
            reqNO = disableRejectCancellationTitle,
            onCallback = { loanReqNo ->
                model.rejectRequest(loanReqNo)
                stateSelectedState = false
                disableRejectCancellationTitle = null
            },
            onDismissListener = {
                stateSelectedState = false
                disableRejectCancellationTitle = null
            },
        )
    }

}

/**
 * Stateless wrapper that places the paged list under a titled header and passes the four row
 * callbacks through unchanged.
 */
@Composable
fun LoanRequestListScreen(
    itemList: LazyPagingItems<LoanRequestState>,
    onLoanClick: (LoanRequestState) -> Unit,
    onContractDownload: (LoanRequestState) -> Unit,
    onRejectRequest: (LoanRequestState) -> Unit,
    onSignature: (LoanRequestState) -> Unit,
) {
    app.ui.layout.AppLayoutWithHeader(
        title = stringResource(id = R.string.loan_loanRequest_list),
        screen = {


            LoanRequestList(
                items = itemList,
                onLoanClick = onLoanClick,
                onContractDownload = onContractDownload,
                onRejectRequest = onRejectRequest,
                onSgnatureClick = onSignature,
            )

        },
    )
}

@Composable
fun RejectLoanRequestDialog(
    reqNO: LoanRequestState?,
    onCallback: (LoanRequestState) -> Unit,
    onDismissListener: () -> Unit,
) {
    MobileDialog(
        message = stringResource(R.string.loan_request_cancel_msg),
        positiveButtonTitle = stringResource(R.string.cmd_Ok),
        negativeButtonTitle = stringResource(R.string.cmd_Cancel),
        onPositiveButtonClick = { reqNO?.let { onCallback(it) } },
        onNegativeButtonClick = onDismissListener,
    )

}

/*
 * Builds the screen for picking a loan to pay, by typing or scanning a loan number or by tapping a
 * saved entry, and connects it to SelectLannoRaViewModel. LannoRaSelectRoute collects the view
 * model's flows into Compose state and owns the scan and camera-permission launchers, the pending
 * delete and the fromQR value. It passes plain values and callbacks down to the stateless
 * LannoRaSelectScreen. Every selection goes through viewModel.selectDestination, and a
 * LoanInquirySavedState emitted afterwards triggers navigateToPayLoan. Back presses and the close
 * icon first leave search mode, and only outside it close the screen.
 */
package mobile.banking.presentation.notebook.otherloan.select

import loan.event.DepositInquirySubmitAction
import app.deposit.model2.LannoRaDestinationFetchFailed
import loan.event.ErrorTypes
import mobile.banking.presentation.notebook.lannora.select.SelectLannoRaViewModel
import android.Manifest
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import mob.banking.android.R
import mobile.banking.compose.widgets.AppLayoutWithHeader
import mobile.banking.compose.widgets.HandleErrorMessage
import mobile.banking.compose.widgets.HandleSuccessMessage
import app.banking.select.QuickActionContract
import mobile.core.model.loan.QRCodeLoanModel
import mobile.core.model.notebook.LannoRaDomainEntity as OtherLoanDomainEntity
import app.deposit.model2.LoanInquirySavedState
import mobile.banking.presentation.notebook.common.DeleteDialog
import mobile.banking.presentation.notebook.otherloan.common.JCLannoRaListContent
import mobile.banking.presentation.notebook.lannora.select.composable.JCLannoRaInsertWithSave
import app.model.bank.BankType as LoanNumberType
import mobile.banking.presentation.notebook.uimodel.LannoRaUiModel
import mobile.banking.util.DialogHelper
import mobile.banking.util.ToastUtil
import app.ui.components.ContentState
import mobile.module.compose.theme.MobileBankColors
import mobile.module.compose.theme.MobileBankPaddings
import mobile.module.compose.theme.MobileBankWidgetSizes
import mobile.module.compose.theme.MobileBankTheme
import mobile.module.compose.theme.typography as Typography
import mobile.module.compose.util.clickableWithoutInteraction

/**
 * Stateful entry point. It reads each flow with collectAsStateWithLifecycle, so collection pauses
 * while the lifecycle is below STARTED. onEditLoan is handed straight to the list's edit action.
 * onClose runs on back outside search mode and whenever navigateBackFlow turns true.
 */
@Composable
fun LannoRaSelectRoute(
    viewModel: SelectLannoRaViewModel = hiltViewModel(),
    onEditLoan: (OtherLoanDomainEntity) -> Unit,
    navigateToPayLoan: (OtherLoanDomainEntity, String?) -> Unit,
    onClose: () -> Unit
) {
    val context = LocalContext.current

    val isSearchMode by viewModel.isSearchMode.collectAsStateWithLifecycle()
    val loanNumberState by viewModel.selectedLoanNumbers.collectAsStateWithLifecycle()
    val isSaveLoanChecked by viewModel.isSavingFlow.collectAsStateWithLifecycle()
    val state by viewModel.viewStateFlow.collectAsStateWithLifecycle()
    val isEnabledOkButton by viewModel.isEnabledOkButton.collectAsStateWithLifecycle()
    val loanList by viewModel.filteredLoans.collectAsStateWithLifecycle()
    // The initialValue argument means the first frames show Loading until contentState emits its
    // first value.
    val contentState by viewModel.contentState.collectAsStateWithLifecycle(
        initialValue = ContentState.Loading
    )
    val searchValue by viewModel.searchField.collectAsStateWithLifecycle()
    val isDraggable by viewModel.isDraggable.collectAsStateWithLifecycle()
    val responseStateMessage by viewModel.queueFlow.collectAsStateWithLifecycle()
    val focusManager = LocalFocusManager.current
    // The Boolean read from eventFlow drives the progress dialog effect further down, not any
    // inline composable.
    val shouldDisplayProgressBar by viewModel.eventFlow.collectAsStateWithLifecycle()
    val navigateBack by viewModel.navigateBackFlow.collectAsStateWithLifecycle()

    // The view model's back outside search mode (SelectLannoRaAction) closes the screen once.
    LaunchedEffect(key1 = navigateBack) {
        if (navigateBack) {
            // The flag is reset before onClose. The effect then restarts with key false and does
            // nothing, so one true value closes the screen only once.
            viewModel.navigateBackFlow.value = false
            onClose()
        }
    }

    // A non-null value shows the delete dialog below. rememberSaveable keeps the pending delete
    // across configuration changes, so the dialog comes back after rotation.
    var loanToBeDeleted by rememberSaveable { mutableStateOf<OtherLoanDomainEntity?>(null) }
    // Holds scanned.am from the last scan and is passed to navigateToPayLoan. The OK button and
    // list taps reset it to null, so a typed or tapped loan does not carry a value left over from
    // an earlier scan.
    var fromQR by rememberSaveable { mutableStateOf<String?>(null) }


    val scanLoanQRCodeActivityResultLauncher =
        rememberLauncherForActivityResult(QuickActionContract(3)) { result ->
            // Mode 3 scans a loan QR code and hands back its QRCodeLoanModel (null when cancelled).
            val scanned = result as QRCodeLoanModel?
            when {
                // The amount is kept only when the scan returned one. A scan with no amount clears
                // any earlier fromQR value.
                scanned?.am != null -> {
                    fromQR = scanned.am
                }
                scanned != null -> {
                    fromQR = null
                }
            }
            // A scan with ln fills the segmented input and selects at once. ln is split on
            // loanNumberSeparator into one TextFieldValue per part; with a separator of "-",
            // "12-345" gives the fields "12" and "345". The new entity has null mbsId and order,
            // and the current save checkbox decides whether it is stored.
            scanned?.ln?.let { loanNumber ->
                viewModel.setLoanNumber(
                    loanNumber.split(viewModel.loanNumberSeparator)
                        .map { part -> TextFieldValue(text = part) }
                )
                viewModel.selectDestination(OtherLoanDomainEntity(mbsId = null, order = null, loanNumber = loanNumber), isSaveLoanChecked)
            }
        }
    // The scanner is reached only through this launcher, so camera permission is requested on
    // every tap of the scan icon. RequestPermission returns true at once when the permission is
    // already granted. A denial shows a failure toast and no scan.
    val cameraPermissionActivityResultLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) {
            if (it) {
                scanLoanQRCodeActivityResultLauncher.launch(Unit)
            } else {
                ToastUtil.showToast(
                    context,
                    Toast.LENGTH_SHORT,
                    context.getString(R.string.accessCameraBillCardPermissionDeny),
                    ToastUtil.ToastType.Fail
                )
            }
        }

    // Mirrors the onCancel callback passed to the screen, so both must change together. In search
    // mode it only leaves search and takes focus off the search field. Outside it, it closes.
    BackHandler(
        onBack = {
            if (isSearchMode) {
                viewModel.onSearchModeChanged(false)
                focusManager.clearFocus()
            } else {
                onClose()
            }

        }
    )

    // Navigation happens only on an LannoRaInquirySuccess state. Keying on the state means the
    // same success object does not navigate twice across recompositions. It runs again only when
    // the view model emits a new state value.
    LaunchedEffect(key1 = state) {
        // Every other state is ignored. fromQR is read when the effect runs, so it holds the last
        // scan's value or null after a manual or list selection.
        when (val viewState = state) {
            is LoanInquirySavedState -> {
                navigateToPayLoan(
                    viewState.loan,
                    fromQR
                )
            }

            else -> Unit
        }
    }
    // responseStateMessage is the head of the view model's message queue. Dismissing a shown
    // message calls removeFirstEvent, which lets the next queued message appear.
    if (responseStateMessage?.response != null) {
        when (responseStateMessage?.response?.messageType) {
            ErrorTypes.INSTANCE -> {
                HandleErrorMessage(
                    message = responseStateMessage,
                    onDismiss = { viewModel.removeFirstEvent() }
                )
            }

            DepositInquirySubmitAction.INSTANCE -> {
                HandleSuccessMessage(
                    message = responseStateMessage,
                    onDismiss = { viewModel.removeFirstEvent() }
                )
            }

            else -> {
                // Message types other than the two handled are dropped from the queue without
                // being shown, so they cannot block later messages.
                viewModel.removeFirstEvent()
            }
        }
    }

    // Keyed on the Boolean, so it runs on first composition and on each change. True opens the
    // busy dialog; false, including the initial false, calls dismissDialog.
    LaunchedEffect(shouldDisplayProgressBar) {
        if (shouldDisplayProgressBar) {
            DialogHelper.showProgressDialog(
                context,
                context.getString(R.string.alert_Busy)
            )
        } else {
            DialogHelper.dismissDialog()
        }
    }


    // onConfirm re-reads loanToBeDeleted before firing the delete event and then clears it. Cancel
    // only clears it. Either way the dialog leaves composition.
    loanToBeDeleted?.let {
        DeleteDialog(
            title = stringResource(id = R.string.notebook_delete_other_loan),
            message = stringResource(id = R.string.loan_Alert14),
            onConfirm = {
                loanToBeDeleted?.let { loan ->
                    viewModel.fireDeleteLoanEvent(loan)
                    loanToBeDeleted = null
                }
            },
            onCancel = { loanToBeDeleted = null }
        )
    }

    // onOkButtonClicked passes a null entity, which leaves the view model to build the destination
    // from its own input state. onItemClicked passes false for the save flag, whatever the
    // checkbox shows. Retry sends LannoRaDestinationFetchFailed back into the view model.
    LannoRaSelectScreen(
        loanNumberType = viewModel.bankType,
        loanNumberValue = loanNumberState,
        contentState = contentState,
        loanList = loanList,
        isDraggable = isDraggable,
        searchValue = searchValue,
        isSearchMode = isSearchMode,
        isSaveLoanChecked = isSaveLoanChecked,
        isOkButtonEnabled = isEnabledOkButton,
        onRetry = { viewModel.sendEvent(LannoRaDestinationFetchFailed.INSTANCE) },
        onQRScanClicked = {
            cameraPermissionActivityResultLauncher.launch(Manifest.permission.CAMERA)
        },
        onLoanNumberChanged = viewModel::setLoanNumber,
        onSaveLoanCheckedChanged = viewModel::onSaveLoanStateChanged,
        onOkButtonClicked = {
            viewModel.selectDestination(null, isSaveLoanChecked)
            fromQR = null
        },
        onSearchValueChanged = viewModel::onSearchValueChanged,
        onItemMoved = viewModel::onMove,
        onItemDragged = viewModel::onDragEnd,
        onEditClicked = onEditLoan,
        onCopyClicked = viewModel::copyLannoRaToClipboard,
        onDeleteClicked = { loanToBeDeleted = it },
        onItemClicked = {
            viewModel.selectDestination(it, false)
            fromQR = null
        },
        onSearchTextFieldClick = { viewModel.onSearchModeChanged(true) },
        onCancel = {
            if (isSearchMode) {
                viewModel.onSearchModeChanged(false)
                focusManager.clearFocus()
            } else {
                onClose()
            }
        }
    )
}

/**
 * Stateless layout: every value arrives as a parameter and every user action goes out through a
 * callback. The header has a close icon that calls onCancel and a tinted QR icon that calls
 * onQRScanClicked. The body shows the input panel and list title outside search mode, and the list
 * block beneath.
 */
@Composable
private fun LannoRaSelectScreen(
    loanNumberType: LoanNumberType,
    loanNumberValue: List<TextFieldValue>,
    contentState: ContentState,
    loanList: List<LannoRaUiModel>,
    isDraggable: Boolean,
    searchValue: TextFieldValue,
    isSearchMode: Boolean,
    isSaveLoanChecked: Boolean,
    isOkButtonEnabled: Boolean,
    onRetry: () -> Unit,
    onQRScanClicked: () -> Unit,
    onLoanNumberChanged: (List<TextFieldValue>) -> Unit,
    onSaveLoanCheckedChanged: (Boolean) -> Unit,
    onOkButtonClicked: () -> Unit,
    onSearchValueChanged: (TextFieldValue) -> Unit,
    onItemMoved: (Int, Int) -> Unit,
    onItemDragged: (Int, Int) -> Unit,
    onEditClicked: (OtherLoanDomainEntity) -> Unit,
    onCopyClicked: (OtherLoanDomainEntity) -> Unit,
    onDeleteClicked: (OtherLoanDomainEntity) -> Unit,
    onItemClicked: (OtherLoanDomainEntity) -> Unit,
    onSearchTextFieldClick: () -> Unit,
    onCancel: () -> Unit
) {
    // rememberSaveable with a constant true never changes. The list block below therefore always
    // renders, and hasSaveLoan is always true.
    val showContentAndSaveLayout = rememberSaveable { true }
    AppLayoutWithHeader(
        title = stringResource(id = R.string.notebook_other_loan_title),
        leftAction = {
            Image(
                painter = painterResource(id = R.drawable.config_close),
                contentDescription = null,
                modifier = Modifier
                    .padding(
                        start = MobileBankPaddings.standardPadding,
                        top = MobileBankPaddings.internalWidgetsPadding,
                        bottom = MobileBankPaddings.internalWidgetsPadding
                    )
                    .size(MobileBankWidgetSizes.iconToolbarSize)
                    .clickableWithoutInteraction { onCancel() }
            )
        },
        rightAction = {
            Image(
                painter = painterResource(id = R.drawable.scan_qr_code),
                contentDescription = stringResource(id = R.string.qrCode),
                modifier = Modifier
                    .size(MobileBankWidgetSizes.headerImageSize)
                    .clickableWithoutInteraction {
                        onQRScanClicked()
                    },
                colorFilter = ColorFilter.tint(color = colorResource(id = R.color.main_Banner_Color_Normal))
            )
        },
        screen = {
            if (!isSearchMode) {
                // Hidden in search mode, so the search field and list take the whole body.
                // isLoading is fixed at false because progress is shown by the route's dialog
                // instead.
                JCLannoRaInsertWithSave(
                    modifier = Modifier
                        .background(Color.White)
                        .padding(MobileBankPaddings.standardPadding),
                    loanNumberType = loanNumberType,
                    loanNumberValue = loanNumberValue,
                    onLoanNumberChanged = onLoanNumberChanged,
                    hasSaveLoan = showContentAndSaveLayout,
                    isSaveLoanChecked = isSaveLoanChecked,
                    isLoading = false,
                    onSaveLoanCheckedChanged = onSaveLoanCheckedChanged,
                    onOkButtonClicked = onOkButtonClicked,
                    onCancelClicked = onCancel,
                    isEnabledOkButton = isOkButtonEnabled
                )
                // loanList is the filtered list, so the section title appears only when at least
                // one entry is shown.
                if (loanList.isNotEmpty()) {
                    Text(
                        text = stringResource(id = R.string.loan_title),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = MobileBankPaddings.shortPadding,
                                top = MobileBankPaddings.standardPadding,
                                end = MobileBankPaddings.shortPadding
                            ),
                        color = MobileBankColors.dimGray,
                        textAlign = TextAlign.Right,
                        style = Typography.subtitle1
                    )
                }
            }
            if (showContentAndSaveLayout) {
                // selectionMode is false and onItemSelectionChanged does nothing, so tapping an
                // item through onItemClicked is the only way to pick from the list.
                // showEmptyActionButton is false, which leaves onAddButtonClicked without a
                // visible trigger.
                JCLannoRaListContent(
                    contentState = contentState,
                    searchValue = searchValue,
                    loanList = loanList,
                    isDraggable = isDraggable,
                    selectionMode = false,
                    onRetry = onRetry,
                    showEmptyActionButton = false,
                    onAddButtonClicked = {},
                    onSearchValueChanged = onSearchValueChanged,
                    onSearchTextFieldClick = onSearchTextFieldClick,
                    onItemMoved = onItemMoved,
                    onItemDragged = onItemDragged,
                    onEditClicked = onEditClicked,
                    onDeleteClicked = onDeleteClicked,
                    onCopyClicked = onCopyClicked,
                    onItemSelectionChanged = {},
                    onItemClicked = onItemClicked
                )
            }
        }
    )
}

@Preview
@Composable
private fun LannoRaSelectRoutePreview() {
    MobileBankTheme {
    }
}

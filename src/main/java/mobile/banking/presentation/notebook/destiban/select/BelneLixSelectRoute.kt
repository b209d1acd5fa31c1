/*
 * Shows a screen for choosing a destination IBAN, plus a form for typing one and optionally saving
 * it. BelneLixSelectRoute turns the view model's flows into Compose state and passes values and
 * callbacks into the stateless BelneLixSelectScreen. That screen draws the header and hands the
 * body to BelneLixContent. User events travel back as lambdas, either to view-model methods or to
 * the navigation callbacks given to the route. A destination returned from another screen under
 * the key "selectedDestination" is held in local state and passed to onSelected only when the view
 * state next settles on something other than Loading.
 */
package mobile.banking.presentation.notebook.destiban.select

import android.Manifest
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountBox
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import mobile.module.compose.components.JCCheckboxWithDescription as CheckboxText
import app.ui.components.ContentState
import kotlinx.coroutines.flow.onEach
import app.ui.layout.AppLayoutWithHeader
import loan.event.ErrorTypes
import loan.event.DepositInquirySubmitAction
import mob.banking.android.R
import mobile.banking.activity.ComposeActivity
import mobile.banking.viewmodel.MessageDialog
import mobile.banking.presentation.notebook.common.DeleteDialog
import mobile.banking.presentation.common.CollectAndRemoveSavedStateFlow
import mobile.core.model.notebook.BelneLixDomainEntity
import app.navigation.ScreenNavigator
import app.theme.Colors2
import app.theme.DimenDp as Dimen
import belnelix.BelneLixIdle as Idle
import belnelix.InsertIbanLoading as Loading
import loan.event.ViewState
import app.ui.widgets.JCIbanNumber as IbanNumberField
import mobile.module.compose.widgets.OkButtonWithCenterLoading
import mobile.module.compose.widgets.OutlinedOkButton
import mobile.module.compose.widgets.TitleText

/**
 * Stateful entry point that gets its view model from Hilt by default and owns every callback
 * target, so BelneLixSelectScreen receives only plain values and lambdas.
 */
@Composable
fun BelneLixSelectRoute(
    model: BelneLixSelectViewModel = hiltViewModel(),
    navigateToUpsert: (BelneLixDomainEntity) -> Unit,
    onFinish: (BelneLixDomainEntity) -> Unit,
    onCloseClicked: () -> Unit,
    screenNavigator: ScreenNavigator?,
    onSelected: ((Any?) -> Unit)?
) {
    val context = LocalContext.current
    val keyboardController = LocalSoftwareKeyboardController.current
    val searchText by model.searchQuery.collectAsStateWithLifecycle()
    val ibanList by model.destinations.collectAsStateWithLifecycle()
    val ibanNumber by model.ibanInput.collectAsStateWithLifecycle()
    val searchEnabled by model.isSearchEnabled.collectAsStateWithLifecycle()
    // ContentState.Loading is the initial value, so the list area shows loading until uiState
    // emits for the first time.
    val contentState by model.uiState.collectAsStateWithLifecycle(ContentState.Loading)
    val errorState by model.queueFlow.collectAsStateWithLifecycle()
    // Dialog state is held with remember rather than rememberSaveable, so a pending delete
    // confirmation is lost if the activity is recreated.
    val showDeleteConfirmDialog = remember { mutableStateOf(false) }
    val itemToDelete = remember { mutableStateOf<BelneLixDomainEntity?>(null) }
    val saveIbanChecked by model.saveError.collectAsStateWithLifecycle()
    // These two use collectAsState, which keeps collecting for as long as the route is in
    // composition, whatever the lifecycle state; the flows above stop collecting below the started
    // state.
    val isSaveInProgress by model.isSaveInProgress.collectAsState()
    val enableIbanOkButton by model.isIbanCompleteState.collectAsState()
    val focusManager = LocalFocusManager.current
    // Holds the destination handed back through the navigation result
    val navigationResult = remember { mutableStateOf<Any?>(null) }
    // Runs once for each viewStateFlow emission through onEach. It is rebuilt when any of the
    // listed keys changes. Any state other than Loading hides the keyboard and delivers a pending
    // navigation result once, then clears it. For example, a result that arrives while an insert
    // is Loading waits until the next Idle or other non-Loading state.
    val handleViewState = remember<suspend (ViewState?) -> Unit>(onFinish, keyboardController, onSelected, context) {
        { state ->
            if (state !is Loading) {
                keyboardController?.hide()
                navigationResult.value?.let { result ->
                    onSelected?.invoke(result)
                    navigationResult.value = null
                }
            }
        }
    }
    // Idle is the value before the first emission; screenState is used only to drive the OK button
    // spinner through isLoading.
    val screenState by model.viewStateFlow.onEach(handleViewState).collectAsStateWithLifecycle(Idle)
    // The hosting context must be a ComposeActivity, or this cast throws ClassCastException.
    val navHostController =
        (context as ComposeActivity).navHostController
    // Only stores the received value; it is delivered later in handleViewState.
    CollectAndRemoveSavedStateFlow<Any>(navHostController, "selectedDestination") { result ->
        navigationResult.value = result
    }
    // While a save is in progress, back does not leave the screen. It force-clears focus, even
    // from a field that would keep it, and calls model.onBack. Otherwise the keyboard is hidden
    // and the screen closes.
    BackHandler {
        if (isSaveInProgress) {
            focusManager.clearFocus(force = true)
            model.onBack()
        } else {
            keyboardController?.hide()
            onCloseClicked()
        }
    }
    // Only the two message types below open a dialog, and dismissing it calls removeFirstEvent to
    // move on to the next event. Any other type is removed at once so the queue keeps draining. An
    // error whose response is null is neither shown nor removed here.
    errorState?.let { error ->
        error.response?.let {
            when (error.response?.messageType) {
                ErrorTypes.INSTANCE -> {
                    MessageDialog(error) { model.removeFirstEvent() }
                }

                DepositInquirySubmitAction.INSTANCE -> {
                    MessageDialog(error) { model.removeFirstEvent() }
                }

                else -> {
                    model.removeFirstEvent()
                }
            }
        }

    }
    // Both conditions are required, so a set flag with no chosen item shows nothing. Confirm hides
    // the dialog but keeps itemToDelete; cancel clears both. A later delete click overwrites the
    // item anyway.
    if (showDeleteConfirmDialog.value && itemToDelete.value != null) {
        val message = stringResource(R.string.notebook_delete_dest_iban)
        val title = stringResource(R.string.notebook_delete_dest_iban_title)
        DeleteDialog(
            title = title, message = message,
            onConfirm = {
                model.delete(itemToDelete.value)
                showDeleteConfirmDialog.value = false
            },
            onCancel = {
                showDeleteConfirmDialog.value = false
                itemToDelete.value = null
            },
        )
    }
    // Requests the camera permission and opens the scan screen only when it is granted; a denial,
    // or a null screenNavigator, does nothing.
    val permissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (isGranted) {
            screenNavigator?.invoke()
        }
    }
    // Positional arguments after named ones rely on each sitting in its declared parameter slot;
    // reordering the parameters of BelneLixSelectScreen would break this call.
    BelneLixSelectScreen(
        ibanList.map { it.iban },
        onCancelClicked = {
            keyboardController?.hide()
            onCloseClicked()
        },
        contentState,
        searchText,
        onSearchTextFieldClick = {
            model.searchModeEnable()
        },
        onSearchValueChanged = model::onSearchValueChanged,
        ibanNumber,
        onIbanNumberChanged = model::onIbanChanged,
        onOkButtonClicked = {
            model.insertIban()
        },
        isIbanComplete = enableIbanOkButton,
        isLoading = screenState is Loading,
        isSaveInProgress = isSaveInProgress,
        saveChecked = saveIbanChecked,
        onSaveIbanCheckedChanged = model::updateSaveState,
        searchEnabled = searchEnabled,
        onMove = { from, to ->
            model.onMove(from, to)
        },
        onDragEnd = { from, to ->
            model.onDragEnd(from, to)
        },
        onIbanClick = { item ->
            keyboardController?.hide()
            onFinish(item)
        },
        onEditItemClick = navigateToUpsert,
        onDeleteItemClick = {
            itemToDelete.value = it
            showDeleteConfirmDialog.value = true
        },
        onCopyItemClick = {
            model.copyBelneLixToClipboard(it)
        },
        onScanCardClicked = {
            permissionLauncher.launch(Manifest.permission.CAMERA)
        },
        onRetry = { model.retry() }
    )
}

/**
 * Stateless layout that holds no state of its own and forwards every value and callback unchanged
 * to BelneLixContent inside the app header.
 */
@Composable
fun BelneLixSelectScreen(
    ibanList: List<BelneLixDomainEntity>,
    onCancelClicked: () -> Unit,
    contentState: ContentState,
    searchValue: TextFieldValue,
    onSearchTextFieldClick: () -> Unit,
    onSearchValueChanged: (TextFieldValue) -> Unit,
    ibanNumber: TextFieldValue,
    onIbanNumberChanged: (TextFieldValue) -> Unit,
    onOkButtonClicked: () -> Unit,
    isIbanComplete: Boolean,
    isLoading: Boolean,
    isSaveInProgress: Boolean,
    saveChecked: Boolean,
    onSaveIbanCheckedChanged: (Boolean) -> Unit,
    searchEnabled: Boolean,
    onMove: (Int, Int) -> Unit,
    onDragEnd: (Int, Int) -> Unit,
    onIbanClick: (BelneLixDomainEntity) -> Unit,
    onEditItemClick: (BelneLixDomainEntity) -> Unit,
    onDeleteItemClick: (BelneLixDomainEntity) -> Unit,
    onCopyItemClick: (BelneLixDomainEntity) -> Unit,
    onScanCardClicked: () -> Unit,
    onRetry: () -> Unit
) {
    // Close runs the same cancel path as the form's Cancel button, and the action icon starts the
    // camera permission flow. Neither icon has a content description.
    AppLayoutWithHeader(
        title = stringResource(R.string.notebook_dest_iban_title),
        navigationIcon = {
            IconButton(onClick = onCancelClicked) {
                Icon(Icons.Default.Close, contentDescription = null)
            }
        },
        actions = {
            IconButton(onClick = onScanCardClicked) {
                Icon(Icons.Default.AccountBox, contentDescription = null)
            }
        },
        screen = {
            BelneLixContent(
                isSaveInProgress = isSaveInProgress,
                ibanNumber = ibanNumber,
                onIbanNumberChanged = onIbanNumberChanged,
                onOkButtonClicked = onOkButtonClicked,
                onCancelClicked = onCancelClicked,
                isIbanComplete = isIbanComplete,
                isLoading = isLoading,
                saveChecked = saveChecked,
                onSaveIbanCheckedChanged = onSaveIbanCheckedChanged,
                contentState = contentState,
                searchValue = searchValue,
                ibanList = ibanList,
                isSearchEnabled = searchEnabled,
                onRetry = onRetry,
                onSearchValueChanged = onSearchValueChanged,
                onMove = onMove,
                onDragEnd = onDragEnd,
                onEditItemClick = onEditItemClick,
                onDeleteItemClick = onDeleteItemClick,
                onCopyItemClick = onCopyItemClick,
                onIbanClick = onIbanClick,
                onSearchTextFieldClick = onSearchTextFieldClick
            )
        }
    )

}

/**
 * Entry form for one IBAN: a title, the IBAN field, a save-to-notebook checkbox and a row with OK
 * and Cancel buttons. It holds no state; every change is reported to the caller.
 */
@Composable
fun IbanNumberWithSaveLayout(
    value: TextFieldValue,
    onIbanNumberChanged: (TextFieldValue) -> Unit,
    onOkButtonClicked: () -> Unit,
    onCancelClicked: () -> Unit,
    isIbanComplete: Boolean,
    isLoading: Boolean,
    saveChecked: Boolean,
    onSaveIbanCheckedChanged: (Boolean) -> Unit
) {

    // One dimension serves as both the column padding and the vertical gaps, so changing it
    // changes all of them together.
    val startPadding = Dimen.dimen16

    Column(
        modifier = Modifier
            .background(Color.White)
            .padding(startPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TitleText(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.ibanNumber),
            textColor = Colors2.textPrimary
        )
        Spacer(Modifier.height(Dimen.dimen8))

        IbanNumberField(
            modifier = Modifier,
            ibanNumber = value,
            onIbanChanged = { onIbanNumberChanged(it) }
        )
        Spacer(modifier = Modifier.height(startPadding))
        // The callback ignores the value the checkbox reports and sends the negation of
        // saveChecked, so the box only changes when the caller feeds back the new saveChecked.
        CheckboxText(
            modifier = Modifier.fillMaxWidth(),
            checked = saveChecked,
            descriptionText = stringResource(R.string.notebook_save_in_dest_iban_title),
            // Highlight the label while saving is selected
            descriptionTextColor = if (saveChecked) Colors2.primary else Colors2.textPrimary,
            onCheckedChanged = { onSaveIbanCheckedChanged(!saveChecked) }
        )

        Spacer(Modifier.height(startPadding))
        // Each button takes 48% of the width, pinned to opposite ends, which leaves a 4% gap
        // between them. Start and End follow layout direction, so the buttons swap sides in
        // right-to-left locales.
        Box(
            modifier = Modifier
                .fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            // OK stays disabled until isIbanComplete is true and shows a centred white spinner
            // while isLoading is true.
            OkButtonWithCenterLoading(
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .fillMaxWidth(0.48f),
                buttonText = stringResource(R.string.cmd_Ok),
                backgroundColor = colorResource(R.color.OKButtonBackGroundColorNormal),
                indicatorColor = Color.White,
                isLoading = isLoading,
                isEnabled = isIbanComplete,
                onClick = onOkButtonClicked
            )
            // Cancel has no loading or enabled state, so it can be pressed even while OK is
            // loading.
            OutlinedOkButton(
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .fillMaxWidth(0.48f),
                text = stringResource(R.string.cmd_Cancel),
                buttonTextColor = colorResource(R.color.OKButtonBackGroundColorNormal),
                onClick = onCancelClicked
            )

        }
    }

}

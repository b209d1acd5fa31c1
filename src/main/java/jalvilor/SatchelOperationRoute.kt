/*
 * Builds a Compose screen for one satchel operation. SatchelOperationRoute collects four flows
 * from SatchelOperationViewModel, shows a message dialog for the head of the queue flow, registers
 * nav-host result listeners for the item and participant, and reruns StorageSaveCoroutine with a
 * permission-request launcher whenever the view state changes. SatchelOperationScreen holds no
 * view model, and every user action returns through the callbacks it receives. Two remembered
 * states are shared by the content lambda, the details sheet and that sheet's value-change
 * handler. KeyValueIfNotEmpty and findParticipantName are small helpers for optional labelled
 * values and for looking up a signer's name.
 */
package jalvilor

import app.callbacks3.ComposeContentLambda
import app.callbacks3.SelectionStateSetter
import androidx.activity.compose.LocalActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.actions.BottomSheetAction
import app.card.compose.CallbackSwitch
import app.cardtransfer.TaskDispatcher
import app.compose.storage.StoragePermissionCallback
import app.flow7.ActionLambda
import app.navigation.content.ActionDispatcher
import app.satchel.details.SatchelDetailsUiModel
import app.theme.DimenDp
import app.theme.PaddingDp
import app.ui.layout.appLayoutWithHeader
import app.ui.widgets.JCKeyValue as keyValue
import mob.banking.android.R
import mobile.banking.activity.ComposeActivity
import mobile.banking.presentation.satchel.details.SatchelOperationViewModel
import mobile.banking.viewmodel.MessageDialog as depositErrorDialog
import mobile.banking.viewmodel.MessageDialog as depositSuccessDialog
import mobile.core.model.satchel.SatchelOperationResponseDomainEntity
import satchel.details.ui.OperationDetailsBottomSheet
import satchel.domain.SatchelParticipantResponse
import satchel.domain.SatchelOperationType
import kotlinx.coroutines.CoroutineScope
import satchel.list.composable.SelectOperationBottomSheet
import navresult.addFragmentResultListener
import loan.event.DepositInquirySubmitAction
import loan.event.ErrorTypes
import mobile.banking.util.StringUtils
import android.net.Uri

@Composable
internal fun SatchelOperationRoute(
    model: SatchelOperationViewModel = hiltViewModel(),
    navigateBackToList: () -> Unit
) {
    val scope = rememberCoroutineScope()
    // The cast throws ClassCastException unless the host activity is a ComposeActivity, which is
    // needed later for navHostController.
    val activity = LocalActivity.current as ComposeActivity
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so these
    // values pause in the background and resume afterwards.
    val uiStates = model.uiStateFlow.collectAsStateWithLifecycle()
    val isLoadingState = model.isLoadingFlow.collectAsStateWithLifecycle()
    val queueStates = model.queueFlow.collectAsStateWithLifecycle()
    val eventState = model.viewStateFlow.collectAsStateWithLifecycle()
    // The permission result Boolean goes to the remembered callback, and this launcher is also
    // handed to StorageSaveCoroutine below. Remembering the callback by scope, eventState and
    // activity keeps one instance until one of those keys changes.
    val requestLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission(),
        onResult = remember(scope, eventState, activity) {
            StoragePermissionCallback(scope, activity, eventState, 1) as (Boolean) -> Unit
        }
    )
    // Because it is keyed on eventState.value, each new view state cancels the running block and
    // starts it again, while the block object itself stays remembered.
    LaunchedEffect(
        eventState.value,
        remember(eventState, activity, scope, requestLauncher) {
            StorageSaveCoroutine(activity, scope, requestLauncher, eventState, null) as suspend CoroutineScope.() -> Unit
        }
    )

    // Show the pending dialog event, or drop it when its type is not handled here
    if (queueStates.value?.response != null) {
        when (queueStates.value?.response?.messageType) {
            ErrorTypes.INSTANCE -> {
                // Both dialog branches call the same MessageDialog composable under different
                // aliases and differ only in their onDismiss callbacks.
                depositErrorDialog(
                    queueStates.value,
                    onDismiss = remember(model) {
                        TaskDispatcher(model, 18) as () -> Unit
                    }
                )
            }

            DepositInquirySubmitAction.INSTANCE -> {
                // Unlike the error branch, this dismiss callback also gets navigateBackToList and
                // eventState, so it is remembered against those keys as well.
                depositSuccessDialog(
                    queueStates.value,
                    onDismiss = remember(model, navigateBackToList, eventState) {
                        ActionLambda(
                            model,
                            navigateBackToList,
                            1,
                            eventState
                        ) as () -> Unit
                    }
                )
            }

            else -> {
                model.removeFirstEvent()
            }
        }
    }

    // The item and participant list that the list screen left in this entry's saved state are
    // handed to the view model once.
    activity.navHostController.addFragmentResultListener<Any?>(
        "SatchelItem",
        remember(model) {
            // Remembering by model keeps one handler per key across recompositions, and ::invoke
            // passes its invoke function as the listener.
            SatchelOperationHandler(model, 0)
        }::invoke
    )
    activity.navHostController.addFragmentResultListener<Any?>(
        "SatchelParticipant",
        remember(model) {
            SatchelOperationHandler(model, 1)
        }::invoke
    )

    val uiState = uiStates.value
    val isLoading = isLoadingState.value
    // This is false when no operation type is picked, so the content gets enabled = false until
    // the user chooses one from the selection sheet.
    val hasOperationType = uiStates.value.selectedOperationType != null
    // The method references are remembered by model, so the screen receives the same lambdas on
    // every recomposition unless the view model changes.
    SatchelOperationScreen(
        uiModel = uiState,
        onUiModelChanged = remember(model) { model::onUiModelChanged },
        hasOperationType = hasOperationType,
        isLoading = isLoading,
        onOperationButtonClicked = remember(model) { model::fireOperationRequest },
        onDownloadDocumentClicked = remember(model) {model::downloadDocument},
        onSelectDocumentChanged = remember(model) {model::onSelectDocument}
    )
}

/**
 * Renders from uiModel alone, so the caller must feed back each changed model through
 * onUiModelChanged for edits to show.
 */
@Composable
internal fun SatchelOperationScreen(
    uiModel: SatchelDetailsUiModel,
    onUiModelChanged: (SatchelDetailsUiModel) -> Unit,
    onSelectDocumentChanged: (Uri) -> Unit,
    hasOperationType: Boolean,
    isLoading: Boolean,
    onOperationButtonClicked: () -> Unit,
    onDownloadDocumentClicked: (Long) -> Unit,
) {
    val coroutineScope = rememberCoroutineScope()
    val keyboardController = LocalSoftwareKeyboardController.current
    val titleModifier = Modifier.padding(top = DimenDp.dimen20, start = DimenDp.dimen16)
    // The operation picker starts hidden and skips the half-expanded stop, so it moves only
    // between hidden and fully expanded.
    val selectOperationBottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true,
        confirmValueChange = remember { ActionDispatcher(11) as (ModalBottomSheetValue) -> Boolean }
    )
    // These two states are passed to the content lambda as operationState and attachmentState, and
    // to the details sheet as description and entity, so a write in one place is seen in the
    // others.
    val selectedDownloadUrl = remember { mutableStateOf("") }
    val selectedOperation = remember { mutableStateOf<SatchelOperationResponseDomainEntity?>(null) }
    // Its confirmValueChange is built over the two shared states above, so this sheet's value
    // changes go through a handler that holds both.
    val operationDetailBottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true,
        confirmValueChange = remember {
            SelectionStateSetter(
                selectedDownloadUrl as MutableState<Any?>,
                selectedOperation as MutableState<Any?>,
                6
            ) as (ModalBottomSheetValue) -> Boolean
        }
    )

    // ComposeContentLambda is constructed with all inputs and then invoked with () inside the
    // content slot.
    appLayoutWithHeader(
        title = stringResource(R.string.satchel_Info_Detail),
        content = { ComposeContentLambda(
            columnModifier = Modifier
                .padding(
                    start = DimenDp.dimen8,
                    top = DimenDp.dimen16,
                    end = DimenDp.dimen8
                )
                .background(
                    shape = RoundedCornerShape(PaddingDp.padding8),
                    color = Color.White
                )
                .padding(
                    top = DimenDp.dimen16,
                    end = DimenDp.dimen16,
                    bottom = DimenDp.dimen16
                ),
            model = uiModel,
            rowModifier = titleModifier,
            scope = coroutineScope,
            keyboardController = keyboardController,
            sheetState = selectOperationBottomSheetState,
            onValueChange = onUiModelChanged,
            onSubmit = onSelectDocumentChanged,
            focusAction = onOperationButtonClicked,
            isLoading = isLoading,
            enabled = hasOperationType,
            attachmentSheetState = operationDetailBottomSheetState,
            operationState = selectedDownloadUrl,
            attachmentState = selectedOperation
        )() },
    )

    // entity is null when uiModel has no satchelItem. Keying the handler on uiModel rebuilds it
    // after each model change, so a click acts on the current model.
    SelectOperationBottomSheet(
        sheetState = selectOperationBottomSheetState,
        entity = uiModel.satchelItem?.operationsAllowed,
        onItemClicked = remember(
            selectOperationBottomSheetState,
            coroutineScope,
            uiModel,
            onUiModelChanged
        ) {
            SheetActionHandler(
                onUiModelChanged,
                uiModel,
                coroutineScope,
                selectOperationBottomSheetState,
                0
            ) as (SatchelOperationType) -> Unit
        }
    )
    OperationDetailsBottomSheet(
        sheetState = operationDetailBottomSheetState,
        description = selectedDownloadUrl.value,
        entity = selectedOperation.value,
        onDownloadClick = remember(onDownloadDocumentClicked) {
            { operation: SatchelOperationResponseDomainEntity -> operation.documentId?.let(onDownloadDocumentClicked); Unit }
        },
        closeBottomSheet = remember(coroutineScope, operationDetailBottomSheetState) {
            BottomSheetAction(coroutineScope, operationDetailBottomSheetState, 12) as () -> Unit
        }
    )
}

@Composable
internal fun KeyValueIfNotEmpty(
    modifier: Modifier,
    @StringRes labelResId: Int,
    value: String?
) {
    // The null-safe comparison covers three cases: null gives null == true, which is false; ""
    // gives false; "A" gives true. Only the last draws the row.
    if (value?.isNotEmpty() == true) {
        keyValue(
            modifier = modifier,
            title = stringResource(labelResId),
            value = value,
            valueStyle = FontWeight.Bold,
        )
    }
}

@Composable
internal fun findParticipantName(
    signerNationalCode: String?,
    participants: List<SatchelParticipantResponse?>?
): String? {
    // Only the first match counts. With signer "123" and participants [null, {123, ""}, {123,
    // "Ali"}], the null entry is skipped and the second entry matches, but its empty name is
    // rejected by StringUtils.isNotEmpty, so the result is null rather than "Ali". If
    // signerNationalCode is null, the null entry itself matches and the result is null.
    return participants
        ?.firstOrNull { it?.nationalCode == signerNationalCode }
        ?.name
        ?.takeIf { StringUtils.isNotEmpty(it) }
}

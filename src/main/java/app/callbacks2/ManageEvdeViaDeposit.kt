/*
 * Builds the screen that lists the subsidiary deposits chained to a card and lets the user add or
 * remove one. ManageEvdeViaDepositRoute collects the view model's flows and turns them into
 * dialogs, a progress indicator and a bottom sheet. It passes plain values and callbacks down to
 * ManageEvdeViaDepositScreen, which draws the list and sends clicks back up. Adding runs in a
 * fixed order: the add button opens the deposit sheet, choosing a deposit hides the sheet and
 * opens the commission dialog, and confirming that dialog calls obviTor. Removing is driven by the
 * view model's dialog flows, and each branch that handles a result event calls clearResult.
 */
package app.callbacks2

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import mob.banking.android.R
import mobile.banking.entity.Deposit
import mobile.banking.presentation.card.pelvovo.managesubsidiarydeposit.ui.manage.ManageEvdeViaDepositViewModel
import mobile.banking.util.BankingUtils
import mobile.banking.util.DialogUtil
import mobile.banking.util.DialogHelper
import mobile.banking.util.MessageType
import mobile.banking.presentation.card.pelvovo.managesubsidiarydeposit.dialog.DepositCountConditionValidationErrorDialog
import mobile.banking.viewmodel.MessageDialog
import mobile.banking.viewmodel.AppContextHolder
import mobile.core.model.card.common.SourceCardResponseDomainModel
import mobile.module.compose.R as ComposeR
import loan.event.DefaultMessage as DialogDisplay
import loan.event.ErrorTypes as ErrorStatus
import loan.event.DepositInquirySubmitAction as SuccessStatus
import loan.event.EmptyMessage as ToastDisplay
import mobile.banking.util.StringUtils
import mobile.banking.presentation.card.pelvovo.managesubsidiarydeposit.dialog.DrabeZaConfirmDialog as horizontalIconWithDescription
import app.data.loaders.JCSelectDepositBottomSheet
import app.ui.layout.appLayoutWithHeader
import app.ui.widgets.HorizontalIconWithDescription
import mobile.module.compose.components.dialog.DialogColorType
import mobile.module.compose.components.dialog.MobileDialog
import mobile.banking.enums.AccountPermission
import app.theme.Colors2
import app.theme.DimenDp
import app.theme.PaddingDp
import app.theme.TextStyles

/**
 * Owns all screen state. View model flows are read with collectAsStateWithLifecycle, so collection
 * pauses while the lifecycle is below started. Local flags such as showBusy and requesting live in
 * remember, so they reset if this composable leaves the composition.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ManageEvdeViaDepositRoute(
    model: ManageEvdeViaDepositViewModel = hiltViewModel()
) {
    val context = LocalContext.current

    val cardResponse by model.sourceCard.collectAsStateWithLifecycle()
    val inquiredDeposit by model.selectedDeposit.collectAsStateWithLifecycle()

    val showRemoveDepositDialog by model.showRemoveDepositDialog.collectAsStateWithLifecycle()
    val removeDepositDialogText by model.removeDepositDialogText.collectAsStateWithLifecycle()
    // removeDepositEnabled is collected with an explicit initial value of false. Until the flow
    // emits, a click on delete in RemoveDepositDialog is ignored.
    val removeDepositDialogRemoving by model.removeDepositEnabled.collectAsStateWithLifecycle(initialValue = false)
    val busy by model.busy.collectAsStateWithLifecycle()

    // Alert shown from the add action, dismissed by the user
    var showBusy by remember { mutableStateOf(false) }
    // showBusy is set only when the add button finds no selectable deposit, so this dialog appears
    // instead of the sheet. Its dismiss callback clears the flag.
    if (showBusy) {
        DepositCountConditionValidationErrorDialog { showBusy = false }
    }

    // Success dialog, offered only once
    var acknowledgeSuccess by rememberSaveable { mutableStateOf(false) }
    // rememberSaveable keeps this flag across configuration changes such as rotation. A recreated
    // screen therefore does not offer the same successMessage again once it has been closed.
    if (!acknowledgeSuccess) {
        if (StringUtils.isNotEmpty(model.successMessage)) {
            // Closing the dialog sets the flag, so the success message is offered at most once per
            // saved state and stays on screen until the user closes it.
            SuccessDialog(text = model.successMessage) {
                acknowledgeSuccess = true
            }
        }
    }

    // Progress
    LaunchedEffect(busy) {
        // Keyed on busy, the effect restarts on every change. True shows the shared progress
        // dialog with the busy text, and false dismisses whatever dialog DialogHelper currently
        // holds.
        if (busy) {
            DialogHelper.showProgressDialog(context, context.getString(R.string.alert_Busy))
        } else {
            DialogHelper.dismissDialog()
        }
    }

    // Results
    val resultEvent by model.resultState.collectAsStateWithLifecycle()

    // Bottom sheet
    val getAllDepositsBottomSheetState =
        rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden)

    // Coroutine scope
    val scope = rememberCoroutineScope()

    // Commission dialog visibility
    var requesting by remember { mutableStateOf(false) }

    // Result
    resultEvent?.response?.let { resultDescriptor ->
        val displayType = resultDescriptor.uiComponentType
        // Each branch below calls clearResult, either at once or when the success dialog is
        // closed, which hands the event back to the view model after it has been shown.
        when (resultDescriptor.messageType) {
            ErrorStatus.INSTANCE -> {
                // An error reloads the source card so the list is rebuilt from fresh data. The
                // launch uses viewModelScope, so the refresh is not cancelled if the screen leaves
                // the composition.
                model.viewModelScope.launch {
                    model.refreshSourceCard()
                }
                MessageDialog(resultDescriptor.uiComponentType, resultDescriptor.message)
                model.clearResult()
            }

            SuccessStatus.INSTANCE -> {
                // A toast success needs no user action, so the result is cleared at once. A dialog
                // success stays in resultState until the user closes the dialog.
                if (displayType == ToastDisplay) {
                    val message: String? = resultEvent?.response?.message?.toString()
                    DialogUtil.showMessage(context, Toast.LENGTH_SHORT, message, MessageType.Success)
                    model.clearResult()
                } else if (displayType == DialogDisplay) {
                    SuccessDialog(
                        text = resultDescriptor.message.toString(),
                        onDismiss = {
                            model.clearResult()
                        }
                    )
                }
            }

            else -> {
                // Any other message type is cleared without being shown.
                model.clearResult()
            }
        }
    }

    ManageEvdeViaDepositScreen(
        sourceCardModel = cardResponse,
        onDeleteClick = {
            model.onDeleteDepositClick(it)
        },
        onAddClick = {
            if (model.hasSelectableDeposits(cardResponse)) {
                // show and hide are suspending animations, so they run in the composition-bound
                // scope and are cancelled if the screen leaves.
                scope.launch {
                    getAllDepositsBottomSheetState.show()
                }
            } else {
                showBusy = true
            }
        },
        onDepositSelected = {
            scope.launch {
                // Hiding runs in the background while onDepositSelected and the commission flag
                // are set at once. The commission dialog can therefore appear while the sheet is
                // still closing.
                getAllDepositsBottomSheetState.hide()
            }
            model.onDepositSelected(it)
            requesting = true
        },
        selectDepositBottomSheetState = getAllDepositsBottomSheetState,
        deposit = inquiredDeposit,
        showCommissionDialog = requesting,
        onDialogNegativeButton = {
            requesting = false
        },
        onDialogPositiveButton = {
            requesting = false
            model.obviTor()
        }
    )

    // The dialog follows the view model's flag. Both confirm and dismiss go back to the view
    // model, and this composable hides the dialog only when that flag turns false.
    if (showRemoveDepositDialog) {
        RemoveDepositDialog(
            text = removeDepositDialogText,
            positiveButtonEnabled = removeDepositDialogRemoving,
            onConfirm = { model.removeDeposit() },
            onDismiss = { model.dismissRemoveDialog() },
        )
    }
}

/**
 * Holds no state of its own: every value comes in as a parameter and every click leaves through a
 * callback, so the route decides what each action does.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ManageEvdeViaDepositScreen(
    sourceCardModel: SourceCardResponseDomainModel,
    onDeleteClick: (String) -> Unit,
    onAddClick: () -> Unit,
    onDepositSelected: (Deposit?) -> Unit,
    selectDepositBottomSheetState: ModalBottomSheetState,
    deposit: Deposit?,
    showCommissionDialog: Boolean,
    onDialogNegativeButton: () -> Unit,
    onDialogPositiveButton: () -> Unit

) {
    // Dialog to show cost
    if (showCommissionDialog) {
        // The commission text is read from the post-login config at composition time, not from the
        // view model. The card number is shown split by spaces, and the deposit number is null
        // until a deposit has been selected.
        horizontalIconWithDescription(
            commissionAmount = BankingUtils.postLoginConfigHolder.getPostLoginConfig()?.evdeViaDepositCommission.toString(),
            cardNumber = sourceCardModel.getSeparatedCardNumber(" "),
            drabeZaNumber = deposit?.number,
            onPositiveButtonClick = { onDialogPositiveButton() },
            onNegativeButtonClick = { onDialogNegativeButton() }

        )
    }

    // Header
    appLayoutWithHeader(
        title = stringResource(R.string.manage_sub_deposit_for_card_title),
        headerAction = {
            IconButton(onClick = { onAddClick() }) {
                Icon(Icons.Filled.Add, contentDescription = null)
            }
        },
    ) {
        // orEmpty turns a missing list into an empty one, so the banner shows its empty text. The
        // count uses the list size before null entries are dropped, while rows are drawn only for
        // non-null numbers.
        val subsidiaryDeposits = sourceCardModel.otherChainedDepositNumber.orEmpty()
        SubsidiaryCount(count = subsidiaryDeposits.size)
        subsidiaryDeposits.filterNotNull().forEach { number ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(text = number, modifier = Modifier.weight(1f))
                // Each row passes its own number to onDeleteClick, and the route forwards it to
                // onDeleteDepositClick.
                IconButton(onClick = { onDeleteClick(number) }) {
                    Icon(Icons.Filled.Delete, contentDescription = null)
                }
            }
        }
    }

    // Bottom Sheet to Select the sub deposit, excluding the card's current deposits
    JCSelectDepositBottomSheet(
        title = stringResource(R.string.select_deposit_for_sub_deposit_title),
        sheetState = selectDepositBottomSheetState,
        depositType = AccountPermission.CanBeEvdeViaDeposit,
        items = (sourceCardModel.otherChainedDepositNumber?.filterNotNull() ?: emptyList()) +
            (sourceCardModel.mainChainedDepositNumber ?: ""),
        onItemClicked = { onDepositSelected(it as Deposit?) },
    )
}

/**
 * Renders nothing while the text is null. The dialog therefore appears only once the view model
 * has built its message, even if the route's flag is already true.
 */
@Composable
fun RemoveDepositDialog(
    text: AnnotatedString?,
    positiveButtonEnabled: Boolean,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit
) {
    if (text != null) {
        MobileDialog(
            colorType = DialogColorType.Error,
            icon = painterResource(ComposeR.drawable.ic_recycle_bin),
            title = stringResource(R.string.remove_subsidiary_deposit_alert_title),
            message = text,
            positiveButtonTitle = stringResource(R.string.cmd_Del),
            negativeButtonTitle = stringResource(R.string.cmd_Cancel),
            // The dialog has no disabled state for its delete button, so a click while it may not
            // delete does nothing.
            onPositiveButtonClick = { if (positiveButtonEnabled) onConfirm() },
            onNegativeButtonClick = { onDismiss() },
        )
    }
}

@Composable
fun SubsidiaryCount(
    count: Int,
) {
    // With a count of 0, the empty banner string is used. With a count of 3, for example, 3 is
    // formatted into the banner title string.
    val headerText = if (count > 0) {
        stringResource(
            R.string.manage_subsidiary_deposit_count_banner_title,
            count,
        )
    } else {
        stringResource(
            R.string.manage_subsidiary_deposit_count_banner_empty_title,
        )
    }

    // Only the bottom corners of the banner background are rounded, each by the medium padding
    // size.
    Column(
        modifier = Modifier.background(
            color = Colors2.bannerBackground,
            shape = RoundedCornerShape(
                bottomStart = PaddingDp.medium,
                bottomEnd = PaddingDp.medium,
            ),
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        Divider()

        HorizontalIconWithDescription(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = DimenDp.horizontalPadding,
                    vertical = DimenDp.verticalPadding,
                ),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically,
            text = headerText,
            fontSize = TextStyles.body.fontSize,
            icon = painterResource(R.drawable.deposit),
            iconColor = Colors2.bannerIcon,
        )
    }

}

@Composable
fun SuccessDialog(text: String, onDismiss: () -> Unit) {
    // show is kept in remember, so the dialog hides itself on the OK click even before the caller
    // reacts to onDismiss. The flag starts as true again if the composable leaves and re-enters
    // the composition.
    var show by remember { mutableStateOf(true) }

    if (show) {
        MobileDialog(
            colorType = DialogColorType.Success,
            icon = painterResource(R.drawable.ic_success),
            message = text,
            positiveButtonTitle = stringResource(R.string.cmd_Ok),
            onPositiveButtonClick = {
                show = false
                onDismiss()
            }
        )
    }
}

/**
 * SuccessDialog in the compiled shape ComposableRenderer (its restart lambda) calls: the changed flags and
 * the composer first, then the arguments.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun SuccessDialog(changed: Int, composer: Composer, onDismiss: () -> Unit, text: String) {
    val body: @Composable () -> Unit = { SuccessDialog(text, onDismiss) }
    (body as (Composer, Int) -> Unit).invoke(composer, 1)
}

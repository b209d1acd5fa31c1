/*
 * Connects the settlement confirmation view model to its screen. It collects four flows with
 * lifecycle awareness and turns the navigate-back flag into one call to onCorrectionButton. It
 * shows or hides a progress dialog from the busy flag and shows the head of the message queue as a
 * dialog. PridaVikConfirmScreen then draws the settlement under a header.
 */
package loan.settlement

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.ui.layout.AppLayoutWithHeader
import loan.event.DepositInquirySubmitAction
import loan.event.ErrorTypes
import mob.banking.android.R
import mobile.banking.presentation.loan.ui.settlement.confirm.PridaVikConfirmViewModel
import mobile.banking.presentation.loan.ui.settlement.model.PridaVikUiModel
import mobile.banking.viewmodel.MessageDialog
import mobile.banking.viewmodel.ViewModelUtils
import mobile.banking.util.DialogHelper
import app.card.store.Success as InstallmentSuccess

@Composable
fun PridaVikConfirmRoute(
    model: PridaVikConfirmViewModel = hiltViewModel(),
    onClose: (InstallmentSuccess?) -> Unit,
    onCorrectionButton: () -> Unit,
) {
    val context: Context = LocalContext.current
    val state by model.queueFlow.collectAsStateWithLifecycle()
    val toastVisible by model.eventFlow.collectAsStateWithLifecycle()
    val viewState by model.viewStateFlow.collectAsStateWithLifecycle()
    val navigateBack by model.navigateBackFlow.collectAsStateWithLifecycle()

    // The view model's back (the correction button) is done here once, then reset.
    LaunchedEffect(key1 = navigateBack) {
        if (navigateBack) {
            model.navigateBackFlow.value = false
            onCorrectionButton()
        }
    }

    // Keyed on the busy flag, so the progress dialog is shown or dismissed only when the flag's
    // value changes, not on every recomposition (as BusyAlertEffect).
    LaunchedEffect(key1 = toastVisible) {
        if (toastVisible) DialogHelper.showProgressDialog(context, context.getString(R.string.alert_Busy))
        else DialogHelper.dismissDialog()
    }

    // An error message shows MessageDialog, and dismissing it removes the event from the queue. A
    // submit action shows the success dialog only while the view state is InstallmentSuccess;
    // otherwise nothing is shown and the event stays queued. Any other message type is removed
    // right away during composition.
    if(state?.response != null)
        when(state?.response?.messageType){
            ErrorTypes.INSTANCE ->{    MessageDialog(state, onDismiss = { model.removeFirstEvent() })  }
            DepositInquirySubmitAction.INSTANCE->{
                // viewState is a delegated property, so it cannot be smart cast. This local copy
                // lets the is-check narrow it, and lets onDetail capture the success value.
                val currentViewState = viewState
                if(currentViewState is InstallmentSuccess)
                    ViewModelUtils.SuccessEventDialog(
                        state,
                        icon = null,
                        detailButtonText = stringResource(R.string.cmd_detail),
                        onDetail = { onClose(currentViewState) },
                        closeButtonText = stringResource(R.string.cmd_close),
                        onClose = { onClose(null) },
                        onDismiss = model::removeFirstEvent,)}
            else ->  model.removeFirstEvent()
        }
    // The screen is drawn whether or not a dialog is showing. A null settlement falls back to an
    // empty PridaVikUiModel. Each correction or retry click creates a new PridaVikConfirmAction
    // and invokes it.
    PridaVikConfirmScreen(
        model = model.settlement ?: PridaVikUiModel(),
        onCorrection = { PridaVikConfirmAction(model, 0).invoke() },
        onRetry = { PridaVikConfirmAction(model, 2).invoke() },
    )
}


@Composable
fun PridaVikConfirmScreen(
    model: PridaVikUiModel,
    onCorrection: () -> Unit,
    onRetry: () -> Unit,
) {

    // The header title comes from a string resource, and PridaVikConfirmContent receives the model
    // and both callbacks unchanged.
    AppLayoutWithHeader(
        title = stringResource(id = R.string.loan_settlement_confirm),
    ) {
        PridaVikConfirmContent(model, onCorrection, onRetry)
    }


}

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
import mobile.banking.viewmodel.MessageDialogWithActions
import app.card.store.Success as InstallmentSuccess

/**
 * Shows the settlement confirmation screen and, while the use-case state carries a message, a
 * dialog chosen by its message type. onClose gets the success view state for the detail action and
 * null for a plain close.
 */
@Composable
fun PridaVikConfirmRoute(
    model: PridaVikConfirmViewModel = hiltViewModel(),
    onClose: (InstallmentSuccess?) -> Unit,
    onCorrectionButton: () -> Unit,
) {
    val context: Context = LocalContext.current
    val state by model.useCase.collectAsStateWithLifecycle()
    val toastVisible by model.toastVisible.collectAsStateWithLifecycle()
    val viewState by model.viewStateFlow.collectAsStateWithLifecycle()

    // Keyed on the toast flag, so the toast is raised again only when the flag's value changes,
    // not on every recomposition.
    LaunchedEffect(key1 = toastVisible) { showToast(context, toastVisible) }

    if(state?.message != null)
        when(state?.message?.messageType){
            ErrorTypes.INSTANCE ->{    MessageDialog(state, onDismiss = { model.onRetry() })  }
            DepositInquirySubmitAction.INSTANCE->{
                // Copied to a local so the smart cast to InstallmentSuccess holds inside the click
                // lambda; the delegated property cannot be smart cast.
                val currentViewState = viewState
                if(currentViewState is InstallmentSuccess)
                    MessageDialogWithActions(
                        state,
                        title = null,
                        buttonOneText = stringResource(R.string.cmd_detail),
                        onButtonOneClick = { onClose(currentViewState) },
                        buttonTwoText = stringResource(R.string.cmd_close),
                        onButtonTwoClick = { onClose(null) },
                        onDismissCallback = model::onRetry,)}
            else ->  model.onDismiss()
        }
    // Drawn in every state, so dialogs appear over the form rather than replacing it.
    PridaVikConfirmScreen(
        model = model.serializers,
        onCorrection = onCorrectionButton,
        onRetry = model::onRetry,
    )
}


@Composable
fun PridaVikConfirmScreen(
    model: PridaVikUiModel,
    onCorrection: () -> Unit,
    onRetry: () -> Unit,
) {

    AppLayoutWithHeader(
        title = stringResource(id = R.string.loan_settlement_confirm),
    ) {
        PridaVikConfirmContent(model, onCorrection, onRetry)
    }


}

package app.loan.settlement

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import loan.settlement.PridaVikConfirmRoute
import mobile.banking.presentation.loan.ui.settlement.confirm.PridaVikConfirmViewModel

/**
 * The settlement confirm destination (NavGraphScreens kind 3). The success dialog's details
 * button hands on the paid report's id and its close button null (ActionLambda 8 opens the
 * report for a positive id, else leaves the graph); correction goes back to the inquiry.
 */
@Composable
fun confirmRoute(
    model: PridaVikConfirmViewModel? = null,
    onSnackBarShowEvent: (Long?) -> Any?,
    onBackClicked: () -> Any?,
) {
    PridaVikConfirmRoute(
        model = model ?: hiltViewModel(),
        onClose = { success -> onSnackBarShowEvent(success?.installment?.id) },
        onCorrectionButton = { onBackClicked() },
    )
}

/*
 * Checks that an operator has been chosen before opening the sheet. If none is chosen, it posts an
 * alert built from a string resource through the view model. Otherwise it suspends while the sheet
 * shows.
 */
package app.simcard.ui

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.State
import loan.event.DefaultMessage
import loan.event.ErrorTypes
import loan.event.Response2
import loan.event.ResponseStateMessage
import loan.event.ResponseStateMessageQueue
import mob.banking.android.R
import mobile.banking.presentation.torvito.ui.inquiry.TorviToInquiryViewModel
import app.simcard.charge3.TorviToUiModel

internal suspend fun ValidateOperatorCoroutine(
    viewModel: TorviToInquiryViewModel,
    sheetState: ModalBottomSheetState,
    operatorState: State<TorviToUiModel>,
) {
    val currentOperator = operatorState.value.simOperator

    // Exactly one of the two branches runs, because the operator is read once into a val.
    if (currentOperator == null) {
        viewModel.postResponse(
                Response2(
                    viewModel.getApplication<android.app.Application>().getString(R.string.charge_Alert4),
                    DefaultMessage,
                    ErrorTypes.INSTANCE
                )
        )
    }

    if (currentOperator != null) {
        sheetState.show()
    }
}

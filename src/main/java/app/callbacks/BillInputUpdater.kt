/*
 * Writes one OTP-screen input back into the bill payment view model. Mode 0 stores the incoming
 * TextFieldValue as the second factor, and any other mode stores a RemainedTimeState as the OTP
 * timer. Each call copies the current state value, so every other field is kept.
 */
package app.callbacks

import androidx.compose.runtime.State
import androidx.compose.ui.text.input.TextFieldValue
import app.bill.inquiry2.PaymentUiModel
import mobile.banking.presentation.bill.ui.payment.BillPaymentViewModel
import app.ui.components.RemainedTimeState

class BillInputUpdater(
    val viewModel: BillPaymentViewModel,
    val state: State<PaymentUiModel>,
    val mode: Int
) : (Any?) -> Any? {

    override fun invoke(o: Any?): Any? {
        when (mode) {
            0 -> {
                val it = o as TextFieldValue
                viewModel.updateUiModel(
                    state.value.copy(
                        secondFactor = it
                    )
                )
            }

            else -> {
                val it = o as RemainedTimeState
                viewModel.updateUiModel(
                    state.value.copy(
                        otpState = it
                    )
                )
            }
        }
        return Unit
    }
}

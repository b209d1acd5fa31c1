/*
 * Provides the two button callbacks of the bill payment screen. Mode 0 submits the payment or
 * first asks for a second factor, and mode 1 cancels that request and clears the typed value. Both
 * read the latest state value on each call.
 */
package app.callbacks

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.text.input.TextFieldValue
import app.bill.inquiry2.PaymentUiModel
import mobile.banking.presentation.bill.ui.payment.BillPaymentViewModel

class BillPaymentActions private constructor(
    val viewModel: BillPaymentViewModel,
    val showDialog: MutableState<Boolean>,
    val state: State<PaymentUiModel>,
    val mode: Int,
) : () -> Any? {

    /**
     * The public constructors differ only in argument order: showDialog before state gives mode 1,
     * and state before showDialog gives mode 0.
     */
    constructor(viewModel: BillPaymentViewModel, showDialog: MutableState<Boolean>, state: State<PaymentUiModel>) : this(viewModel, showDialog, state, 1)
    constructor(viewModel: BillPaymentViewModel, state: State<PaymentUiModel>, showDialog: MutableState<Boolean>) : this(viewModel, showDialog, state, 0)

    override fun invoke(): Any? {
        when (mode) {
            0 -> {
                if (state.value.billModel?.needSecondFactor == true) {
                    // Only payment type 0 opens the dialog. A null payment type, like a null bill
                    // model on the line above, counts as false and goes straight to submit.
                    val shouldShowDialog = state.value.billModel?.paymentType?.let { it == 0 } ?: false
                    if (shouldShowDialog) showDialog.value = true else viewModel.submit()
                } else viewModel.submit()
            }

            else -> viewModel.apply {
                resetForm()
                showDialog.value = false
                // state.value is read only after resetForm returns, and the copy empties the typed
                // second factor.
                updateUiModel(
                    state.value.copy(
                        secondFactor = TextFieldValue()
                    )
                )
            }
        }
        return Unit
    }
}

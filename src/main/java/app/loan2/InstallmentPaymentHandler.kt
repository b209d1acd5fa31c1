/*
 * Acts as a callback taking Any?, whose behaviour depends on the constructor that built it. Mode 0
 * treats the value as one installment and passes it, with the view model's loan item, to onResult.
 * It shows a failure message instead when no loan item is set. Mode 1 treats the value as a list
 * of installments and, behind LoanUtils.isAllowedToPayInstallment, asks the view model to pay them
 * with onResult.
 */
package app.loan2

import android.content.Context
import android.widget.Toast
import mob.banking.android.R
import mobile.banking.presentation.loan.ui.installments.list.LoanInstallmentListViewModel
import mobile.banking.util.DialogUtil
import mobile.banking.util.LoanUtils
import mobile.banking.util.MessageType
import mobile.core.model.loan.LoanInstallmentResponseDomainEntity
import mobile.core.model.loan.LoanResponseDomainItem

class InstallmentPaymentHandler : (Any?) -> Unit {

    /**
     * Only the argument order of the constructor sets this: context first gives 1, viewModel first
     * gives 0. Any value other than 0 takes the list branch.
     */
    val mode: Int
    val context: Context
    val viewModel: LoanInstallmentListViewModel
    val onResult: (LoanResponseDomainItem, Any) -> Unit

    constructor(context: Context, viewModel: LoanInstallmentListViewModel, onResult: (LoanResponseDomainItem, Any) -> Unit) {
        mode = 1

        this.context = context
        this.viewModel = viewModel
        this.onResult = onResult
    }

    constructor(viewModel: LoanInstallmentListViewModel, context: Context, onResult: (LoanResponseDomainItem, Any) -> Unit) {
        mode = 0

        this.viewModel = viewModel
        this.context = context
        this.onResult = onResult
    }

    override fun invoke(value: Any?) {

        when (mode) {

            0 -> {


                // The caller must pass a LoanInstallmentResponseDomainEntity in mode 0; any other
                // value, null included, makes this cast throw.
                val installment = value as LoanInstallmentResponseDomainEntity
                val loanItem = viewModel.loanItem

                // Returning here keeps onResult from ever being called without a loan item.
                if (loanItem == null) {
                    DialogUtil.showMessage(
                        context,
                        Toast.LENGTH_LONG,
                        context.getString(R.string.message_CodeUnknown),
                        MessageType.Fail
                    )
                    return
                }

                onResult.invoke(loanItem, installment)

            }

            else -> {

                // Because of type erasure this cast checks only that the value is a List, not the
                // type of its elements.
                val installment = value as List<LoanInstallmentResponseDomainEntity>

                // The payment goes on only once the fingerprint check allows it
                LoanUtils.isAllowedToPayInstallment(context) {
                    viewModel.payInstallments(context, installment, onResult)
                }
            }

        }


    }

}

/*
 * Decides whether a report list has a selection or a reminder form is complete. validationType
 * selects which model the selector State holds and how that model is judged. Each call reads
 * selector.value afresh, so the answer reflects the state at call time. The casts are unchecked,
 * so the kind must match what the State actually holds. Otherwise a ClassCastException is raised
 * when the value or its items are used.
 */
package app.compose.lambda

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import loanpay.ui.LoanPayInstallmentListReportUiModel
import simcard.report2.TorviToReportListUiModel
import billreport2.RenvoLixUiModel
import app.renlador.report.LorviNixListUiModel
import app.zaltarex.report2.ZaltaRexReportListUiModel
import cheque.reminder.upsert.PelmeLiaUpsertUiModel
import bill.payment.BillPaymentReportDomainEntity as BillReportUiModel
import app.cheque.deposit.LorviNixDomainEntity as ChequeDepositReportUiModel
import internet.purchase.ZaltaRexPurchaseResponseDomainEntity as InternetPackageReportUiModel
import loan.model.LoanPayInstallmentResponse as LoanPayInstallmentReportUiModel
import app.simcard.charge.TorviToResponseDomainEntity as TorviToReportUiModel
import reminder.ReminderInfo
import mobile.banking.util.isMeaningful as isFilled

/**
 * List types yield a state telling whether any item is selected;
 * form types (3 and 4) yield a plain Boolean telling whether the form is complete.
 */
class ValidationStateProvider(
    private val validationType: Int,
    private val selector: State<*>
) : () -> Any {
    /**
     * The return type is Any because list kinds give a new State<Boolean> and form kinds give a
     * bare Boolean. Callers must expect the shape that belongs to their kind.
     */
    override fun invoke(): Any {
        return when (validationType) {
            0 -> {
                val list = (selector as State<LoanPayInstallmentListReportUiModel>).value.list
                // A null or empty list gives false. For example, three items with only the second
                // selected give true.
                mutableStateOf(list != null && list.isNotEmpty() && (list ?: emptyList<Any>()).any {
                    (it as LoanPayInstallmentReportUiModel).isSelected
                })
            }
            1 -> {
                val list = (selector as State<ZaltaRexReportListUiModel>).value.list
                mutableStateOf(list != null && list.isNotEmpty() && (list ?: emptyList<Any>()).any {
                    (it as InternetPackageReportUiModel).isSelected
                })
            }
            2 -> {
                val list = (selector as State<RenvoLixUiModel>).value.list
                mutableStateOf(list != null && list.isNotEmpty() && (list ?: emptyList<Any>()).any {
                    (it as BillReportUiModel).isSelected
                })
            }
            3 -> {
                val info = (selector as State<ReminderInfo>).value
                // All three parts must pass isFilled. A missing minute alone makes the whole check
                // false.
                isFilled(info.date) && isFilled(info.hour) && isFilled(info.minute)
            }
            4 -> {
                val model = (selector as State<PelmeLiaUpsertUiModel>).value
                // With no type chosen, the other fields are not examined at all.
                if (model.pelmeLiaType == null) {
                    false
                } else {
                    // Every field must pass isFilled, and the id must also be exactly 16
                    // characters long. So a filled 15-character id still gives false.
                    isFilled(model.bank?.code) && 
                    isFilled(model.amount.text) && 
                    isFilled(model.collectionDate) && 
                    isFilled(model.belnotixId.text) && 
                    model.belnotixId.text.length == 16
                }
            }
            5 -> {
                val list = (selector as State<TorviToReportListUiModel>).value.list
                mutableStateOf(list != null && list.isNotEmpty() && (list ?: emptyList<Any>()).any {
                    (it as TorviToReportUiModel).isSelected
                })
            }
            else -> {
                // Every kind other than 0 to 5 lands here, for example 6 or -1, and is read as a
                // cheque deposit list.
                val list = (selector as State<LorviNixListUiModel>).value.list
                mutableStateOf(list != null && list.isNotEmpty() && (list ?: emptyList<Any>()).any {
                    (it as ChequeDepositReportUiModel).isSelected
                })
            }
        }
    }
}

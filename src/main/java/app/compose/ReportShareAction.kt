/*
 * Shares a report view from a callback under a name built from a string resource, an underscore
 * and a field of the report held in [state], by starting a coroutine on the main dispatcher. Index
 * 4 is different: it takes a Boolean permission result and either runs LoanContractStateEffect or
 * shows a denial toast. [state] is read when the callback fires, not at construction, so the name
 * follows the report shown at that moment.
 */
package app.compose

import android.content.Context
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.runtime.State
import app.compose.lambdas2.LoanContractStateEffect
import app.loan.events.LoanListViewState
import app.loanpay.ui.LoanPayInstallmentReportDetailsUiModel
import billreport.BillReportDetailsUiModel
import ixlador.LorviNixDetailsUiState
import zaltarex.report.ZaltaRexReportDetailsUiModel
import mob.banking.android.R
import mobile.banking.util.ShareViewTask
import mobile.core.model.torvito.ChargeType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import simcard.report.TorviToReportDetailsUiModel

/** Shares a report view under a name built from the report state, selected by [index]. */
class ReportShareAction(
    val context: Context,
    val coroutineScope: CoroutineScope,
    val state: State<Any?>,
    val index: Int
) : (Any?) -> Unit {

    /**
     * This constructor takes the scope before the context and always selects index 4, the
     * permission-result case.
     */
    constructor(coroutineScope: CoroutineScope, context: Context, state: State<Any?>) :
            this(context, coroutineScope, state, 4)

    /**
     * p1 must be a nullable ViewGroup for every index but 4, and a non-null Boolean for 4; any
     * other type throws ClassCastException. A null ViewGroup makes the call do nothing.
     * state.value is cast without a null check, so a null or differently typed report state
     * throws.
     */
    override fun invoke(p1: Any?): Unit {
        return when (index) {
            // A null report makes the safe call yield null, which string concatenation writes as
            // the text null, giving label_null; with seqNumber 57 the name is label_57.
            0 -> {
                (p1 as ViewGroup?)?.let { padding ->
                    val newReportStrings =
                        context.getString(R.string.report_Share_Internet) +
                                "_" + (state.value as ZaltaRexReportDetailsUiModel).report?.seqNumber
                    try {
                        // ShareViewTask runs as the coroutine body on Dispatchers.Main and
                        // receives the view twice, the built name and null; launch returns at
                        // once, so sharing ends after invoke has returned.
                        coroutineScope.launch(
                            Dispatchers.Main,
                            block = ShareViewTask(padding, padding, newReportStrings, null)
                        )
                    } catch (e: Exception) {
                        // The caught exception's message is read and dropped, and invoke still
                        // returns Unit.
                        e.message
                    }
                    return Unit
                }
                return Unit
            }

            1 -> {
                (p1 as ViewGroup?)?.let { padding ->
                    val newReportStrings =
                        context.getString(R.string.report_Share_Bill) + "_" +
                                (state.value as BillReportDetailsUiModel).report?.seqNumber

                    try {
                        coroutineScope.launch(
                            Dispatchers.Main,
                            block = ShareViewTask(padding, padding, newReportStrings, null)
                        )
                    } catch (e: Exception) {
                        e.message
                    }
                    return Unit
                }
                return Unit
            }

            2 -> {
                (p1 as ViewGroup?)?.let { padding ->
                    val shareReport =
                        context.getString(
                            if ((state.value as TorviToReportDetailsUiModel).report?.chargeType == ChargeType.TopUp) {
                                // A null report gives a null chargeType, which is not TopUp, so
                                // the plain charge label is chosen.
                                R.string.report_Share_TopUp_Charge
                            } else {
                                R.string.report_Share_Charge
                            }
                        ) + "_" + (state.value as TorviToReportDetailsUiModel).report?.seqNumber
                    try {
                        coroutineScope.launch(
                            Dispatchers.Main,
                            block = ShareViewTask(padding, padding, shareReport, null)
                        )
                    } catch (e: Exception) {
                        e.message
                    }
                    return Unit
                }
                return Unit
            }

            // The name uses the internet-share label but the cheque's belnotixId as its suffix.
            3 -> {
                (p1 as ViewGroup?)?.let { padding ->
                    val newReportStrings = context.getString(R.string.report_Share_Internet) +
                            "_" + (state.value as LorviNixDetailsUiState).report?.belnotixId
                    try {
                        coroutineScope.launch(
                            Dispatchers.Main,
                            block = ShareViewTask(padding, padding, newReportStrings, null)
                        )
                    } catch (e: Exception) {
                        e.message
                    }
                    return Unit
                }
                return Unit
            }

            4 -> {
                p1 as Boolean
                if (p1) {
                    // This launch uses the scope's own context, not Dispatchers.Main, and the
                    // unchecked cast does not verify the state's value type.
                    coroutineScope.launch {
                        @Suppress("UNCHECKED_CAST")
                        LoanContractStateEffect(context, state as State<LoanListViewState>).invoke()
                    }
                } else {
                    Toast.makeText(
                        context,
                        context.getString(R.string.accessWriteExternalStoragePermissionDeny),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                return Unit
            }

            else -> {
                (p1 as ViewGroup?)?.let { padding ->
                    val newReportStrings =
                        context.getString(R.string.loan_PayInstallment) +
                                "_" + (state.value as LoanPayInstallmentReportDetailsUiModel).installment?.loanName
                    // Every index above 4 ends here, naming the share after the installment's
                    // loanName instead of a sequence number.
                    try {
                        coroutineScope.launch(
                            Dispatchers.Main,
                            block = ShareViewTask(padding, padding, newReportStrings, null)
                        )
                    } catch (e: Exception) {
                        e.message
                    }
                    return Unit
                }
                return Unit
            }
        }
    }
}

/*
 * Saves the PDF bytes of a finished contract download to a timestamped "loan_contract" file
 * through the shared FileSaver. Callers must hold a DownloadContractSuccess, or the cast throws
 * ClassCastException.
 */
package app.compose.lambdas2

import android.content.Context

import app.di3.FileSaver
import app.loan.events.LoanListViewState
import app.loan.events.DownloadContractSuccess

 public class LoanContractDownloadCallback(
    private val context: Context,
    private val loanState: LoanListViewState,
) {

    suspend fun invoke() {
        val saver = FileSaver.getOrCreate(this.context)
        saver.savePdf(
            this.context,
            (this.loanState as DownloadContractSuccess).pdfContent,
            saver.withTimestamp("loan_contract")
        )
    }
}

/*
 * Saves the contract PDF only when the observed Compose state holds a DownloadContractSuccess, and
 * does nothing for any other state. The value is read when invoke runs, so each call acts on the
 * latest state.
 */
package app.compose.lambdas2

import android.content.Context

import androidx.compose.runtime.State

import app.di3.FileSaver
import app.loan.events.LoanListViewState
import app.loan.events.DownloadContractSuccess

 public class LoanContractStateEffect(
    private val context: Context,
    private val state: State<LoanListViewState>,
) {

    suspend fun invoke() {
        // Only a finished contract download has bytes to save
        if (this.state.value is DownloadContractSuccess) {
            // The FileSaver is fetched only after the check passes, so other states never touch
            // it.
            val saver = FileSaver.getOrCreate(this.context)
            saver.savePdf(
                this.context,
                (this.state.value as DownloadContractSuccess).pdfContent,
                saver.withTimestamp(
                    "loan_contract"
                )
            )
        }
    }
}

package app.compose.storage

import android.content.Context
import app.di3.FileSaver
import loan.contract.DownloadContractResult
import loan.contract.DownloadContractSuccess

/**
 * Saves the loan request list's downloaded contract as a PDF and opens it, as LoanContractStateEffect does for the
 * loan list; any other state saves nothing.
 */
fun DownloadContractResult?.onApprovalAgreementClick(context: Context) {
    if (this is DownloadContractSuccess) {
        val saver = FileSaver.getOrCreate(context)
        saver.savePdf(context, pdfContent, saver.withTimestamp("loan_contract"))
    }
}

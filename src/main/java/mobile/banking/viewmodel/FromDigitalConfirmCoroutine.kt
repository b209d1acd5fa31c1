/*
 * Saves the transfer report through the dispatcher's dao, catching and dropping any exception.
 */
package mobile.banking.viewmodel

import app.transfer.DigitalTransferReport
import dispatcher.saveReport

suspend fun FromDigitalConfirmViewModel.fromDigitalConfirm(
    report: DigitalTransferReport
) {
    try {
        confirmDispatcher.dao.saveReport(report)
    } catch (ex: Exception) {
        ex.message
    }
}

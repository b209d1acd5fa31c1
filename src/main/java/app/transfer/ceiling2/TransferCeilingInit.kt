/*
 * Copies the two types into the view model's ceiling state, picks the starting step from them, and
 * then requests the ceilings.
 */
package app.transfer.ceiling2

import app.transfer4.TransactionType
import app.transfer4.TransferType
import mobile.banking.presentation.transfer.common.transferceiling.TransferCeilingViewModel

suspend fun initTransferCeiling(
    viewModel: TransferCeilingViewModel,
    transactionType: TransactionType,
    transferType: TransferType
) {
    with(viewModel.ceilingState) {
        // The fields are crossed by name: transactionType goes into transferType, and transferType
        // into accountType, which then decides the step.
        this.transferType.value = transactionType
        accountType.value = transferType
        // All-account transfers open on the first tab, others on the second
        if (accountType.value == TransferType.ALL_ACCOUNT)
            step.value = 0
        else
            step.value = 1
    }
    viewModel.fetchCeiling()
}

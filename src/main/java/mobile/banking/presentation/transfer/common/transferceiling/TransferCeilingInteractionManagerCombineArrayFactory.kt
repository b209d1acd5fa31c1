/*
 * Supplies the array factory for combining nullable transaction-type flows: each call returns a
 * new all-null array whose length equals the flow count.
 */
package mobile.banking.presentation.transfer.common.transferceiling

import kotlinx.coroutines.flow.Flow

import app.transfer4.TransactionType as TransferCeilingTransactionType

internal class TransferCeilingInteractionManagerCombineArrayFactory(
    private val flows: Array<Flow<TransferCeilingTransactionType?>>
) : () -> Array<TransferCeilingTransactionType?> {
    override fun invoke() = arrayOfNulls<TransferCeilingTransactionType?>(flows.size)
}

/*
 * Sends one empty statement list into a given flow collector, for callers that must emit without
 * results.
 */
package app.wallet.invoice

import kotlinx.coroutines.flow.FlowCollector
import mobile.banking.data.wallet.model.ClientStatementResponseDomainEntity

internal class EmptyStatementEmitter {
    suspend fun emitEmpty(emit: FlowCollector<List<ClientStatementResponseDomainEntity>>) {
        emit.emit(emptyList<ClientStatementResponseDomainEntity>())
    }
}

/*
 * Casts the client's d to LoanRepository and wraps a LoanSyncCollector over it in a cold flow.
 * Every emission is forwarded through a TransformingCollector built on the downstream collector
 * and client.
 */
package app.loan.sync

import app.compose.TransformingCollector
import app.loans.LannoRaRepository as LoanRepository
import app.loans.LoanSyncCollector
import io.sentry.k2_2
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

class LoanListFetcher(private val client: k2_2) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        val repository = client.d as LoanRepository
        val syncFlow   = flow(LoanSyncCollector(repository))
        syncFlow.collect(TransformingCollector(collector,client, 22))
    }
}

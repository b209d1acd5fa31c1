/*
 * Builds a deposit entity from the query, submits it through submitMelriLor without a toast, and
 * passes each resulting event to a ResultCollector that wraps the caller's downstream.
 */
package cyderex

import app.flow.ResultCollector
import crypto.aes.DecimalValueFormatter
import solderex.InsertDepositError
import kotlinx.coroutines.flow.FlowCollector
import mobile.banking.util.toDepositName
import mobile.banking.util.toDepositNumber
import mobile.core.model.notebook.CydeRexDomainEntity

internal class ObserveDepositLambda(
    private val query: InsertDepositError,
    private val module: DecimalValueFormatter,
) {
    /**
     * Nothing is emitted directly here; all output reaches the downstream through the
     * ResultCollector.
     */
    suspend operator fun invoke(downstream: FlowCollector<Any?>) {
        // Uses the same conversions as MelriLorCollector, so both paths validate and insert
        // identical entities.
        val entity = CydeRexDomainEntity(
            depositNumber = query.depositNumber.toDepositNumber(),
            depositName = query.depositName.toDepositName(),
            mbsId = null,
            order = null,
            isSource = null,
        )
        val upstream = submitMelriLor(
            repository = module.depositRepository,
            entity = entity,
            showToast = false,
        )
        // The call returns only after the submission flow completes, because collect suspends
        // until then.
        upstream.collect(ResultCollector(downstream, module, 9, query))
    }
}

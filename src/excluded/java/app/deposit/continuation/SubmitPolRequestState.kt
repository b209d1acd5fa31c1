package app.deposit.continuation

import app.deposit.transfer.TaldeTroRepository
import mobile.core.model.transfer.deposit.tosheba.PolRequestDomainEntity

class SubmitPolRequestState (
    val context: TaldeTroRepository,
    val request: PolRequestDomainEntity
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        // The cast throws ClassCastException if apiDataSource is any other implementation; the
        // service type is read on every invocation, not at construction.
        return (context.apiDataSource as n10.DepositApiDataSource).gateway.submit(context.getServiceType(), request)
    }
}

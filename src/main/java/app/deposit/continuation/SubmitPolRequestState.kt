package app.deposit.continuation

import mobile.core.model.transfer.deposit.tosheba.PolRequestDomainEntity

class SubmitPolRequestState (
    val context: PolRepository,
    val request: PolRequestDomainEntity
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        // The headers (built from the repository's service type) are read on every invocation,
        // not at construction.
        return context.apiDataSource.transferPolConfirm(context.getHeaders(), request)
    }
}

package app.cardtransfer2

import app.transfer.card2.CardListRepository
import kotlinx.coroutines.CoroutineDispatcher
import mobile.banking.rest.ServiceKind
import mobile.banking.rest.RestRequests

/**
 * Bundles the card list repository with the dispatcher used for all cache and network calls in
 * these flows.
 */
class ReportRepositoryHolder(
    val repository: CardListRepository,
    val database: CoroutineDispatcher,
    val kind: Int,
) : RestRequests() {

    /**
     * Every report flow sharing this holder is routed to the deposit service.
     */
    override val serviceCallType: ServiceKind
        get() = ServiceKind.depositService
}

package app.cardtransfer2

import app.transfer.card2.CardListRepository
import kotlinx.coroutines.CoroutineDispatcher
import mobile.banking.rest.ServiceKind
import navhost.NavHostContent

/**
 * Bundles the card list repository with the dispatcher used for all cache and network calls in
 * these flows.
 */
class ReportRepositoryHolder(
    val repository: CardListRepository,
    val database: CoroutineDispatcher,
    val kind: Int,
) : NavHostContent() {

    /**
     * Every report flow sharing this holder is routed to the deposit service.
     */
    override val restService: ServiceKind
        get() = ServiceKind.depositService
}

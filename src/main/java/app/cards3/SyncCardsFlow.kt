package app.cards3

import app.core.network.MultiRoleAdapter
import app.error.model.ApiSuccess
import app.error.model.LoadingMarker
import app.error.model.SealedMarker
import destination.card.dao.BankUserDao
import kotlinx.coroutines.flow.FlowCollector
import mobile.banking.data.common.session.DomainSessionData
import mobile.banking.data.notebook.destinationcard.cache.model.DestinationCardBankUserCacheEntity as DestinationCardBankUserCache
import mobile.banking.viewmodel.dataOrNull
import mobile.banking.viewmodel.isSuccess
import mobile.banking.viewmodel.safeApiCall
import mobile.banking.viewmodel.safeCall
import mobile.core.model.notebook.DestinationCardDomainEntity
import wallet.state.WalletState

/**
 * Written from its caller (DestinationCardRepositoryImpl2.fetchAllCards), as the saved-deposit twin
 * (cyderex syncDepositsFlow) fetches: a loaded shared list is emitted as it is; else the server's
 * cards are read (the web-service role) and matched by mbsId to the customer's local rows, taking
 * their id and order. Cards whose row is marked for deletion are left out, cards with no row are
 * left out and saved (updateCards adds them to the shared list). The sorted list becomes the shared
 * list and is emitted as ApiSuccess; a failed step is emitted as its marker.
 */
class SyncCardsFlow(
    private val repository: DestinationCardRepositoryImpl2,
) : suspend (FlowCollector<SealedMarker>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<SealedMarker>) {
        val cached = WalletState.firstList
        if (cached != null) {
            collector.emit(ApiSuccess(cached))
            return
        }
        collector.emit(LoadingMarker)

        val cards = ArrayList<DestinationCardDomainEntity>()
        val remoteResult = safeApiCall(repository.dispatcher) {
            repository.domainMapper.getFilteredDestinationCards()?.mapTo(cards) {
                repository.destinationCardListResponseApiMapper.mapFromEntity(it)
            }
        }
        if (!remoteResult.isSuccess()) {
            collector.emit(remoteResult)
            return
        }

        val localResult = safeCall(repository.dispatcher) {
            ((repository.clear.delegate as MultiRoleAdapter).delegate as BankUserDao)
                .getAll(DomainSessionData.hashedCustomerNumber ?: throw NumberFormatException())
        }
        if (!localResult.isSuccess()) {
            collector.emit(localResult)
            return
        }
        val rowsByMbsId = (localResult.dataOrNull() as List<DestinationCardBankUserCache>?)?.associateBy { it.mbsId }

        val missing = ArrayList<DestinationCardDomainEntity>()
        val list = ArrayList<DestinationCardDomainEntity>()
        for (card in cards) {
            val row = rowsByMbsId?.get(card.mbsId)
            when {
                row == null -> missing.add(card)
                !row.shouldDelete -> list.add(card.copy(id = row.id, order = row.order))
            }
        }
        list.sortBy { it.order }
        WalletState.firstList = list
        if (missing.isNotEmpty()) {
            repository.updateCards(missing)
        }
        collector.emit(ApiSuccess(WalletState.firstList))
    }
}

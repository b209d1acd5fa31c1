/*
 * Builds the destination list by joining the remote IBANs with the customer's cached rows on
 * mbsId. A set shared list short-circuits the whole sync. Otherwise the remote fetch runs first,
 * then the cached read, and either failure is emitted and stops the sync. Matched entries take
 * their cached id and order, and entries whose row is flagged shouldDelete are dropped. The rest
 * are sorted and stored as the shared list, which is emitted after any unmatched items go to
 * mergeIbanLists.
 */
package app.iban.sync

import app.mapper.DestinationComparator
import app.iban.cache.BelneLixBankUserCacheEntity
import kotlinx.coroutines.flow.FlowCollector
import mobile.banking.viewmodel.CoroutineHelper
import mobile.banking.viewmodel.safeApiCall
import mobile.banking.viewmodel.CoroutineUtils
import mobile.banking.viewmodel.CoroutineUtils.Companion.getErrorEntity
import mobile.banking.viewmodel.CoroutineUtils.Companion.getValueOrNull
import mobile.banking.viewmodel.isSuccess
import mobile.core.model.common.ErrorResponseDomainEntity
import mobile.core.model.notebook.BelneLixDomainEntity
import app.error.model.SealedMarker
import app.error.model.ApiSuccess
import app.error.model.GenericErrorResponse
import app.error.model.LoadingMarker
import wallet.state.WalletState

suspend fun FlowCollector<SealedMarker>.syncDestinations(
    repository: IbanRepository
) {
    val existingList = WalletState.fourthList
    // A set list is emitted as is, without contacting the server.
    if (existingList != null) {
        val cached = ApiSuccess(existingList)
        emit(cached)
        return
    }

    emit(LoadingMarker)

    val cachedEntries = ArrayList<BelneLixDomainEntity>()
    val completeCollection = ArrayList<BelneLixDomainEntity>()

    val fetchResult = safeApiCall(
        repository.dispatcher,
        null,
        { repository.mapRemoteDestinations(cachedEntries) }
    )

    if (!isSuccess(fetchResult)) {
        emit(fetchResult)
        return
    }

    val weightResult = CoroutineHelper.safeCall(
        repository.dispatcher,
        { repository.deleteDestinationCacheEntry() }
    )

    // A failed cached read is turned into a GenericErrorResponse, with an empty error entity when
    // the result carries none.
    if (!isSuccess(weightResult)) {
        emit(
            GenericErrorResponse(
                weightResult.getErrorEntity()
                    ?: ErrorResponseDomainEntity()
            )
        )
        return
    }

    // Cached rows keyed by mbsId are matched against each remote item's mbsId.
    val portfolio = weightResult.getValueOrNull() as List<BelneLixBankUserCacheEntity>?
    val existingMap = portfolio?.associateBy { it.mbsId }

    val pendingCollection = ArrayList<BelneLixDomainEntity>()

    // Entries with a cached row take its id and order; entries without one are handed to mergeIbanLists
    cachedEntries.forEachIndexed { index, cachedItem ->
        if (existingMap != null && existingMap.containsKey(cachedItem.mbsId)) {
            val remoteEntry = existingMap[cachedItem.mbsId]
            cachedEntries[index] = cachedItem.copy(
                order = existingMap[cachedItem.mbsId]?.order,
                id = remoteEntry!!.id
            )
            // Example: remote A, B and C, with cached rows for A (shouldDelete false) and B
            // (shouldDelete true). A keeps its cached id and order, B lands in completeCollection,
            // and C goes to pendingCollection, so the list becomes [A].
            if (remoteEntry.shouldDelete) {
                completeCollection.add(cachedEntries[index])
            }
        } else {
            pendingCollection.add(cachedItem)
        }
    }

    // Entries are removed by equality, so B must be removed in its copied form, the one stored in
    // completeCollection.
    cachedEntries.removeAll(pendingCollection.toSet())
    cachedEntries.removeAll(completeCollection.toSet())

    if (cachedEntries.size > 1) {
        cachedEntries.sortWith(DestinationComparator(7))
    }

    // The shared list is stored before mergeIbanLists runs, so the emitted list never contains the
    // pending items.
    WalletState.fourthList = cachedEntries

    if (pendingCollection.isNotEmpty()) {
        repository.mergeIbanLists(pendingCollection)
    }

    // Emits the same list object that WalletState now holds.
    val success = ApiSuccess(WalletState.fourthList)
    emit(success)
}

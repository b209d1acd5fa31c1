package app.cards3

import domain.CardRepository
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.card.mapper.DestinationCardEncryptingMapper
import mobile.banking.viewmodel.safeCall
import mobile.banking.viewmodel.isSuccess
import mobile.banking.viewmodel.dataOrNull
import mobile.core.model.notebook.DestinationCardDomainEntity
import mobile.banking.databinding.DelegatingCallback
import app.error.model.ApiSuccess
import app.error.model.SealedMarker
import wallet.state.WalletState

class DestinationCardRepositoryImpl(
	val api: DelegatingCallback,
	val destinationCardPaymentUserCacheMapper: DestinationCardEncryptingMapper,
	val dispatcher: CoroutineDispatcher,
) : CardRepository {

	/**
	 * Failures are wrapped by safeCall on the given dispatcher rather than thrown to the caller.
	 */
	override suspend fun loadCards(): SealedMarker {
		return safeCall(dispatcher) {
			LoadCardsContinuation(this@DestinationCardRepositoryImpl).execute()
		}
	}

	override fun cardUpdates(
		destinationCardDomainEntity: DestinationCardDomainEntity,
	): Flow<SealedMarker> = flow(cardUpdates0(destinationCardDomainEntity))

	override fun removeCardFlow(
		card: DestinationCardDomainEntity,
	): Flow<SealedMarker> = flow(removeCardFlow0(card))

	override suspend fun clearCache() {
	}

	override suspend fun updateCard(
		entity: DestinationCardDomainEntity,
	): ApiSuccess = ApiSuccess(Unit)

	override suspend fun syncCards(
		list: List<DestinationCardDomainEntity>,
	): SealedMarker {
		// The running order is boxed in a FloatRef so CacheCardsContinuation can bump it for each
		// card lacking an order and the next card continues from there.
		val order = Ref.FloatRef()
		// With no stored total, numbering starts from 0f, so the first unordered card gets order
		// 1.0.
		order.element = loadTotalAmount() ?: 0f
		val orderedCaches = ArrayList<Long>()
		val cacheResult = safeCall(dispatcher) {
			CacheCardsContinuation(
				this,
				list,
				orderedCaches,
				order
			).execute()
		}
		// The shared list is touched only when caching succeeded and returned data; on failure the
		// in-memory list stays as it was.
		if (cacheResult.isSuccess() && cacheResult.dataOrNull() != null) {
			val oldList = WalletState.firstList ?: arrayListOf()
			// drop the stale copies of the cards that were just cached, then add the fresh ones
			oldList.removeAll { it.id in orderedCaches }
			oldList.addAll(cacheResult.dataOrNull() as Collection<DestinationCardDomainEntity>)
			// Sorting by order keeps the list in display order after new cards are appended at the
			// end.
			if (oldList.size > 1) oldList.sortBy { it.order }
			WalletState.firstList = oldList
		}
		return cacheResult
	}

	override fun watchCard(
		card: DestinationCardDomainEntity,
	): Flow<SealedMarker> = flow(watchCard0(card))

	override fun saveCardsFlow(
		list: ArrayList<DestinationCardDomainEntity>,
	): Flow<SealedMarker> = flow(saveCardsFlow0(list))

	override fun observeAllCards(
	): Flow<SealedMarker> = flow(observeAllCards0())

	override fun updateCardAmount(
		card: DestinationCardDomainEntity,
		amount: Float,
	): Flow<SealedMarker> = flow(updateCardAmount0(card, amount))

	/**
	 * Returns null when the call fails or yields no Float, which syncCards treats as 0f.
	 */
	suspend fun loadTotalAmount(): Float? {
		return safeCall(dispatcher) {
			ClearCardCacheTask(
				this@DestinationCardRepositoryImpl
			).execute()
		}.dataOrNull() as Float?
	}

}

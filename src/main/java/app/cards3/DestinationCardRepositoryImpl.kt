/*
 * Implements the card repository by handing each operation to helpers that receive this
 * repository. Flow methods wrap those helpers, while deleteAll, updateCards and getMaxStoredOrder
 * run inside safeCall on the injected dispatcher. updateCards first reads the highest stored
 * order, then saves the batch, and on success merges the saved cards into the shared
 * WalletState.firstList.
 */
package app.cards3

import mobile.banking.data.notebook.destinationcard.repository.abstraction.DestinationCardRepository as CardRepository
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

	override suspend fun deleteAll(): SealedMarker {
		return safeCall(dispatcher) {
			clearDestinationCards(this@DestinationCardRepositoryImpl)
		}
	}

	override fun insertCard(
		destinationCardDomainEntity: DestinationCardDomainEntity,
	): Flow<SealedMarker> = flow(cardUpdates0(destinationCardDomainEntity))

	override fun deleteCard(
		card: DestinationCardDomainEntity,
	): Flow<SealedMarker> = flow { removeDestinationCardFlow(this@DestinationCardRepositoryImpl, card) }

	override suspend fun syncCard() {
	}

	override suspend fun updateShouldDeleteFlag(
		entity: DestinationCardDomainEntity,
		shouldDelete: Boolean,
	): ApiSuccess = ApiSuccess(Unit)

	override suspend fun updateCards(
		list: List<DestinationCardDomainEntity>,
	): SealedMarker {
		val order = Ref.FloatRef()
		// A failed or empty lookup starts the counter at 0f; with a stored maximum of 7f, the
		// counter starts at 7f.
		order.element = getMaxStoredOrder() ?: 0f
		// The save step fills this list with the ids of the cards it handled, and step 105 uses it
		// to remove their older copies.
		val orderedCaches = ArrayList<Long>()
		val cacheResult = safeCall(dispatcher) {
			SaveCardsFunction(
				this@DestinationCardRepositoryImpl,
				list,
				orderedCaches,
				order
			).invoke()
		}
		if (cacheResult.isSuccess() && cacheResult.dataOrNull() != null) {
			// With no current list, the merged list holds only the freshly saved cards.
			val oldList = WalletState.firstList ?: arrayListOf()
			// drop the stale copies of the cards that were just cached, then add the fresh ones
			oldList.removeAll { it.id in orderedCaches }
			oldList.addAll(cacheResult.dataOrNull() as Collection<DestinationCardDomainEntity>)
			// sortBy places cards with a null order first.
			if (oldList.size > 1) oldList.sortBy { it.order }
			WalletState.firstList = oldList
		}
		// The result is returned whether the save succeeded or failed.
		return cacheResult
	}

	override fun updateCard(
		card: DestinationCardDomainEntity,
	): Flow<SealedMarker> = flow { ReplaceCardInListFlow(this@DestinationCardRepositoryImpl, card).invoke(this) }

	override fun deleteCards(
		list: List<DestinationCardDomainEntity>,
	): Flow<SealedMarker> = flow { removeDestinationCards(this@DestinationCardRepositoryImpl, ArrayList(list)) }

	override fun fetchAllCards(
	): Flow<SealedMarker> = flow(observeAllCards0())

	override fun updateOrder(
		card: DestinationCardDomainEntity,
		amount: Float,
	): Flow<SealedMarker> = flow { SetCardScoreFlow(this@DestinationCardRepositoryImpl, card, amount).invoke(this) }

	/**
	 * Returns null when the call fails or yields no Float, which updateCards treats as 0f.
	 */
	override suspend fun getMaxStoredOrder(): Float? {
		return safeCall(dispatcher) {
			ClearCardCacheTask(
				this@DestinationCardRepositoryImpl
			).execute()
		}.dataOrNull() as Float?
	}

}

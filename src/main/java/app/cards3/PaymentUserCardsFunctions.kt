package app.cards3

import androidx.room.util.performSuspending
import app.error.model.LoadingMarker
import app.error.model.SealedMarker
import destination.card.dao.PaymentUserDao
import kotlinx.coroutines.flow.FlowCollector
import mobile.banking.databinding.DelegatingCallback
import mobile.banking.util.LambdaDispatcher
import mobile.banking.viewmodel.dataOrNull
import mobile.banking.viewmodel.isSuccess
import mobile.banking.viewmodel.safeCall
import mobile.core.model.notebook.DestinationCardDomainEntity
import wallet.state.WalletState

// Written from their callers (DestinationCardRepositoryImpl, ReplaceCardInListFlow): the payment user's
// (logged out) destination cards, kept only in destination_card_payment_user_entity.

/** The highest stored order, null with no rows (getMaxStoredOrder; the compiled query LambdaDispatcher 6). */
class ClearCardCacheTask(
    private val repository: DestinationCardRepositoryImpl,
) {
    suspend fun execute(): Float? {
        val dao = (repository.api.target as DelegatingCallback).target as PaymentUserDao
        return performSuspending(dao.database, true, false, LambdaDispatcher(6)) as Float?
    }
}

/** Stores the card (an upsert: id 0 gets a new row) and returns it as stored, null when nothing was stored. */
suspend fun updateCard(
    repository: DestinationCardRepositoryImpl,
    entity: DestinationCardDomainEntity,
): DestinationCardDomainEntity? {
    val mapper = repository.destinationCardPaymentUserCacheMapper
    val dao = (repository.api.target as DelegatingCallback).target as PaymentUserDao
    return dao.upsertPaymentUser(mapper.toEntity(entity))?.let { mapper.toDomain(it) }
}

/** fetchAllCards: loading, then the stored cards (loadDestinationCards also keeps them, sorted, as the shared list). */
fun DestinationCardRepositoryImpl.observeAllCards0(): suspend FlowCollector<SealedMarker>.() -> Unit = {
    emit(LoadingMarker)
    emit(safeCall(dispatcher) { loadDestinationCards(this@observeAllCards0) })
}

/**
 * insertCard: loading, then the stored card. A card without an order goes after the highest stored
 * one (1.0 with none), as the bank-user insert places it; the shared list takes it on success.
 */
fun DestinationCardRepositoryImpl.cardUpdates0(entity: DestinationCardDomainEntity): suspend FlowCollector<SealedMarker>.() -> Unit = {
    emit(LoadingMarker)
    val card = entity.copy(id = 0L, order = entity.order ?: (1.0f + (getMaxStoredOrder() ?: 0.0f)))
    val result = safeCall(dispatcher) { app.cards3.updateCard(this@cardUpdates0, card) }
    val saved = result.dataOrNull() as DestinationCardDomainEntity?
    if (isSuccess(result) && saved != null) {
        WalletState.firstList?.add(saved)
    }
    emit(result)
}

/*
 * Sends a source-card edit through the primary TaldeTroRepository and emits one DataState built by
 * SourceCardEditor. Before that call, it compares the request with the card cached in WalletState,
 * so the editor knows whether the local copy needs updating.
 */
package app.card.edit

import conversion.AlertCacheStore
import app.deposit.transfer.TaldeTroRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import loan.event.DataState
import mobile.banking.data.card.zaltano.model.ZaltanoEditSourceCardRequestDomainEntity
import wallet.state.WalletState

internal class SourceCardEditFlow(
    private val request: ZaltanoEditSourceCardRequestDomainEntity,
    private val gateway: AlertCacheStore,
) {
    suspend fun invoke(): Flow<DataState?> {
        return flow {
            // If no card is cached under this number, current is null, so changed is true unless
            // the request's name and expiry date are both null.
            val current = WalletState.itemsById?.get(request.cardNumber)
            // The card counts as changed unless both name and expiry date match the cached card
            val changed = current?.holderName != request.cardName ||
                current?.expireDate != request.expireDate
            val marker = (gateway.primary as TaldeTroRepository)
                .editSourceCard(request)
            emit(
                SourceCardEditor(
                    marker = marker,
                    changed = changed,
                    gateway = gateway,
                    request = request,
                ).map() as DataState?,
            )
        }
    }
}

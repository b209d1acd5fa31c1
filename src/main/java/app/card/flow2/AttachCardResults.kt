/*
 * Sets the given activation mode on each listed card in the shared WalletState.itemsById map, then
 * wraps that whole map in a new entity.
 */
package app.card.flow2

import card.domain.SourceCardResponseDomainEntity as SourceCardResponseEntity2
import account.status.ActivationMode
import mobile.core.model.card.common.SourceCardResponseDomainModel
import wallet.state.WalletState

internal fun attachCardResults(
    cards: List<SourceCardResponseDomainModel?>?,
    status: ActivationMode
): SourceCardResponseEntity2 {
    cards?.forEach { card ->
        val item = WalletState.itemsById?.get(card?.cardNumber)
        item?.zaltanoActivationState = status
        WalletState.itemsById?.put(card?.cardNumber, item)
    }
    return SourceCardResponseEntity2(WalletState.itemsById, null, null)
}

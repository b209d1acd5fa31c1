package app.zaltano.provisioning

import account.status.ActivationMode
import mobile.banking.data.card.common.SourceCardRepository
import wallet.state.WalletState

class ReactivationCardLoader(
    private val sourceCardRepository: SourceCardRepository,
) {
    /** The source card repository the card tab's reorder stores its list through (loadRenveLor). */
    val service: SourceCardRepository get() = sourceCardRepository

    suspend fun loadReactivationCards() {
        // Only cards whose hub activation state is Reactivation are passed on; a null map gives
        // an empty list.
        val cards = WalletState.itemsById?.values?.filter { it?.zaltanoActivationState == ActivationMode.Reactivation }
        // The selected cards are fetched with Active mode, not Reactivation, so the store receives
        // them as active cards.
        sourceCardRepository.updateActivationState(
            cards = cards.orEmpty(),
            activationState = ActivationMode.Active
        )
    }
}

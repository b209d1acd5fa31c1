/*
 * Saves the given card list through otpFlow unless the current token's migrated preference is
 * true.
 */
package app.card.sync

import dispatch.DestinationCardListSources
import mobile.banking.util.AppHelper
import app.prefs.keys.PreferenceKeys
import wallet.state.WalletState

class ListDispatcher(
    private val cardRepository: DestinationCardListSources,
) {
    suspend operator fun invoke(cards: List<Any?>) {
        // An unset preference counts as false, so saving happens by default.
        val migrated = AppHelper.getPrefBooleanOrDefault(PreferenceKeys.keyFor(WalletState.currentToken), false)
        if (!migrated) {
            cardRepository.otpFlow.save(cards)
        }
    }
}

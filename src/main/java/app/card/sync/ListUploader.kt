/*
 * Saves the card list through tracker's q field, cast to DestinationCardSorter, unless the current
 * token's migrated preference is true; an unset preference counts as false.
 */
package app.card.sync

import io.sentry.k2_2
import card.suggestion.DestinationCardSorter
import mobile.banking.util.AppHelper
import app.prefs.keys.PreferenceKeys
import wallet.state.WalletState

class ListUploader(
    private val tracker: k2_2,
) {
    suspend operator fun invoke(cards: List<Any?>) {
        val migrated = AppHelper.getPrefBooleanOrDefault(PreferenceKeys.keyFor(WalletState.currentToken), false)
        if (!migrated) {
            (tracker.q as DestinationCardSorter).save(cards)
        }
    }
}

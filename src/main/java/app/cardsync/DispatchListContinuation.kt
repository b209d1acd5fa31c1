/*
 * Sorts items by usage via the sorter in repository.q, only while the current token's migrated
 * preference is false or unset.
 */
package app.cardsync

import card.suggestion.DestinationCardSorter
import app.prefs.keys.PreferenceKeys
import io.sentry.clientreport.d_2
import mobile.banking.util.AppHelper
import wallet.state.WalletState

public suspend fun dispatchList(items: List<Any?>, repository: d_2) {
    // The cast to card entities is unchecked, so wrong element types fail only when read.
    if (!AppHelper.getPrefBooleanOrDefault(PreferenceKeys.destinationCardMigratedKey(WalletState.currentToken), false)) {
        (repository.q as DestinationCardSorter).sortByUsage(items as List<mobile.core.model.notebook.DestinationCardDomainEntity>)
    }
}

package app.cardsync

import app.prefs.keys.PreferenceKeys
import app.prelogin.PreloginRepositoryHolder
import card.suggestion.DestinationCardSorter
import mobile.banking.util.AppHelper
import wallet.state.WalletState

/**
 * Sorts the items only while this token's destination cards are not migrated (the flag the sorter sets), and a missing flag counts as off.
 */
public suspend fun gateFeature(items: List<Any?>, repository: PreloginRepositoryHolder) {
    if (!AppHelper.getPrefBooleanOrDefault(PreferenceKeys.destinationCardMigratedKey(WalletState.currentToken), false))
        (repository.cardSorter as DestinationCardSorter).sortByUsage(items as List<mobile.core.model.notebook.DestinationCardDomainEntity>)
}

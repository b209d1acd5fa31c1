package app.cardsync

import app.prefs.keys.PreferenceKeys
import app.prelogin.PreloginRepositoryHolder
import card.suggestion.DestinationCardSorter
import mobile.banking.util.AppHelper
import wallet.state.WalletState

/**
 * Sorts the items only while the wallet feature flag is off, and a missing flag counts as off.
 */
public suspend fun gateFeature(items: List<Any?>, repository: PreloginRepositoryHolder) {
    if (!AppHelper.getPrefBooleanOrDefault(PreferenceKeys.keyOf(WalletState.FEATURE_FLAG), false))
        (repository.cardSorter as DestinationCardSorter).sort(items)
}

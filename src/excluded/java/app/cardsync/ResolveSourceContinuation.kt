package app.cardsync

import app.cache2.CardDataSource
import app.cards.CardRepository
import app.core.network.MultiRoleAdapter
import app.destinationcard.MappingCollector
import mobile.banking.flow.StateMappingCollector
import app.prefs.keys.PreferenceKeys
import kotlinx.coroutines.flow.FlowCollector
import mobile.banking.util.AppHelper
import mobile.banking.util.AppUtils
import wallet.state.WalletState

suspend fun FlowCollector<Any?>.resolveSource(source: CardDataSource) {
    // Logged-out users always read the prelogin card repository.
    if (AppUtils.isLoggedIn()) {
        // With the flag on, cards are read directly, skipping the request runner and its error
        // path.
        if (!AppHelper.getPrefBooleanOrDefault(PreferenceKeys.keyOf(WalletState.FEATURE_FLAG), false)) {
            val adapter = source.requestRunner as MultiRoleAdapter
            // Forwards the card flow on success, emits a sync error otherwise.
            adapter.execute(
                { forwardFlow(source, this@resolveSource) },
                { this@resolveSource.emitError() }
            )
        } else {
            (source.cardRepository as CardRepository).cardsFlow()
                .collect(MappingCollector(this, 10))
        }
    } else {
        (source.preloginCardRepository as CardRepository).cardsFlow()
            .collect(StateMappingCollector(this, source, 29))
    }
}

package app.cardsync

import mobile.banking.domain.notebook.destinationcard.interactors.fetch.DestinationCardFetchUseCase
import app.destinationcard.MappingCollector
import mobile.banking.flow.StateMappingCollector
import app.prefs.keys.PreferenceKeys
import kotlinx.coroutines.flow.FlowCollector
import mobile.banking.util.AppHelper
import mobile.banking.util.AppUtils
import wallet.state.WalletState

suspend fun FlowCollector<Any?>.resolveSource(source: DestinationCardFetchUseCase) {
    // Logged-out users always read the prelogin card repository.
    if (AppUtils.isLoggedIn()) {
        // Once this token's cards are migrated, they are read directly, skipping the request runner and its error
        // path.
        if (!AppHelper.getPrefBooleanOrDefault(PreferenceKeys.destinationCardMigratedKey(WalletState.currentToken), false)) {
            // Forwards the card flow on success, emits a sync error otherwise.
            source.requestRunner(
                { forwardFlow(source, this@resolveSource) },
                { this@resolveSource.emitError() }
            )
        } else {
            source.cardRepository.fetchAllCards()
                .collect(MappingCollector(this, 10))
        }
    } else {
        source.preloginCardRepository.fetchAllCards()
            .collect(StateMappingCollector(this, source, 29))
    }
}

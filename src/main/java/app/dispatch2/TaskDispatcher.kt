package app.dispatch2

import app.card.flow2.SourceCardStore
import mobile.core.model.card.common.SourceCardResponseDomainModel

/**
 * Holds the two collaborators of a destination-card or IBAN step: [primary] (the cache or data
 * source the step reads) and [secondary] (the sorter or service provider it writes through).
 * Each caller casts them to the types its step needs.
 */
class TaskDispatcher(
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?
) {
    /** The third slot (app.cheque.flow.renlaDorInquiryFlow): the dispatcher its first check runs on; IO unless set. */
    @JvmField var tertiary: kotlin.coroutines.CoroutineContext = kotlinx.coroutines.Dispatchers.IO

    /** The source card store of ViewModelAction's card merge ([primary]). */
    private val cardStore: SourceCardStore get() = primary as SourceCardStore

    /** Publishes the customer's cached source cards again before the map is read. */
    suspend fun cacheAllRenveLor() = cardStore.syncCards()

    /** The cached source cards by card number. */
    suspend fun loadCardMap(): Map<*, *>? = cardStore.refreshCache()

    /** All cached source cards by card number (ViewModelAction.loadAllCards). */
    suspend fun loadCardMapByType(): Map<*, *>? = cardStore.refreshCache()

    /** Stores a new source card (numbered after the stored ones). */
    suspend fun cacheSourceCard(card: SourceCardResponseDomainModel?) = cardStore.saveCard(card)

    /** Stores a card that is already cached, over its row (insert or replace). */
    suspend fun insertSourceCard(card: SourceCardResponseDomainModel?) = cardStore.saveCard(card)

    /**
     * The login role (app.continuation3.loginRequest): the login goes out through the login
     * repository in [primary] (TransferRepository.login: the login web service, the server's
     * answer as it came); a refusal or a failed call stays an error result.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun sendLoginRequest(params: Map<String, Any?>, loader: client.ClientCallback): Any? =
        (primary as app.transfer2.TransferRepository).login(params as Map<String, String>, loader)
}

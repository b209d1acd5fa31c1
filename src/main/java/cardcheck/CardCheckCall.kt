package cardcheck

import app.errors.CardServiceMessage
import app.fetch.timeout.FetchWithTimeout
import conversion.AlertCacheStore
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The card check conversion.AlertCacheStore.checkCard runs before the card inquiry: the card number's zone check
 * (app.errors.CardServiceMessage over the store's validations) as a guarded step (FetchWithTimeout), so a
 * failure comes back as an ErrorResult and the check's result as a success. No card number checks as empty.
 */
class CardCheckCall(
    private val store: AlertCacheStore,
    private val cardNumber: String?,
    private val continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? =
        FetchWithTimeout { CardServiceMessage(store, cardNumber.orEmpty())() }.fetch()
}

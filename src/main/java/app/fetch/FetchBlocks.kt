package app.fetch

import app.mapper.ResponseMapper
import app.support.PreLoginRepository
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/*
 * The fetch blocks app.support.PreLoginRepository runs on its dispatcher (CoroutineUtils.runOn). The request source is
 * the repository's other slot, the one that does not hold the dispatcher: store for fetchSuspended/fetchSuspendedList
 * (payload is the dispatcher there), payload for fetchSuspendedAll (store is the dispatcher). The source is a suspend
 * function of the request's params.
 */

@Suppress("UNCHECKED_CAST")
private suspend fun fetchFrom(source: Any?, params: HashMap<String, Any?>?): Any? =
    (source as suspend (HashMap<String, Any?>?) -> Any?).invoke(params)

/** fetchSuspended's block: the reply of store's source for [params], mapped by [mapper]. */
class FetchRequestBlock(
    private val repository: PreLoginRepository,
    private val params: HashMap<String, Any?>?,
    private val mapper: ResponseMapper,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = mapper.map(fetchFrom(repository.store, params))
}

/** fetchSuspendedList's block: the reply of store's source for [params]. */
class FetchListBlock(
    private val repository: PreLoginRepository,
    private val params: HashMap<String, Any?>?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = fetchFrom(repository.store, params)
}

/** fetchSuspendedAll's block: the reply of payload's source for [params]. */
class FetchAllBlock(
    private val repository: PreLoginRepository,
    private val params: HashMap<String, Any?>?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = fetchFrom(repository.payload, params)
}

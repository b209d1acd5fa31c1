/*
 * Paging source for the reminder list, using 1-based integer page keys. Each load copies the base
 * request with the requested page number and calls the repository. It maps the response into items
 * and derives neighbour keys from the page number and the raw result count. Refresh keys are taken
 * from the page closest to the anchor.
 */
package velvatec

import androidx.paging.PagingSource
import androidx.paging.PagingState
import pelmeLia.PelmeLiaRepository
import cheque.reminder.api.PelmeLiaListRequestApiEntity as PelmeLiaListRequest
import listmapper.ChequeReminderListResponseApiMapper

class PelmeLiaPagingSource(
    val pelmeLiaApiDataSource: PelmeLiaRepository,
    val request: PelmeLiaListRequest,
    val pelmeLiaListResponseApiMapper: ChequeReminderListResponseApiMapper
) : PagingSource<Int, Any>() {

    override fun getRefreshKey(state: PagingState<Int, Any>): Int? {
        // With no anchor position, null is returned and paging restarts from the default key.
        val anchorPosition = state.anchorPosition ?: return null
        val closestPageToPosition = state.closestPageToPosition(anchorPosition)
        if (closestPageToPosition != null) {
            val nextKey = closestPageToPosition.nextKey
            if (nextKey != null) {
                // Example: if the closest page has nextKey 4, the refresh key is 3.
                return nextKey - 1
            }
        }
        // This is the same lookup again, used when the closest page has no nextKey; prevKey 2
        // gives 2 + 1 = 3.
        val closestPageToPosition2 = state.closestPageToPosition(anchorPosition)
        if (closestPageToPosition2 != null) {
            val prevKey = closestPageToPosition2.prevKey
            if (prevKey != null) {
                return prevKey + 1
            }
        }
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        try {
            // The first load has no key and starts at page 1.
            val page = params.key ?: 1
            val request = this.request
            // Only pageNumber changes; the base request's pageSize is carried over.
            val copy = request.copy(pageNumber = page, pageSize = request.pageSize)
            val response = pelmeLiaApiDataSource.listReminders(copy)
            // A null results list becomes empty, and null items are dropped.
            val data = pelmeLiaListResponseApiMapper.map(response).results?.filterNotNull() ?: emptyList()
            // Page 1 has no earlier page, so loading backward stops there.
            val prevKey = if (page == 1) null else page - 1
            val results = response?.results
            // A full page means another page may follow.
            val nextKey = results != null && results.size >= copy.pageSize
            return LoadResult.Page(
                data = data,
                prevKey = prevKey,
                nextKey = if (nextKey) page + 1 else null
            )
        } catch (e: Exception) {
            // Cancellation is rethrown so coroutine cancellation propagates; every other exception
            // becomes an Error result.
            if (e is kotlinx.coroutines.CancellationException) throw e
            return LoadResult.Error(e)
        }
    }
}

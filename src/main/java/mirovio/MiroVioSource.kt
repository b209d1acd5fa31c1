/*
 * Loads filtered satchel results page by page for the paging library. The filter request acts as a
 * template, and each load sets its page number and page size. Each load runs the fetch through
 * safeApiCall on the given dispatcher. A success becomes a page of items and a failure becomes an
 * error result. The participants from each successful response go to the callback.
 */
package mirovio

import mobile.banking.viewmodel.isSuccess
import androidx.paging.PagingSource
import androidx.paging.PagingState
import b4.DiskCacheFallback
import io.sentry.hints.h
import mobile.banking.viewmodel.CoroutineHelper
import mobile.banking.viewmodel.safeApiCall
import mobile.banking.viewmodel.CoroutineUtils
import mobile.banking.viewmodel.CoroutineUtils.Companion.getErrorEntity
import mobile.banking.viewmodel.dataOrNull
import mobile.core.model.common.ErrorResponseDomainEntity
import mobile.core.model.satchel.SatchelResultItemResponseDomainEntity
import kotlinx.coroutines.CoroutineDispatcher as t_2
import kotlinx.coroutines.CancellationException
import app.satchel.SatchelComponents
import satchel.domain.FilterSatchelRequest
import satchel.domain.FilterSatchelResponse
import satchel.domain.SatchelParticipantResponse

class MiroVioSource(
    internal val components: SatchelComponents,
    private val logger: DiskCacheFallback,
    private val hint: h,
    private val domainRequest: FilterSatchelRequest,
    private val dispatcher: t_2,
    private val onParticipantsExtracted: (List<SatchelParticipantResponse?>?) -> Unit,
) : PagingSource<Int, SatchelResultItemResponseDomainEntity>() {

    /**
     * Picks the page nearest the anchor and steps back from its next key, or forward from its
     * previous key; a nearest page with nextKey 4 gives 3. With no anchor position the result is
     * null.
     */
    override fun getRefreshKey(state: PagingState<Int, SatchelResultItemResponseDomainEntity>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
                ?: state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
        }
    }

    override suspend fun load(
        params: LoadParams<Int>
    ): LoadResult<Int, SatchelResultItemResponseDomainEntity> {
        return try {
            val currentPage = params.key ?: 1

            // Page size is fixed at 200, and the same number decides below whether another page
            // exists.
            val pageRequest = domainRequest.copy(pageNumber = currentPage, pageSize = 200)
            val result = safeApiCall<FilterSatchelResponse>(dispatcher) {
                SatchelPageFetcher(source = this, request = pageRequest).fetch()
            }

            if (isSuccess(result)) {
                val response = result.dataOrNull() as FilterSatchelResponse?
                val items = response?.satchels?.results ?: emptyList()

                // Runs on every successful load, before the page is returned, and receives null
                // when the response has no participants.
                onParticipantsExtracted(response?.participants)

                // A short page ends paging: page 3 with 150 items gives prevKey 2 and nextKey
                // null, while page 1 never has a previous key.
                LoadResult.Page(
                    data = items as List<SatchelResultItemResponseDomainEntity>,
                    prevKey = if (currentPage == 1) null else currentPage - 1,
                    nextKey = if (items.size < 200) null else currentPage + 1
                )
            } else {
                val errorEntity: ErrorResponseDomainEntity? = result.getErrorEntity()
                val errorMessage = errorEntity?.errorMessage ?: "خطای ناشناخته"
                LoadResult.Error(Throwable(errorMessage))
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so that coroutine cancellation reaches the caller instead
            // of becoming an error page.
            if (e is CancellationException) throw e
            e.message
            // A fixed network error text is returned, with the original exception kept as its
            // cause.
            LoadResult.Error(Throwable("خطای ناشناخته شبکه", e))
        }
    }
}

/*
 * Loads promissory inquiry entries from the API in pages for Paging 3, keyed by page number. The
 * pager calls load with a key (null on the first load) and turns each returned Page into list
 * items. When the data is refreshed, getRefreshKey picks the page to restart from. Transport and
 * HTTP failures become LoadResult.Error instead of escaping.
 */
package mobile.banking.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import java.io.IOException
import mobile.banking.rest.entity.PromissoryInquiryModel
import mobile.banking.rest.entity.PromissoryListRequestApiEntity
import mobile.banking.rest.service.apiService.PromissoryApiService
import mobile.banking.util.Log
import retrofit2.HttpException

/**
 * Pages are numbered from 1, and each page is fetched by sending its number and size in the request
 * body.
 */
class PromissoryPagingSource(
    private val apiService: PromissoryApiService,
    private val networkHeaders: Map<String, String>,
) : PagingSource<Int, PromissoryInquiryModel>() {
    override fun getRefreshKey(state: PagingState<Int, PromissoryInquiryModel>): Int? {
        val anchorPosition = state.anchorPosition ?: return null
        Log.d("refreshKey", "refresh key was called")
        // Finds the page that holds the anchor and recovers that page's own number from its
        // neighbours. If prevKey is 2, the result is 3. On page 1, prevKey is null, so a nextKey
        // of 2 gives 1.
        return state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1) ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, PromissoryInquiryModel> {
        return try {
            Log.d("loadSize", params.loadSize.toString())
            // A null key means the initial load, which starts at page 1.
            val currentPage = params.key ?: 1
            val response =
                apiService.getMyPromissoryInquiry(
                    networkHeaders,
                    PromissoryListRequestApiEntity(
                        currentPage,
                        // The pager's load size is its page size (initialLoadSize = pageSize).
                        params.loadSize,
                    ),
                )
            // An empty or missing list marks the last page
            val nextPage = if (response.promissoryList.isNullOrEmpty()) null else currentPage + 1
            // Page 1 gets no prevKey, so nothing is ever prepended above it. For example, a
            // non-empty page 3 yields prevKey 2 and nextKey 4.
            LoadResult.Page(
                data = response.promissoryList.orEmpty(),
                prevKey = if (currentPage == 1) null else currentPage - 1,
                nextKey = nextPage,
            )
        } catch (e: IOException) {
            LoadResult.Error(e)
        } catch (e: HttpException) {
            LoadResult.Error(e)
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine actually stops instead of reporting a
            // failed page. This check must run before the generic Error.
            if (e is kotlinx.coroutines.CancellationException) throw e
            LoadResult.Error(e)
        }
    }
}

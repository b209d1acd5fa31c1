/*
 * Feeds a Paging 3 list of promissory items from the inquiry endpoint, one numbered page per load
 * starting at 1. load sends the page number, the page size and fixed query parameters. It derives
 * the neighbouring keys from the page number and from whether the page came back full.
 * getRefreshKey recomputes a page near the scroll position after invalidation, and failures become
 * LoadResult.Error.
 */
package promissory

import retrofit2.HttpException
import androidx.paging.PagingSource
import androidx.paging.PagingState
import mobile.banking.rest.entity.MyPromissoryInquiryListResponseModel
import mobile.banking.rest.entity.PromissoryListRequestApiEntity
import mobile.banking.rest.service.apiService.PromissoryApiService
import java.io.IOException
import java.util.HashMap

class PromissoryPagingSource(val apiService: PromissoryApiService, val queryParams: HashMap<String, String>, val pageSize: Int) : PagingSource<Int, Any>() {
    /**
     * Both branches return the closest page's own number: page 3 has prevKey 2, which gives 3.
     * With no anchor the refresh starts at page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, Any>): Int? {
        val anchorPosition = state.anchorPosition ?: return null
        val prevKey = state.closestPageToPosition(anchorPosition)?.prevKey
        if (prevKey != null) {
            return prevKey + 1
        }
        val nextKey = state.closestPageToPosition(anchorPosition)?.nextKey
        if (nextKey != null) {
            return nextKey - 1
        }
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        params.loadSize.toString()
        val key = params.key
        try {
            val page = key ?: 1
            val myPromissoryInquiryRequest = PromissoryListRequestApiEntity(page, pageSize)
            val response: MyPromissoryInquiryListResponseModel = apiService.getMyPromissoryInquiry(queryParams, myPromissoryInquiryRequest)
            // With pageSize 20 and a server pageSize of 10, a page of 10 items counts as full, so
            // page + 1 is requested.
            val actualPageSize = if (pageSize > response.pageSize) response.pageSize else pageSize
            val promissoryList = response.promissoryList
            // A further page is expected only when this one came back full.
            val nextKey = if (promissoryList == null || promissoryList.isEmpty() || response.promissoryList.size < actualPageSize) null else page + 1
            // Page 1 has no previous key, so loading never goes back past the first page.
            return LoadResult.Page(response.promissoryList ?: emptyList(), if (page == 1) null else page - 1, nextKey)
        } catch (e: IOException) {
            return LoadResult.Error(e)
        } catch (e2: HttpException) {
            return LoadResult.Error(e2)
        } catch (e3: Exception) {
            // Cancellation is rethrown so the paging coroutine stops instead of reporting an
            // error.
            if (e3 is kotlinx.coroutines.CancellationException) throw e3
            return LoadResult.Error(e3)
        }
    }
}

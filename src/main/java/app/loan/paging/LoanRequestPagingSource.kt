package app.loan.paging

import app.webservice.WebServiceCall
import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.loan.mapper.LoanMapper
import app.loan.api.LoanListPageRequest
import mobile.banking.data.loan.api.abstraction.LoanWebService

class LoanRequestPagingSource(
    val loanService: WebServiceCall,
    val loanRequestListResponseApiMapper: LoanMapper,
) : PagingSource<Int, Any>() {

    // Key of the page to reload, derived from the page closest to the anchor position
    override fun getRefreshKey(state: PagingState<Int, Any>): Int? {
        // With a nextKey of 3 the anchored page is 2; if that page has no nextKey, prevKey 1 plus
        // 1 gives the same page 2.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
                ?: state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        // Default to page 1 if the key is null (first load)
        val page = params.key ?: 1

        return try {
            // 1. Request a page of 100 items
            val requestBody = LoanListPageRequest(
                pageNumber = page,
                pageSize = 100
            )

            // 2. Perform the network call
            val dataSource = loanService
            val response = (dataSource.webService as LoanWebService)
                .loanRequestList(dataSource.buildHeaders(), requestBody)

            // 3. Map the network response to the page items
            val loans = loanRequestListResponseApiMapper.toLoanRequestItems(response) ?: emptyList()

            // 4. Return the LoadResult Page
            LoadResult.Page(
                data = loans,
                prevKey = if (page == 1) null else page - 1,
                // A full page means there may be a next page
                nextKey = if (loans.size >= 100) page + 1 else null
            )
        } catch (exception: Exception) {
            if (exception is kotlinx.coroutines.CancellationException) throw exception
            // Any failure is reported as an error result
            LoadResult.Error(exception)
        }
    }
}

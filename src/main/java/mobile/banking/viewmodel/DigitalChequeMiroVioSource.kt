/*
 * Pages digital cheques from the satchel API for Paging, keyed by 1-based page number. Each load
 * sends the trace id held in the companion object and stores the one the server returns. Because
 * that field is shared, successive loads on any instance chain the same trace id.
 */
package mobile.banking.viewmodel

import androidx.paging.PagingSource
import androidx.paging.PagingState
import mobile.banking.rest.entity.chakad.DigitalChequeSatchelRequestEntity
import mobile.banking.rest.service.apiService.DigitalChequeSatchelApiService
import mobile.banking.rest.entity.chakad.DigitalChequeSatchelModel
import mobile.banking.util.ChakadUtil
import retrofit2.HttpException
import java.io.IOException

class DigitalChequeMiroVioSource constructor(
    private val satchelApiService: DigitalChequeSatchelApiService,
    private val headers: HashMap<String, String>
) : PagingSource<Int, DigitalChequeSatchelModel>() {

    /**
     * Takes the page nearest the anchor and rebuilds its key from a neighbour. For example,
     * prevKey 2 gives 3; on the first page prevKey is null, so nextKey 2 minus 1 gives 1.
     */
    override fun getRefreshKey(state: PagingState<Int, DigitalChequeSatchelModel>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1) ?: state.closestPageToPosition(
                anchorPosition
            )?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, DigitalChequeSatchelModel> {
        return try {
            val size = params.loadSize.toString()
            val position = params.key ?: 1
            val data = satchelApiService.getCheques(
                headers,
                DigitalChequeSatchelRequestEntity(
                    requestTraceId,
                    position,
                    50
                )
            )
            val list = data.chequeDetails?.map { ChakadUtil.convertSatchelNetworkModelToLocalModel(it) }
            requestTraceId = data.requestTraceId
            LoadResult.Page(
                list.orEmpty(),
                if (position == 1) null else position - 1,
                if (data.currentPage == data.totalPages) null else position + 1
            )
        } catch (e: IOException) {
            LoadResult.Error(e)
        } catch (e: HttpException) {
            LoadResult.Error(e)
        }
    }

    companion object {

        @JvmField
        var requestTraceId: String? = null
    }
}

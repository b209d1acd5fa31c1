/*
 * Builds the paged promissory list and feeds it to the fragment's collector, running as a suspend
 * block. Each page set comes from a fresh PromissoryPagingSource built from the view model's
 * repository and loads on the repository's ioDispatcher. The flow is cached in viewModelScope so
 * loaded pages survive re-collection, and collectLatest drops work on an older page set as soon as
 * a newer one arrives.
 */
package mobile.banking.fragment

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import promissory.PromissoryPagingSource

class RegisterPromissoryListPagingCoroutine(
    val fragment: RegisterPromissoryListFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.viewModel
        val repository = viewModel.repository
        val pageSize = viewModel.pageSize
        // Setting initialLoadSize equal to pageSize makes the first load a single page instead of
        // the default three.
        val pager = Pager(
            config = PagingConfig(
                pageSize = pageSize,
                enablePlaceholders = false,
                initialLoadSize = pageSize
            ),
            pagingSourceFactory = { PromissoryPagingSource(repository.promissoryApiService!!, repository.buildHeaders(), pageSize) }
        )
        val flow = pager.flow
        val secondaryService = repository.ioDispatcher!!
        val cachedFlow = flow.flowOn(secondaryService).cachedIn(viewModel.viewModelScope)

        cachedFlow.collectLatest(
            RegisterPromissoryListPagingCollector(fragment)
        )
    }

}

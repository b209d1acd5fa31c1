/*
 * Loads the paged list of digital cheque satchels for the list fragment. It builds a Pager over
 * the view model's config store and hands each PagingData to a MiroVioCollector for the fragment.
 */
package mobile.banking.fragment

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import mobile.banking.viewmodel.DigitalChequeSatchelViewModel

class SatchelListLoadCoroutine(private val fragment: DigitalChequeSatchelListFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel: DigitalChequeSatchelViewModel = fragment.viewModel
        val configStore = viewModel.configStore
        // Pages hold 50 items, and the first load and the prefetch distance are also 50.
        // Placeholders are off, so rows that are not loaded are not counted.
        val flow = Pager(
            config = PagingConfig(
                pageSize = 50,
                prefetchDistance = 50,
                enablePlaceholders = false,
                initialLoadSize = 50,
            ),
            pagingSourceFactory = configStore::getDigitalChequeSatchelList,
        ).flow
        // Paging work runs on IO, and cachedIn keeps the loaded pages in the view model's scope.
        // collectLatest cancels the handling of an older PagingData when a new one arrives, so
        // this call suspends until the calling coroutine is cancelled.
        flow.flowOn(Dispatchers.IO).cachedIn(viewModel.viewModelScope).collectLatest(MiroVioCollector(fragment))
    }
}

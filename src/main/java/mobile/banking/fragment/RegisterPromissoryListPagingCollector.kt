package mobile.banking.fragment

import androidx.paging.PagingData
import androidx.paging.PagingDataAdapter

/**
 * Submits each emitted page of data to the fragment's list adapter.
 */
class RegisterPromissoryListPagingCollector(
        @JvmField val fragment: RegisterPromissoryListFragment
) : suspend (PagingData<Any>) -> Unit
{
    // The cast is unchecked; an adapter of another type would fail here at runtime.
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(pagingData: PagingData<Any>) {
        val adapter = fragment.adapter as PagingDataAdapter<Any, *>
        // Suspends while the adapter consumes this page stream.
        adapter.submitData(pagingData)
    }
}

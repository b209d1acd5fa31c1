/*
 * Suspending helper that passes a PagingData stream to the fragment's listAdapter; it must be
 * called from a coroutine.
 */
package mobile.banking.fragment

import androidx.paging.PagingData

suspend fun DigitalChequeSatchelListFragment.submitSatchelListData(pagingData: PagingData<Any>) {
    listAdapter.submitData(pagingData)
}

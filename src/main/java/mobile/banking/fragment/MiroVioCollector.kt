package mobile.banking.fragment

import androidx.paging.PagingData
import mobile.banking.rest.entity.chakad.DigitalChequeSatchelModel

/**
 * Collector of the digital-cheque satchel pager (SatchelListLoadCoroutine): each new paging data
 * goes to the list fragment's adapter.
 */
class MiroVioCollector(
    private val fragment: DigitalChequeSatchelListFragment
) : suspend (PagingData<DigitalChequeSatchelModel>) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(pagingData: PagingData<DigitalChequeSatchelModel>) {
        fragment.listAdapter.submitData(pagingData as PagingData<Any>)
    }
}

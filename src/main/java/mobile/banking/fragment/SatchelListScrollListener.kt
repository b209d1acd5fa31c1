/*
 * Calls retry on the list adapter whenever the scroll state changes while the list cannot scroll
 * further down, that is, at its bottom.
 */
package mobile.banking.fragment

import androidx.recyclerview.widget.RecyclerView

class SatchelListScrollListener(val fragment: DigitalChequeSatchelListFragment):RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (!recyclerView.canScrollVertically(+1))
            fragment.listAdapter.retry()
    }
}

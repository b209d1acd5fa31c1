/*
 * Calls the adapter's retry whenever the scroll state changes while the list cannot scroll further
 * down. canScrollVertically(1) returning false means nothing lies below, and nothing happens while
 * the progress bar is visible.
 */
package mobile.banking.fragment

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class RegisterPromissoryListScrollListener(
    private val fragment: RegisterPromissoryListFragment,
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(
        recyclerView: RecyclerView,
        newState: Int
    ) {
        super.onScrollStateChanged(recyclerView, newState)
        if (!recyclerView.canScrollVertically(1)) {
            val visibility = fragment.binding.progressBar.visibility
            if (visibility != View.VISIBLE) {
                fragment.adapter.retry()
            }
        }
    }
}

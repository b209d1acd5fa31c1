package mobile.banking.view

import android.content.Context
import android.util.AttributeSet
import android.widget.AbsListView
import android.widget.HeaderViewListAdapter
import android.widget.ListAdapter
import android.widget.ListView

/**
 * A list whose section rows stay pinned at its top while it scrolls. ObservableScrollListener
 * forwards scroll calls to scrollListener; UiTaskRunnable case 14 refreshes the pinned section
 * after the data changes.
 */
open class PinnedSectionListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ListView(context, attrs) {

    /** The listener set by the list's user, which gets each scroll call. */
    @JvmField
    var scrollListener: AbsListView.OnScrollListener? = null

    /** Redraws the visible rows, and with them the pinned section. */
    fun refreshPinnedSection() {
        invalidateViews()
    }

    companion object {
        /** The adapter whose rows the list pins: the wrapped one when header views wrap it. */
        @JvmStatic
        fun checkPinnedAdapter(adapter: ListAdapter?): ListAdapter? =
            if (adapter is HeaderViewListAdapter) adapter.wrappedAdapter else adapter
    }
}

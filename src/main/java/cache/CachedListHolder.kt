package cache

import app.error.model.ApiSuccess
import app.error.model.SealedMarker

/**
 * Keeps the last fetched list (ScopedFlowCollector type 1) so a later collection can reuse it.
 * Written from that caller.
 */
class CachedListHolder {
    var cachedItems: List<*>? = null

    companion object {
        /**
         * The list handed on as a success. How [params] and [options] narrow it is told nowhere in
         * the tree, so the list is handed on whole.
         */
        @JvmStatic
        fun prepare(holder: CachedListHolder, items: List<*>?, params: String?, options: Any?): SealedMarker =
            ApiSuccess(items)
    }
}

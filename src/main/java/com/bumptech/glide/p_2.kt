package com.bumptech.glide

/**
 * A request that hands itself to its listener c when run (UiTaskRunnable case 1 calls c.d(this)).
 */
class p_2(@JvmField val c: Listener) {

    /** Receives the request. */
    fun interface Listener {
        fun d(request: p_2)
    }
}

package app.holders

import java.util.Random

/**
 * A per-thread value made on each thread's first [get] (app.random.RandomHolder's holder, kind 1:
 * each thread gets its own generator). The kind is the merged holder class's case number.
 */
class LazyHolder(@JvmField val kind: Int) : ThreadLocal<Any?>() {
    override fun initialValue(): Any? = Random()
}

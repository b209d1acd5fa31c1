package app.holders

import java.util.Random

/**
 * Written from its caller (app.random.RandomHolder: `LazyHolder(1).get()` is the generator its draws come from): a
 * thread-local holder whose [kind] says what each thread gets first; kind 1 is a thread's own java.util.Random.
 */
class LazyHolder(private val kind: Int) : ThreadLocal<Any?>() {

    override fun initialValue(): Any? = when (kind) {
        1 -> Random()
        else -> null
    }
}

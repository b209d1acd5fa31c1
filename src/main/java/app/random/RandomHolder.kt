/*
 * Supplies getRandom by casting the value held in a LazyHolder.
 */
package app.random

import app.holders.LazyHolder
import java.util.Random

class RandomHolder : RandomProvider() {
    @JvmField
    val holder = LazyHolder(1)

    override fun getRandom(): Random {
        return holder.get() as Random
    }
}

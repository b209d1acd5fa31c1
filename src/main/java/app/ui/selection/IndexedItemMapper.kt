/*
 * Turns a receiver and a list into a one-argument function chosen by selector. Every selector
 * except 1 reads the argument as a Number index, fetches that element and returns what the
 * receiver gives back for it. Selector 1 ignores its argument and releases a cache editor.
 */
package app.ui.selection

import androidx.compose.runtime.snapshots.SnapshotStateList
import app.cache.CacheEditor
import app.cache.DiskCache
import app.compose.serial.ModalSheetLambda
import app.navigation.content.ActionDispatcher
import mobile.banking.util.LambdaDispatcher

class IndexedItemMapper(
    val selector: Int,
    val receiver: Any?,
    val list: Any?
) : (Any?) -> Any? {
    override fun invoke(obj: Any?): Any? {
        when (selector) {
            0 -> {
                val index = (obj as Number).toInt()
                return (receiver as (Any?) -> Any?).invoke((list as ArrayList<*>)[index])
            }
            1 -> {
                // Called with an IOException; releases the editor under the cache's lock.
                val d = receiver as DiskCache
                val q = list as CacheEditor
                // Locking on the DiskCache instance makes the release wait for any other block
                // synchronized on the same cache.
                synchronized(d) {
                    q.release()
                }
                return Unit
            }
            2 -> {
                val index = (obj as Number).toInt()
                return (receiver as (Any?) -> Any?).invoke((list as List<*>)[index])
            }
            3 -> {
                val index = (obj as Number).toInt()
                return (receiver as LambdaDispatcher).invoke((list as SnapshotStateList<*>)[index])
            }
            4 -> {
                val index = (obj as Number).toInt()
                return (receiver as (Any?) -> Any?).invoke((list as List<*>)[index])
            }
            else -> {
                val index = (obj as Number).toInt()
                // The element is asserted non-null with !!, so a null entry throws here instead of
                // reaching the ActionDispatcher.
                return (receiver as ActionDispatcher).invoke((list as List<*>)[index]!!)
            }
        }
    }

}

/*
 * Abstract named resource whose toString is its name; subclasses supply their size in bytes.
 */
package app.download

import mobile.banking.activity.BaseListActivity

abstract class NamedResource(val name: String, val pinned: Boolean) {
    var owner: BaseListActivity? = null
    var lastAccessed: Long = -1

    abstract fun sizeInBytes(): Long

    final override fun toString() = name
}

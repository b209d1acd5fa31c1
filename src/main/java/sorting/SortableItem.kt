package sorting

/**
 * Written from its caller (app.deposit.SortComparator kind 28): an item that lists order by its
 * [rank], the lower rank first.
 */
interface SortableItem {
    val rank: Int
}

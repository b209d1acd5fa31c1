package keys

import mobile.core.model.cheque.reminder.PelmeLiaResponseDomainItem

/**
 * Written from its caller (the cheque reminder list, kind 18): the list key of a row, the
 * reminder's id (the id the list's delete and cache updates go by), or the row's hash when the
 * server sent none (a key must be a value the list can save).
 */
class ItemKeyLambda(private val kind: Int) : (Any) -> Any {
    override fun invoke(item: Any): Any = (item as PelmeLiaResponseDomainItem).id ?: item.hashCode()
}

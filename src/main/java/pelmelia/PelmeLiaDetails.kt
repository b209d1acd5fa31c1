/*
 * Pairs a reminder with an optional times list and compares instances by both values, so null
 * times equals only null.
 */
package pelmelia

import mobile.core.model.cheque.reminder.PelmeLiaResponseDomainItem

class PelmeLiaDetails(
    val reminder: PelmeLiaResponseDomainItem,
    times: List<*>?,
) {
    val times: List<*>? = times

    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            other !is PelmeLiaDetails -> return false
            this.reminder != other.reminder -> return false
            this.times != other.times -> return false
        }
        return true
    }

    override fun hashCode(): Int {
        // For example, a null times list contributes 0, leaving 31 times the reminder's hash.
        return 31 * reminder.hashCode() + (times?.hashCode() ?: 0)
    }

    override fun toString(): String {
        // The printed name differs from the class name, so logs show
        // PelmeLiaDetailsResponseDomainEntity.
        return "PelmeLiaDetailsResponseDomainEntity(reminder=$reminder, times=$times)"
    }
}

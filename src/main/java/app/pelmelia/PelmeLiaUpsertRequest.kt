/*
 * Carries an entry's fields as nullable values, so any of them may be left null; equality and copy
 * come from the data class.
 */
package app.pelmelia

import mobile.core.model.cheque.reminder.PelmeLiaType
import mobile.core.model.general.BankModelResponseDomainItem

data class PelmeLiaUpsertRequestDomainEntity(
    val id: Long?,
    val pelmeLiaType: PelmeLiaType?,
    val amount: String?,
    val belnotixId: String?,
    val bank: BankModelResponseDomainItem?,
    val collectionDate: String?,
    val opponentName: String?,
    val description: String?,
    val times: List<*>?,
)

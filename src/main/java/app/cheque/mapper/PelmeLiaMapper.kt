/*
 * Converts one cheque reminder item from the API model into the domain model. Most fields are
 * copied directly, and a few are derived: the pay or receive type, the amount as a string, a bank
 * object built from the code and name, and a formatted collection date.
 */
package app.cheque.mapper

import app.network.errormapping.PersianDateUtils
import cheque.reminder.PelmeLiaResponseApiItem
import mobile.core.model.cheque.reminder.PelmeLiaResponseDomainItem
import mobile.core.model.cheque.reminder.PelmeLiaType
import mobile.core.model.general.BankModelResponseDomainItem

fun toDomainItem(dataEntity: PelmeLiaResponseApiItem): PelmeLiaResponseDomainItem {
    return PelmeLiaResponseDomainItem(
        id = dataEntity.id,
        nationalId = dataEntity.nationalId,
        scheduleId = dataEntity.scheduleId,
        // only an explicit true counts as a cheque to receive
        pelmeLiaType = if (dataEntity.incoming == true) PelmeLiaType.Receive else PelmeLiaType.Pay,
        amount = dataEntity.amount?.toLong()?.toString(),
        belnotixId = dataEntity.belnotixId,
        bank = BankModelResponseDomainItem(
            code = dataEntity.bankCode, name = dataEntity.bankName
        ),
        collectionDate = dataEntity.collectionDate?.let {
            // A null collection date stays null rather than being formatted, and the formatter's
            // other arguments are fixed for every item.
            PersianDateUtils.formatDateTime(12, it, false)
        },
        opponentName = dataEntity.opponentName,
        description = dataEntity.description,
    )
}

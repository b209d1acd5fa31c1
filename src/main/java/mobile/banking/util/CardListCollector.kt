/*
 * Copies each card from a keyed map walk into a new EncryptedRecord2 and appends it to the
 * caller's list, which this collector adds to but never clears. A missing order becomes 0, and
 * isLocked is true only when forCustomer is exactly true, so both null and false give false.
 */
package mobile.banking.util

import mobile.banking.entity.EncryptedRecord2
import mobile.core.model.card.common.SourceCardResponseDomainModel
import java.util.function.BiConsumer

class CardListCollector(private val collected: ArrayList<EncryptedRecord2>) : BiConsumer<String, SourceCardResponseDomainModel> {
    override fun accept(key: String, domainModel: SourceCardResponseDomainModel) {
        val wtf = EncryptedRecord2()
        wtf.accountNumber = domainModel.cardNumber
        wtf.bankCode = domainModel.maskedCardNumber
        wtf.sequence = domainModel.order ?: 0
        wtf.branch = domainModel.expireDate
        wtf.cardNumber = domainModel.holderName
        wtf.isLocked = domainModel.forCustomer == true
        this@CardListCollector.collected.add(wtf)
    }
}

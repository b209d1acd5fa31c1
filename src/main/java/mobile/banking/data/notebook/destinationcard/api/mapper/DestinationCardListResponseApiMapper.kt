/*
 * Builds destination card domain entities from API entities. The card number is converted to
 * English digits and stripped to digits only, and the card name has forbidden characters replaced.
 * The bank model is looked up from the cleaned number. The reverse mapping returns null.
 */
package mobile.banking.data.notebook.destinationcard.api.mapper

import destinationcard.DestinationCardApiEntity
import mobile.core.model.notebook.DestinationCardDomainEntity
import mobile.banking.data.util.EntityMapper
import mobile.banking.extension.onlyDigits
import mobile.banking.util.BankingUtils
import mobile.banking.util.PersianUtil

class DestinationCardListResponseApiMapper :
    EntityMapper<DestinationCardApiEntity, DestinationCardDomainEntity> {

    override fun mapFromEntity(entity: DestinationCardApiEntity): DestinationCardDomainEntity {
        // Converting first means the bank lookup and the stored number both use a plain run of
        // digits, whatever digits or separators the API sent.
        val cardNumber = PersianUtil.convertToEnglishNumber(entity.cardNumber).onlyDigits()
        val mbsUniqueId = entity.mbsUniqueId
        val cardName = PersianUtil.replaceForbidenCharacters(entity.cardName)
        val bankModel = BankingUtils.getBankBinModel(cardNumber.orEmpty())
        // isSource may be null, and comparing with true turns null into false.
        val isSource = entity.isSource == true

        // order is left null because the API entity supplies none.
        return DestinationCardDomainEntity(
            mbsId = mbsUniqueId,
            order = null,
            cardNumber = cardNumber,
            cardName = cardName,
            isSourceCard = isSource,
            bankBinModel = bankModel!!
        )
    }

    override fun mapToEntity(domainEntity: DestinationCardDomainEntity): DestinationCardApiEntity? {
        return null
    }
}

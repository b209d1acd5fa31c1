package mobile.banking.data.transfer.card.api.mappers.common

import mobile.banking.data.common.session.DomainSessionData
import app.otp.api.ZaltanoOtpRequestApiEntity as ShaparakOtpRequestApiEntity
import mobile.core.model.transfer.card.common.ZaltanoOtpRequestDomainEntity as ShaparakOtpRequestDomainEntity
import mobile.banking.data.util.EntityMapper
import mobile.banking.util.PersianUtil

/**
 * Request-only mapper; mapFromEntity always returns null.
 */
class ZaltanoOtpRequestApiMapper :
    EntityMapper<ShaparakOtpRequestApiEntity, ShaparakOtpRequestDomainEntity> {

    /**
     * Both card numbers are converted to English digits. The masked number is read from the
     * session's source cards, so its result depends on session state at call time: no card index,
     * no loaded cards, or no matching hub index all give a null maskedCardNumber.
     */
    override fun mapToEntity(
        domainEntity: ShaparakOtpRequestDomainEntity
    ): ShaparakOtpRequestApiEntity = ShaparakOtpRequestApiEntity(
        amount = domainEntity.amount,
        sourcePAN = PersianUtil.convertToEnglishNumber(domainEntity.sourcePAN),
        cardIndex = domainEntity.cardIndex,
        destinationPAN = PersianUtil.convertToEnglishNumber(domainEntity.destinationPAN),
        transactionType = domainEntity.transactionType?.name,
        // Masked number of the session source card whose Zaltano hub index matches
        maskedCardNumber = if (domainEntity.cardIndex != null)
            DomainSessionData.renveLor
                ?.values
                ?.find { it?.zaltanoHubCardIndex == domainEntity.cardIndex }
                ?.maskedCardNumber
        else null,
        approvalCode = domainEntity.approvalCode
    )

    override fun mapFromEntity(
        entity: ShaparakOtpRequestApiEntity
    ): ShaparakOtpRequestDomainEntity? = null
}

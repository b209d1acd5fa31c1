package mobile.banking.data.card.common.api.mapper

import mobile.core.model.card.common.enums.CardType as CardAccountType
import mobile.core.model.card.common.enums.Pin2State as CardBrand
import mobile.core.model.card.common.enums.Pin1Type as CardCategory
import mobile.core.model.card.common.enums.Pin2Type as CardCategory2
import mobile.core.model.card.common.enums.CardTypeState as CardFeatureType
import account.status.OfferStatus
import app.zaltano.ZaltanoSourceCardResponseApiEntity
import app.zaltano.ZaltanoSourceCardResponseApiModel
import card.domain.SourceCardResponseDomainEntity
import mobile.core.model.card.common.enums.CreditCardType
import mobile.banking.data.util.DateUtil
import mobile.banking.data.util.EntityMapper
import mobile.banking.util.StringUtils
import mobile.banking.viewmodel.FocusUtils
import mobile.core.model.card.common.SourceCardResponseDomainModel
import mobile.core.model.card.issue.SourceCardPhysicalState

class ZaltanoHubSourceCardResponseApiMapper :
    EntityMapper<ZaltanoSourceCardResponseApiEntity, SourceCardResponseDomainEntity> {

    /**
     * Cards are keyed by their normalized card number, so a repeated number keeps only the last
     * card. Codes with no matching enum value become null.
     */
    override fun mapFromEntity(entity: ZaltanoSourceCardResponseApiEntity): SourceCardResponseDomainEntity? {
        // Positional, in the primary constructor's order (date, clientRequestId, cardList).
        return SourceCardResponseDomainEntity(
            entity.timestamp?.let { DateUtil.convertLongTimestampToPersianFormattedStringDate(it) },
            entity.clientRequestId,
            entity.cardList?.associateBy(
                { FocusUtils.normalizeNumber(it.cardNumber) },
                { toDomainModel(it) }
            )?.toMutableMap()
        )
    }

    private fun toDomainModel(card: ZaltanoSourceCardResponseApiModel) = SourceCardResponseDomainModel(
        cardNumber = FocusUtils.normalizeNumber(card.cardNumber),
        holderName = card.holderName,
        holderNumber = card.holderNumber,
        issuer = card.issuer,
        relatedDeposit = card.relatedDeposit,
        outerValue = card.outerValue,
        mainChainedDepositNumber = card.mainChainedDepositNumber,
        otherChainedDepositNumber = card.otherChainedDepositNumber,
        hasThirdPassword = card.hasThirdPassword,
        thirdPasswordExpireDate = card.thirdPasswordExpireDate,
        creditCardType = CreditCardType.values().firstOrNull { it.code == card.creditCardType },
        pin2State = CardBrand.values().firstOrNull { it.code == card.pin2StateCode },
        pin2StateDescription = card.pin2StateDescription,
        pin1Type = CardCategory.values().firstOrNull { it.code == card.pin1TypeCode },
        pin1TypeDescription = card.pin1TypeDescription,
        pin2Type = CardCategory2.values().firstOrNull { it.code == card.pin2TypeCode },
        pin2TypeDescription = card.pin2TypeDescription,
        cardType = CardAccountType.values().firstOrNull { it.code == card.cardTypeCode },
        cardTypeDescription = card.cardTypeDescription,
        cardTypeState = CardFeatureType.values().firstOrNull { it.code == card.cardTypeStateCode },
        cardTypeStateDescription = card.cardTypeStateDescription,
        mbsNoteBookUniqueId = card.mbsNoteBookUniqueId,
        isDefaultCard = card.isDefaultCard,
        isFavorite = card.isFavorite,
        isSourceCard = card.isSourceCard,
        maskedCardNumber = card.maskedCardNumber,
        zaltanoHubMobileNumber = card.zaltanoHubMobileNumber,
        zaltanoHubCardIndex = card.zaltanoHubCardIndex,
        existInNoteBook = card.existInNoteBook,
        forCustomer = card.forCustomer,
        isSynced = card.isSynced,
        expireDate = card.expireDate,
        zaltanoCardIndexExpireDate = card.zaltanoCardIndexExpireDate,
        cardState = OfferStatus.values().firstOrNull { it.value == card.cardState },
        cardStateDescription = card.cardStateDescription,
        // A card number that fails the validity check gets Undefined whatever code was sent.
        physicalCardState = if (!StringUtils.isValidCardNumber(card.cardNumber)) {
            SourceCardPhysicalState.Undefined
        } else {
            when (card.physicalCardState) {
                SourceCardPhysicalState.IssuedLogical.code -> SourceCardPhysicalState.IssuedLogical
                SourceCardPhysicalState.Print.code -> SourceCardPhysicalState.Print
                SourceCardPhysicalState.Delivered.code -> SourceCardPhysicalState.Delivered
                SourceCardPhysicalState.Injured.code -> SourceCardPhysicalState.Injured
                SourceCardPhysicalState.Expired.code -> SourceCardPhysicalState.Expired
                SourceCardPhysicalState.Lost.code -> SourceCardPhysicalState.Lost
                SourceCardPhysicalState.Robbed.code -> SourceCardPhysicalState.Robbed
                SourceCardPhysicalState.Deactivated.code -> SourceCardPhysicalState.Deactivated
                else -> SourceCardPhysicalState.Undefined
            }
        },
        physicalCardStateDescription = card.physicalCardStateDescription,
    )

    /**
     * Response-only mapper: mapping back to the API entity always returns null.
     */
    override fun mapToEntity(domainEntity: SourceCardResponseDomainEntity): ZaltanoSourceCardResponseApiEntity? = null
}

/*
 * Converts cached source-card records into domain card models and back, either one at a time or as
 * lists. The list methods hand each element to the single-item methods, so a null list gives null
 * and a null element stays in place. Each record written to the cache is stamped with the
 * session's customer number.
 */
package mobile.banking.data.card.common.cache.mapper

import app.cache.SourceCardCacheEntity
import mobile.core.model.card.common.SourceCardResponseDomainModel
import mobile.banking.data.util.EntityMapper
import mobile.banking.session.SessionState

class SourceCardCacheMapper :
    EntityMapper<SourceCardCacheEntity?, SourceCardResponseDomainModel?> {


    override fun mapFromEntity(entity: SourceCardCacheEntity?): SourceCardResponseDomainModel? {
        // A null entity maps to null, and a stored null visibility is read as visible.
        return entity?.let {
            SourceCardResponseDomainModel(
                cardNumber = it.cardNumber,
                holderName = it.holderName,
                order = it.order,
                expireDate = it.expireDate,
                isSynced = it.isSynced,
                needToDeleted = it.needToDeleted,
                isVisible = it.isVisible ?: true
            )
        }
    }

    override fun mapToEntity(domainEntity: SourceCardResponseDomainModel?): SourceCardCacheEntity? {
        return domainEntity?.let {
            // A domain model without a card number maps to null, because the cache id is built
            // from it. For example, card "1234" for customer "99" gets the id "123499".
            domainEntity.cardNumber?.let { cardNumber ->
                SourceCardCacheEntity(
                    id = "${cardNumber}${SessionState.customerNumber}",
                    cardNumber = cardNumber,
                    customerNumber = SessionState.customerNumber!!,
                    order = domainEntity.order,
                    expireDate = domainEntity.expireDate,
                    holderName = domainEntity.holderName,
                    isSynced = domainEntity.isSynced,
                    needToDeleted = domainEntity.needToDeleted,
                    isVisible = domainEntity.isVisible
                )
            }
        }
    }

    fun mapFromEntity(entity: List<SourceCardCacheEntity>?): List<SourceCardResponseDomainModel?>? {
        return entity?.map { mapFromEntity(it) }
    }

    fun mapToEntity(domainEntity: List<SourceCardResponseDomainModel>?): List<SourceCardCacheEntity?>? {
        return domainEntity?.map { mapToEntity(it) }
    }
}

package app.card.mapper2

import app.cache.SourceCardCacheEntity
import mobile.banking.session.SessionState
import mobile.core.model.card.common.SourceCardResponseDomainModel

object CardResponseMapper {

    fun toDomainModels(sourceCardCacheEntity: List<SourceCardCacheEntity?>?): ArrayList<SourceCardResponseDomainModel?>? {
        // A null input list gives null; otherwise the result keeps the input's size and order,
        // presized to avoid regrowth.
        return sourceCardCacheEntity?.mapTo(ArrayList(sourceCardCacheEntity.size)) { model ->
            if (model != null) {
                // The domain holderName is filled from the cached holderName, and toDataModel
                // maps it back the same way.
                SourceCardResponseDomainModel(
                    cardNumber = model.cardNumber,
                    order = model.order,
                    expireDate = model.expireDate,
                    holderName = model.holderName,
                    isSynced = model.isSynced,
                    needToDeleted = model.needToDeleted,
                    // a missing visibility flag counts as visible
                    isVisible = model.isVisible != false,
                )
            } else {
                null
            }
        }
    }

    fun toDataModel(sourceCardResponseDomainModel: SourceCardResponseDomainModel?): SourceCardCacheEntity? {
        // Returns null when the model or its card number is null, so no entity is built without a
        // card number.
        return sourceCardResponseDomainModel?.cardNumber?.let {
            // The first argument joins card number and customer number, e.g. card "1234" and
            // customer "99" give "123499", so one card under two customers yields two values.
            SourceCardCacheEntity(
                it + SessionState.customerNumber,
                cardNumber = it,
                customerNumber = SessionState.customerNumber,
                order = sourceCardResponseDomainModel.order,
                expireDate = sourceCardResponseDomainModel.expireDate,
                holderName = sourceCardResponseDomainModel.holderName,
                isSynced = sourceCardResponseDomainModel.isSynced,
                needToDeleted = sourceCardResponseDomainModel.needToDeleted,
                isVisible = sourceCardResponseDomainModel.isVisible
            )
        }
    }
}

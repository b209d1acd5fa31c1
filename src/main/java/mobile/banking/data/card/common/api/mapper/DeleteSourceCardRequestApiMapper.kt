package mobile.banking.data.card.common.api.mapper

import app.zaltano.DeleteCardRequest
import mobile.banking.data.util.EntityMapper

class DeleteSourceCardRequestApiMapper : EntityMapper<DeleteCardRequest, Long?> {
    /**
     * The card index becomes the delete request's body; a null index is passed on unchanged.
     */
    override fun mapToEntity(domainEntity: Long?): DeleteCardRequest =
        DeleteCardRequest(cardIndex = domainEntity)

    /**
     * Request-only mapper: the reverse direction always returns null.
     */
    override fun mapFromEntity(entity: DeleteCardRequest): Long? = null
}

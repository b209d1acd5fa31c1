package mapper

import mobile.banking.data.card.zaltano.model.ZaltanoEditSourceCardRequestDomainEntity
import zaltano.entity.ZaltanoEditSourceCardRequestApiEntity

/**
 * Turns CardRepository's edit request into the body ZaltanoWebService sends: the card's id and
 * its new name; card number and expiry date are not sent.
 */
class ShaparakEditSourceCardRequestApiMapper {
    fun map(request: ZaltanoEditSourceCardRequestDomainEntity): ZaltanoEditSourceCardRequestApiEntity =
        ZaltanoEditSourceCardRequestApiEntity(id = request.id, dataName = request.cardName)
}

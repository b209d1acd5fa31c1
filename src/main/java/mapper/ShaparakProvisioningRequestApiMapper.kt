package mapper

import mobile.banking.data.card.zaltano.model.ZaltanoProvisioningRequestDomainEntity
import zaltano.entity.ZaltanoProvisioningRequestApiEntity

/**
 * Turns CardRepository's provisioning request into the body ZaltanoWebService sends.
 */
class ShaparakProvisioningRequestApiMapper {
    fun map(request: ZaltanoProvisioningRequestDomainEntity): ZaltanoProvisioningRequestApiEntity =
        ZaltanoProvisioningRequestApiEntity(keyId = request.keyId, transactionId = request.transactionId)
}

package mapper

import mobile.banking.data.card.zaltano.model.ZaltanoProvisioningResponseDomainEntity
import zaltano.entity.ZaltanoProvisioningResponseApiEntity

/**
 * Turns the provisioning reply into CardRepository's domain entity, field by field.
 */
class ShaparakProvisioningResponseApiMapper {
    fun map(response: ZaltanoProvisioningResponseApiEntity): ZaltanoProvisioningResponseDomainEntity =
        ZaltanoProvisioningResponseDomainEntity(
            transactionId = response.transactionId,
            keyData = response.keyData,
            keySpec = response.keySpec,
            status = response.status,
        )
}

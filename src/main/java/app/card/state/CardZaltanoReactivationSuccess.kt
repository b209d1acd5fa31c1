package app.card.state

import mobile.banking.data.card.zaltano.model.ZaltanoProvisioningResponseDomainEntity

/**
 * Success state of [CardEnrollmentState] for the zaltano reactivation step.
 *
 * @property zaltanoProvisioningResponseDomainEntity object of [ZaltanoProvisioningResponseDomainEntity]
 *
 */
data class CardZaltanoReactivationSuccess(
    val zaltanoProvisioningResponseDomainEntity: ZaltanoProvisioningResponseDomainEntity
) : CardEnrollmentState()

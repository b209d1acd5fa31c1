package app.card.state

import mobile.banking.data.card.zaltano.model.ZaltanoProvisioningResponseDomainEntity

/**
 * Success state of [CardEnrollmentResult] for the zaltano reactivation step.
 *
 * @property zaltanoProvisioningResponseDomainEntity object of [ZaltanoProvisioningResponseDomainEntity]
 *
 */
data class CardZaltanoReactivationResult(
    val zaltanoProvisioningResponseDomainEntity: ZaltanoProvisioningResponseDomainEntity
) : CardEnrollmentResult() {

    // Printed under the same name as the [CardEnrollmentState] counterpart
    override fun toString(): String {
        // Printed under the zaltano reactivation state's name, so states and results share one
        // label.
        return "CardZaltanoReactivationSuccess(zaltanoProvisioningResponseDomainEntity=" +
            zaltanoProvisioningResponseDomainEntity + ")"
    }
}

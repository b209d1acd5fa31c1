package app.card.state

import mobile.banking.data.card.zaltano.model.ZaltanoReactivationResponseDomainEntity
import mobile.banking.entity.EncryptedRecord2

/**
 * Success state of [CardEnrollmentResult] for reactivating a card.
 *
 * @property zaltanoReactivationResponseDomainEntity object of [ZaltanoReactivationResponseDomainEntity]
 * @property card object of [EncryptedRecord2]
 *
 */
data class CardReactivationSuccessResult(
    val zaltanoReactivationResponseDomainEntity: ZaltanoReactivationResponseDomainEntity,
    val card: EncryptedRecord2
) : CardEnrollmentResult() {

    // Printed under the same name as the [CardEnrollmentState] counterpart
    override fun toString(): String {
        // Overrides the generated toString so it prints under the success state's name; both
        // fields print through their own toString.
        return "CardReactivationEnrollmentSuccess(zaltanoReactivationResponseDomainEntity=" +
            zaltanoReactivationResponseDomainEntity + ", card=" + card + ")"
    }
}

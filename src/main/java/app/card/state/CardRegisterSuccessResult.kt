package app.card.state

import mobile.banking.data.card.zaltano.model.ZaltanoCardEnrollmentResponseDomainEntity
import mobile.banking.entity.EncryptedRecord2

/**
 * Success state of [CardEnrollmentResult] for registering a card.
 *
 * @property zaltanoCardEnrollmentResponseDomainEntity object of [ZaltanoCardEnrollmentResponseDomainEntity]
 * @property card object of [EncryptedRecord2]
 *
 */
data class CardRegisterSuccessResult(
    val zaltanoCardEnrollmentResponseDomainEntity: ZaltanoCardEnrollmentResponseDomainEntity,
    val card: EncryptedRecord2
) : CardEnrollmentResult() {

    // Printed under the same name as the [CardEnrollmentState] counterpart
    override fun toString(): String {
        // Uses the registration success state's name instead of this class name, and prints both
        // fields through their own toString.
        return "CardRegisterEnrollmentSuccess(zaltanoCardEnrollmentResponseDomainEntity=" +
            zaltanoCardEnrollmentResponseDomainEntity + ", card=" + card + ")"
    }
}

package app.card.state

import mobile.banking.data.card.zaltano.model.ZaltanoCardEnrollmentResponseDomainEntity
import mobile.core.model.card.common.SourceCardResponseDomainModel

/**
 * Success state of [CardEnrollmentState] for registering a card.
 *
 * @property zaltanoCardEnrollmentResponseDomainEntity object of [ZaltanoCardEnrollmentResponseDomainEntity]
 * @property card object of [SourceCardResponseDomainModel]
 *
 */
data class CardRegisterEnrollmentSuccess(
    val zaltanoCardEnrollmentResponseDomainEntity: ZaltanoCardEnrollmentResponseDomainEntity,
    val card: SourceCardResponseDomainModel,
    val hasOpenedZaltanoURL: Boolean
) : CardEnrollmentState()

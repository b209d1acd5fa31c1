package app.card.state

import mobile.banking.data.card.zaltano.model.ZaltanoReactivationResponseDomainEntity
import mobile.core.model.card.common.SourceCardResponseDomainModel

/**
 * Success state of [CardEnrollmentState] for reactivating a card.
 *
 * @property zaltanoReactivationResponseDomainEntity object of [ZaltanoReactivationResponseDomainEntity].
 * @property card object of [SourceCardResponseDomainModel].
 */
data class CardReactivationEnrollmentSuccess(
    val zaltanoReactivationResponseDomainEntity: ZaltanoReactivationResponseDomainEntity,
    val card: SourceCardResponseDomainModel,
    val hasOpenedZaltanoURL: Boolean
) : CardEnrollmentState()

package mobile.banking.domain.card.common.interactors.common.state

import mobile.banking.data.card.zaltano.model.ZaltanoCardEnrollmentResponseDomainEntity
import mobile.banking.data.card.zaltano.model.ZaltanoInquiryCardResponseDomainEntity
import mobile.banking.data.card.zaltano.model.ZaltanoProvisioningResponseDomainEntity
import mobile.banking.data.card.zaltano.model.ZaltanoReactivationResponseDomainEntity
import mobile.core.model.card.common.SourceCardResponseDomainModel

/**
 * View states of the source card picker around the Shaparak hub enrollment of a card (fields as in
 * the R8 copies under app.card.state).
 */
sealed class SelectSourceCardViewState {

    object SourceCardLoading : SelectSourceCardViewState()

    /** The enrollment of the card with this number is running. */
    data class CardEnrollmentLoading(val cardNumber: String?) : SelectSourceCardViewState()

    data class CardRegisterEnrollmentSuccess(
        val zaltanoCardEnrollmentResponseDomainEntity: ZaltanoCardEnrollmentResponseDomainEntity,
        val card: SourceCardResponseDomainModel,
        val hasOpenedZaltanoURL: Boolean,
    ) : SelectSourceCardViewState()

    data class CardRegisterEnrollmentError(val cardNumber: String) : SelectSourceCardViewState()

    data class CardReactivationEnrollmentSuccess(
        val zaltanoReactivationResponseDomainEntity: ZaltanoReactivationResponseDomainEntity,
        val card: SourceCardResponseDomainModel,
        val hasOpenedZaltanoURL: Boolean,
    ) : SelectSourceCardViewState()

    data class CardReactivationEnrollmentError(val cardNumber: String) : SelectSourceCardViewState()

    data class CardZaltanoRegistrationSuccess(
        val registerInZaltano: ZaltanoInquiryCardResponseDomainEntity,
    ) : SelectSourceCardViewState()

    data class CardZaltanoReactivationSuccess(
        val zaltanoProvisioningResponseDomainEntity: ZaltanoProvisioningResponseDomainEntity,
    ) : SelectSourceCardViewState()
}

/** True while the hub enrollment of the card with this number is running. */
fun SelectSourceCardViewState.isShaparakActivationIsInProgressForThisCard(cardNumber: String?): Boolean =
    this is SelectSourceCardViewState.CardEnrollmentLoading && this.cardNumber == cardNumber

package app.cardstate

import loan.event.ViewState
import mobile.banking.data.card.zaltano.model.ZaltanoCardEnrollmentResponseDomainEntity
import mobile.core.model.card.inquiryname.InquiryCardOwnerNameResponseDomainEntity

/**
 * View states of the insert-new-source-card form, written from their users:
 * InsertNewCardFormRouteViewModel and its route, and the response mappers that build them
 * (CardResponseMapper kind 0, ResponseStateMapper kind 27).
 */
sealed class InsertNewCardFormViewState : ViewState {
    /** The form's card-source states InsertCardFormContent tells apart (name field rule, save button). */
    object Bin : InsertNewCardFormViewState()

    object Deposit : InsertNewCardFormViewState()

    /** The national code the hub handed back is not valid (FlowOperator arity 3). */
    object NationalCodeInvalid : InsertNewCardFormViewState()
}

/** The form before any inquiry or submit result. */
object InitialCardState : InsertNewCardFormViewState()

object Loading : InsertNewCardFormViewState()

/** Shown while the add-source-card request runs. */
object ProcessingState : InsertNewCardFormViewState()

/** The enrollment page was opened; the busy dialog stays up until the user is back. */
object EnrollmentInProgress : InsertNewCardFormViewState()

object SubmitSuccessResult : InsertNewCardFormViewState()

object AddNewSourceCardOnNoteBookSuccess : InsertNewCardFormViewState()

object RegisterInZaltanoSuccess : InsertNewCardFormViewState()

/** The hub add of the card failed (TransferResultHandler kind 0's error and network-error state). */
object AddCardFailed : InsertNewCardFormViewState()

object ZaltanoIdle : InsertNewCardFormViewState()

object ZaltanoLoading : InsertNewCardFormViewState()

/** The owner name inquiry answered; its owner name fills the card name field. */
data class InquirySourceCardNameSuccess(
    val sourceCardName: InquiryCardOwnerNameResponseDomainEntity?,
) : InsertNewCardFormViewState()

/** The owner name inquiry failed (server error or network failure; CardResponseMapper kind 0). */
object InquirySourceCardNameError : InsertNewCardFormViewState()

/** The enrollment answered; its transaction id goes into the add request. */
data class ZaltanoEnrollment(
    val enrollment: ZaltanoCardEnrollmentResponseDomainEntity,
) : InsertNewCardFormViewState()

data class BinCheckResult(val isValid: Boolean) : InsertNewCardFormViewState()

package addcard

import loan.event.ViewState
import mobile.banking.data.card.zaltano.model.ZaltanoInquiryCardResponseDomainEntity

/**
 * View states of adding a source card after the hub inquiry (TransferResultHandler kind 0):
 * the card was saved with the inquiry's answer, or the request failed.
 */
data class CardAdded(val entity: ZaltanoInquiryCardResponseDomainEntity) : ViewState

object AddCardFailed : ViewState

package app.cardtocard

import app.cardtocard.mapper.ByHubConfirmRequestApiMapper
import app.cardtocard.mapper.ByHubConfirmResponseApiMapper
import app.cardtocard.mapper.ConfirmRequestApiMapper
import app.cardtocard.mapper.ConfirmResponseApiMapper
import app.cardtocard.mapper.InquiryRequestApiMapper
import app.cardtocard.mapper.InquiryResponseApiMapper
import mobile.banking.data.transfer.card.api.abstraction.tocard.CardToCardTransferWebService

/**
 * The card-to-card remote source: the card-to-card web service and the request/response mappers
 * of its three calls (by-hub confirm, confirm, inquiry). ServiceComponent.cardToCardRemoteSource
 * builds it with kind 0 and sets each member; DepositServiceProvider holds it as its data source.
 */
class CardToCardRemoteSource(val kind: Int) {
    lateinit var cardToCardTransferWebService: CardToCardTransferWebService
    lateinit var byHubConfirmRequestApiMapper: ByHubConfirmRequestApiMapper
    lateinit var byHubConfirmResponseApiMapper: ByHubConfirmResponseApiMapper
    lateinit var confirmRequestApiMapper: ConfirmRequestApiMapper
    lateinit var confirmResponseApiMapper: ConfirmResponseApiMapper
    lateinit var inquiryRequestApiMapper: InquiryRequestApiMapper
    lateinit var inquiryResponseApiMapper: InquiryResponseApiMapper
}

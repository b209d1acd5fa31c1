package app.transfer.card2

import mobile.core.model.transfer.card.tocard.CardToCardRequestDomainEntity

/**
 * Suspend block that passes the request to the card-to-card source of [repository].
 */
suspend fun cardToCardCoroutine(repository: CardTransferRepository, requestParams: Map<String, Any?>, request: CardToCardRequestDomainEntity): Any? = repository.cardInquiryService.cardToCardInquiryService(requestParams.mapValues { it.value.toString() }, request)

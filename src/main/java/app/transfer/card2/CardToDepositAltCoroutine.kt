package app.transfer.card2

import mobile.core.model.transfer.card.todeposit.CardToDepositRequestDomainEntity

/**
 * Suspend block that passes the card-to-deposit request to [repository].
 */
suspend fun cardToDepositAltCoroutine(repository: CardTransferRepository, requestParams: Map<String, Any?>, request: CardToDepositRequestDomainEntity): Any? = repository.depositRepository.transferCardToDepositInquiry(requestParams.mapValues { it.value.toString() }, request)

package app.transfer.card2

import mobile.core.model.transfer.card.tosheba.MellaRelRequestDomainEntity

/**
 * Suspend block that passes the card-to-IBAN request to [repository].
 */
suspend fun mellaRelAltCoroutine(repository: CardTransferRepository, requestParams: Map<String, Any?>, request: MellaRelRequestDomainEntity): Any? = repository.ibanRepository.transferMellaRelInquiry(requestParams.mapValues { it.value.toString() }, request)

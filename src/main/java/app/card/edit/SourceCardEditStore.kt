package app.card.edit

import app.card.flow2.SourceCardStore

/**
 * Written from its caller (SourceCardFetchFlow.buildResult, which names the expiry date expirationDate): the
 * store's updateCard under those argument names.
 */
suspend fun SourceCardStore.updateCard(cardNumber: String?, cardName: String?, expirationDate: String?) =
    updateCard(cardNumber = cardNumber, expireDate = expirationDate, cardName = cardName)

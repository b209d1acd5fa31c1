/*
 * Pairs a card with a bill ID and a payment ID, none of which may be null.
 */
package mobile.banking.rest.entity

import mobile.banking.rest.entity.card.CardModelRequestEntity

data class PayBillWithCardRequestEntity(
    var card: CardModelRequestEntity,
    var billId: String,
    var paymentId: String
)

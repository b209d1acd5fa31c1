/*
 * Holds a card, an Int charge amount, a mobile string and a charge company as one mutable value.
 */
package mobile.banking.rest.entity

import mobile.banking.rest.entity.card.CardModelRequestEntity

data class DirectChargeRequestEntity(
    var card: CardModelRequestEntity,
    var chargeAmount: Int,
    var mobile: String,
    var chargeCompany: String,
)

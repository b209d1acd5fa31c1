/*
 * Bundles card number, pin2, cvv2 and expiry month and year as non-null strings.
 */
package mobile.banking.rest.entity.card

data class CardModelRequestEntity(
        var cardNumber: String,
        var pin2: String,
        var cvv2: String,
        var expireMonth: String,
        var expireYear: String
)

/*
 * Pairs a card number with a Long amount; both fields are non-null and mutable.
 */
package mobile.banking.rest.entity

data class Alvenor1RequestEntity(
        var cardNumber: String,
        var amount: Long)

package evdanor

/**
 * What a converted account number is: a deposit, a card or an IBAN (sheba).
 */
enum class DestinationType {
    Deposit,
    Card,
    Iban
}

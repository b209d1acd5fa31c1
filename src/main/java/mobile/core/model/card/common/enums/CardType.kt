package mobile.core.model.card.common.enums

/**
 * The source card's kind (the hub reply's "mainType" code). Its codes are the ones the card mappers
 * (ZaltanoCardHelper, CardUtils through CardKind.fromZaltanoCardType) turn into
 * mobile.banking.enums.CardKind, in that order.
 */
enum class CardType(val code: Int) {
    Debit(0),
    Credit(1),
    Prepaid(2),
    DebitCredit(3),
    Loan(4),
}

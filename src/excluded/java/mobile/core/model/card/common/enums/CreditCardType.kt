package mobile.core.model.card.common.enums

/**
 * The source card's credit kind (the hub reply's "creditCardType" code). Its constants and codes
 * stand nowhere in the project, so a code never matches and the mapper leaves the field null (as the
 * card's serializer expects: the field never holds a value).
 */
enum class CreditCardType(val code: Int) {
    ;
}

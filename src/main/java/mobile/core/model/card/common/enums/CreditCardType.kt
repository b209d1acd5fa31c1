package mobile.core.model.card.common.enums

/**
 * The source card's credit kind (the hub reply's "creditCardType" code). No code of it stands in the
 * tree, so no constant is written and the hub mapper leaves the field null.
 */
enum class CreditCardType(val code: Int)

package mobile.core.model.card.common.enums

/**
 * The state of the source card's kind (the hub reply's "cardTypeState" code). Its constants and codes
 * stand nowhere in the project, so a code finds no constant and the mapper leaves the field null.
 */
enum class CardTypeState(val code: Int) {
    ;
}

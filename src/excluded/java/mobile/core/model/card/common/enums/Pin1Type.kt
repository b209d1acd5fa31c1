package mobile.core.model.card.common.enums

/**
 * How the source card's first PIN is checked (the hub reply's "pin1Type" code). Its constants and
 * codes stand nowhere in the project, so a code finds no constant and the mapper leaves the field null.
 */
enum class Pin1Type(val code: Int) {
    ;
}

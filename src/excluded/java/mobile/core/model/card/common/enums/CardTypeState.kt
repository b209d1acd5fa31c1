package mobile.core.model.card.common.enums

/**
 * The source card's main state (the hub reply's "mainState" code; its text comes in
 * "mainStateDescription"). No code of it stands in the tree, so no constant is written and the hub
 * mapper leaves the field null; the description still carries the state.
 */
enum class CardTypeState(val code: Int)

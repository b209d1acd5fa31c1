package mobile.core.model.card.common.enums

/**
 * The source card's second-PIN state (the hub reply's "pin2State" code). Its codes are those of
 * mobile.banking.enums.CardState, which the card mappers (CardUtils, ZaltanoCardHelper) build from
 * it by code; an unknown code finds no constant.
 */
enum class Pin2State(val code: Int) {
    Unknown(0),
    Enabled(1),
    Blocked(2),
    Disabled(3),
    BlockedAndDisabled(4),
}

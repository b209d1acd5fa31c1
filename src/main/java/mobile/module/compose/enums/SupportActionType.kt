package mobile.module.compose.enums

/**
 * Written from its callers (the key-value row): what tapping the value does: nothing, open it as a
 * web link, or dial it as a phone number.
 */
enum class SupportActionType { None, Link, DialCall }

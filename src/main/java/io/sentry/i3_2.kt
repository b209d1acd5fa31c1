package io.sentry

/**
 * Touch flag that a calendar picker column shares with its touch listener: set when the column
 * comes to rest, read on release so that a tap without a move may select the row under it, and
 * cleared on the other columns when one of them is touched. The pickers build it with kind 0;
 * no other kind is read.
 */
class i3_2(@Suppress("UNUSED_PARAMETER") kind: Int) {
    @JvmField
    var a: Boolean = false
}

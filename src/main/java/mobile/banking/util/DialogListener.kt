package mobile.banking.util

/**
 * Listener of a notice with a confirm link and a "do not show again" check (CardListFragment's
 * supported-banks notice hands AlertCacheStore as one).
 */
interface DialogListener {
    /** The notice's link was tapped. */
    fun onConfirm()

    /** The notice's check box changed to [checked]. */
    fun onCheckChanged(checked: Boolean)
}

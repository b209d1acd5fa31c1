package mobile.banking.activity

/**
 * The card list's answers to the deep link's authentication error (kind 0: retry, kind 1: cancel).
 * As the card picker's twin, neither starts anything: the dialog closes and the list stays, so
 * the user picks the card again to start a new authentication.
 */
class DeepLinkCallback(private val activity: ZaltanoCardListActivity, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) = Unit
}

package galnonix

/**
 * The click wrapper that info icons and the open-deposit request's rules and submit buttons
 * remember: it runs the given action, if any. The kind only tells the creating call site apart;
 * every caller wraps a plain action, so every kind does the same.
 */
class InfoLambda(private val action: (() -> Unit)?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        action?.invoke()
    }
}

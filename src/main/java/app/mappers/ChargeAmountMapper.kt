package app.mappers

/**
 * A one-value callback handed on to a navigator (NavComposableLambda case 3, kind 22: the deposit
 * login's "register" choice goes to the app's NavigationHandler, which opens the registration by
 * the Boolean it gets).
 */
class ChargeAmountMapper(
    private val target: (Any?) -> Unit,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        target(value)
    }
}

package commonlambdas

/**
 * A click lambda that captures nothing. Kind 2 is the register welcome header's logo row
 * (ComposableLambdaDispatcher case 5), which does nothing on a click, as the levels route's own
 * header (onRowClicked = {}).
 */
class ConstantLambda(val kind: Int) : () -> Unit {
    override fun invoke() = Unit
}

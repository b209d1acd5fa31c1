package depositselect

/**
 * A deposit row's click ([kind] names the list: 4 the payment deposit sheet): hands the row's
 * [deposit] to [onSelected].
 */
class DepositSelectAction(
    private val kind: Int,
    private val onSelected: Function1<*, *>,
    private val deposit: Any?,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onSelected as (Any?) -> Any?).invoke(deposit)
    }
}

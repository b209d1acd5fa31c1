package app.common.callbacks

/** Hands each new field value on to [target] unchanged ([kind] names the field's place). */
class ValueForwarder(
    private val target: Function1<*, *>,
    private val kind: Int,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        (target as (Any?) -> Any?).invoke(value)
    }
}

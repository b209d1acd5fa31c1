package common.login

/** Hands each new phone field value on to [target] unchanged ([kind] names the field's place). */
class PhoneValueHandler(
    private val target: Function1<*, *>,
    private val kind: Int,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        (target as (Any?) -> Any?).invoke(value)
    }
}

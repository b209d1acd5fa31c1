package app.ui.form

import androidx.compose.ui.text.input.TextFieldValue

/**
 * In mode 2 forwards the [TextFieldValue] to [callback] unless [negated] is set.
 * In every other mode it expects a Boolean argument, ignores its value and
 * emits the negation of [negated].
 */
class NegatedBooleanCallback(
    private val mode: Int,
    private val negated: Boolean,
    private val callback: (Any) -> Unit
) : (Any) -> Unit {

    /**
     * The secondary constructor fixes mode 2, the text-forwarding mode.
     */
    constructor(negated: Boolean, callback: (Any) -> Unit) : this(2, negated, callback)

    override fun invoke(value: Any) {
        when (mode) {
            2 -> {
                // In mode 2 a non-TextFieldValue argument throws ClassCastException even when
                // negated suppresses the forward.
                val textFieldValue = value as TextFieldValue
                if (!negated) {
                    callback(textFieldValue)
                }
            }

            else -> {
                // The cast only checks the type; a non-Boolean throws before the callback runs.
                value as Boolean
                // The emitted value depends only on negated, never on the argument.
                callback(!negated)
            }
        }
    }
}

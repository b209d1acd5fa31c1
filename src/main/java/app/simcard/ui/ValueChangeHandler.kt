/*
 * Forwards a text change to a callback and records in a shared flag which kind of input produced
 * it. Modes 0 and 2 take a TextFieldValue, pass on only its text and set the flag true. Mode 1 and
 * any other mode take a plain String and set the flag false.
 */
package app.simcard.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

internal class ValueChangeHandler(
    private val callback: (Any?) -> Any?,
    private val flagState: MutableState<Boolean>,
    private val mode: Int,
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        when (mode) {
            0 -> {
                val value: TextFieldValue = p1 as TextFieldValue
                val text: String = value.text
                callback(text)
                // The flag is written after the callback returns, so the callback still sees the
                // old flag value.
                flagState.value = true
            }
            1 -> {
                val value = p1 as String
                callback(value)
                flagState.value = false
            }
            2 -> {
                val value: TextFieldValue = p1 as TextFieldValue
                val text: String = value.text
                callback(text)
                flagState.value = true
            }
            else -> {
                val value: String = p1 as String
                callback(value)
                flagState.value = false
            }

        }
        return Unit

    }
}

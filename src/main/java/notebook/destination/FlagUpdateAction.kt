/*
 * Wraps a Compose MutableState together with a numeric action id into a no-argument function
 * object, so one class can serve as many different callbacks. Calling it writes the state
 * according to the id. Most ids, including any unlisted one, clear a Boolean flag; a few set it or
 * flip it, id 5 toggles a text field's masking, and id 17 sets the value to null.
 */
package notebook.destination

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation

/**
 * The id must match the state's real type. Toggles read the value as Boolean and fail with
 * ClassCastException on anything else, while plain writes store a Boolean regardless of the
 * state's type.
 */
class FlagUpdateAction(
    val state: MutableState<*>,
    val actionId: Int
) : () -> Unit {

    override fun invoke() {
        when (actionId) {
            0 -> (state as MutableState<Boolean>).value = false
            1 -> (state as MutableState<Boolean>).value = !(state as MutableState<Boolean>).value
            2 -> (state as MutableState<Boolean>).value = false
            3 -> (state as MutableState<Boolean>).value = false
            4 -> (state as MutableState<Boolean>).value = false
            5 -> {
                @Suppress("UNCHECKED_CAST")
                val st = state as MutableState<VisualTransformation>
                // Flips between plain text and masked input. Any transformation other than None
                // counts as masked, so the next call returns to None.
                st.value = if (st.value == VisualTransformation.None) {
                    PasswordVisualTransformation()
                } else {
                    VisualTransformation.None
                }
            }
            6 -> (state as MutableState<Boolean>).value = true
            7 -> (state as MutableState<Boolean>).value = !(state as MutableState<Boolean>).value
            8 -> (state as MutableState<Boolean>).value = false
            9 -> (state as MutableState<Boolean>).value = false
            10 -> (state as MutableState<Boolean>).value = true
            11 -> (state as MutableState<Boolean>).value = false
            12 -> (state as MutableState<Boolean>).value = !(state as MutableState<Boolean>).value
            13 -> (state as MutableState<Boolean>).value = false
            14 -> (state as MutableState<Boolean>).value = false
            15 -> (state as MutableState<Boolean>).value = false
            16 -> (state as MutableState<Boolean>).value = true
            17 -> (state as MutableState<Any?>).value = null
            18 -> (state as MutableState<Boolean>).value = true
            19 -> (state as MutableState<Boolean>).value = false
            20 -> (state as MutableState<Boolean>).value = false
            21 -> (state as MutableState<Boolean>).value = !(state as MutableState<Boolean>).value
            22 -> (state as MutableState<Boolean>).value = false
            23 -> (state as MutableState<Boolean>).value = false
            else -> (state as MutableState<Boolean>).value = false
        }

    }
}

/*
 * Writes a string into a TimePicker's hour state when index is 0, otherwise into its minute state.
 */
package app.picker.ui

class StateStringSetter(private val picker: TimePicker, private val index: Int) : (String) -> Unit {
    override fun invoke(value: String) {
        when (index) {
            0 -> picker.hour.value = value
            else -> picker.minute.value = value
        }
    }
}

/*
 * Writes one picked year, month and day into the birthdate view model's shared state.
 */
package app.actions

import mobile.banking.presentation.account.register.ui.birthdate.EvraBexBirthdateViewModel

class PickerDateUpdate(private val viewModel: EvraBexBirthdateViewModel,
                                  private val year: Int,
                                  private val month: Int,
                                  private val day: Int
){

    /**
     * setDate runs before emit, so collectors receive the object already holding the new date. The
     * call suspends while emitting.
     */
    suspend fun invoke() {
        // The existing state object is changed in place and then emitted again.
        viewModel.birthdateState.value.apply {
            setDate(this@PickerDateUpdate.year, this@PickerDateUpdate.month, this@PickerDateUpdate.day)
        }.also {
            viewModel.birthdateState.emit(it)
        }
    }
}

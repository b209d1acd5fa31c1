/*
 * Sets the picked year, month and day on the calendar in the view model's birth date state. It
 * then emits the slash-formatted date from the birth date flow's calendar into the date text
 * state, which suspends.
 */
package account.register.identifyinfo

import mobile.banking.presentation.account.register.ui.identifyinfo.EvrabexIdentifyInformationViewModel
import mobile.banking.util.DialogUtil

class UpdateIdentifyInfoAndEmit(
    private val viewModel: EvrabexIdentifyInformationViewModel,
    private val year: Int, private val month: Int, private val day: Int
) {
    suspend operator fun invoke() {
        with(viewModel.birthDateState.value.calendar) {
            setDate(year, month, day)
            // The stored text is "year/month/day", as the view model parses it back.
            viewModel.dateTextState.emit(
                viewModel.birthDateFlow.value.calendar.dateWithSlash
            )
        }
    }
}

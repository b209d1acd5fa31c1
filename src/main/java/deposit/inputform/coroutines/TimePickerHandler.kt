package deposit.inputform.coroutines

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import mobile.banking.presentation.invoice.deposit.inputform.ui.TelreVanInputFormViewModel

/**
 * Adapts a (hour, minute) picker callback to a coroutine on the view model's scope, so the update
 * is cancelled with the view model.
 */
class TimePickerHandler(
    val viewModel: TelreVanInputFormViewModel,
    val kind: Int
) : Function2<String, String, Unit> {
    override fun invoke(hour: String, minute: String) {
        // Kind 0 updates the first time; every other kind value updates the second time. Both values go in
        // one copy of the state (the compiled bodies UpdateTwoStringsEffect / UpdateTwoStringsAltEffect).
        when (kind) {
            0 -> viewModel.viewModelScope.launch { viewModel.setViewState(viewModel.viewStateOrDefault.copy(startHour = hour, startMinute = minute)) }
            else -> viewModel.viewModelScope.launch { viewModel.setViewState(viewModel.viewStateOrDefault.copy(endHour = hour, endMinute = minute)) }
        }
    }
}

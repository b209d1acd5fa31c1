/*
 * Runs one of three actions chosen by the mode given at construction, and reads owner, payload and
 * extra as different types in each branch. Mode 0 builds a validation event from a charge response
 * and the UI model's card, then hands it to a callback. Mode 1 opens deposit selection through the
 * deposit-type view model unless a load is already underway. Any other mode passes a list model,
 * with its search text set, to the callback. Every branch returns Unit.
 */
package app.simcard.ui

import androidx.compose.runtime.State
import androidx.compose.ui.text.input.TextFieldValue
import app.simcard.charge.TorviToResponseDomainEntity as TorviToResponseEntity
import option.DepositOption
import deposit.selectable.DepositSelectTypeLoading as LoadingSelectable
import deposit.selectable.OpenDepositsSelectable
import deposit.selectable.DepositSelectTypeResult as SelectableState
import app.zaltarex.ui.ZaltaRexListUiModel
import kotlinx.coroutines.flow.flow
import loan.event.DataState
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import mobile.banking.presentation.common.deposittype.DepositTypeViewModel
import mobile.banking.viewmodel.toSafeString
import cheque.reminder.flow.ReminderLoadingFlow
import cheque.reminder.flow.ReminderStateFlow
import torvito.TorviToValidationEvent
import app.simcard.charge3.TorviToUiModel

internal class ChargeRequestAction(
    private val owner: Any,
    private val payload: Any,
    private val mode: Int,
    private val extra: Any
) : () -> Any {
    override fun invoke(): Any {
        // The casts in each branch are unchecked, so if the arguments don't match the types that
        // branch expects, it throws ClassCastException.
        when (mode) {
            0 -> {
                val callback = owner as (Any?) -> Any?
                val response = payload as TorviToResponseEntity
                // The card number comes from the UI model rather than the response; the safe call
                // yields null when no card is set, and toSafeString is applied to that result.
                val chargeUi = extra as TorviToUiModel
                val event = TorviToValidationEvent(
                    phoneNumber = response.mobileNumber,
                    chargeAmount = response.chargeAmount,
                    cardNumber = chargeUi.card?.accountNumber.toSafeString(),
                    simOperator = response.chargeCompany,
                    chargeType = response.chargeType
                )
                callback.invoke(event)
            }

            1 -> {
                val state = extra as State<SelectableState>
                val selectableState = state.value
                // While the current state is the loading type, the call does nothing, so repeated
                // taps during a load start no new request.
                if (selectableState !is LoadingSelectable) {
                    val viewModel = owner as DepositTypeViewModel
                    val option = payload as DepositOption
                    val newState = OpenDepositsSelectable(option)
                    val repository = viewModel.repository
                    viewModel.handleStateEvent(
                        newState,
                        flow<DataState> { ReminderStateFlow(newState) }
                            .onStart { ReminderLoadingFlow() }
                            .flowOn(repository.dispatcher)
                    )
                }
            }

            else -> {
                val callback = owner as (Any?) -> Any?
                val event = payload as ZaltaRexListUiModel
                // search is declared nullable but is then forced with !!, so a null search throws
                // NullPointerException before the callback runs.
                val search = extra as String?
                callback.invoke(event.copy(searchValue = TextFieldValue(search!!)))
            }
        }
        return Unit
    }
}

/*
 * Checks whether the chosen deposit type can be offered and emits exactly one DataState reporting
 * the result. The type comes from the OpenDepositsSelectable params, and the same params are
 * passed back as the third argument in both branches, so collectors keep the selection either way.
 * Only the long-term type can be rejected; because of the short-circuit &&, every other type goes
 * straight to the success branch without looking up deposits at all.
 */
package cheque.reminder.flow

import deposittype.DepositType
import deposit.selectable.DepositSelectTypeError
import deposit.selectable.DepositSelectTypeSuccess
import deposit.selectable.OpenDepositsSelectable
import kotlinx.coroutines.flow.FlowCollector
import loan.event.CardListCategory
import loan.event.DataState
import loan.event.NoneState
import loan.event.EmptyMessage
import loan.event.ErrorTypes
import loan.event.Response2
import loan.event.ResponseStateMessage
import mobile.banking.enums.AccountPermission
import mobile.banking.util.DepositUtil

suspend fun FlowCollector<DataState>.ReminderStateFlow(
    params: OpenDepositsSelectable
) {
    val depositOption = params.depositType
    // A long-term deposit cannot be chosen when no short-term or saving deposit exists
    val isEmpty = (depositOption.type == DepositType.LongTerm.value
            && DepositUtil.filterDeposits(AccountPermission.ShortTermOrSaving).isEmpty())
    // On rejection the message uses the EmptyMessage component with the error type, and the state
    // wraps the same deposit type in DepositSelectTypeError.
    if (isEmpty) {
        emit(
            DataState(
                Response2(
                    message = null,
                    uiComponentType = EmptyMessage,
                    messageType = ErrorTypes.INSTANCE
                ).let { ResponseStateMessage(it) },
                DepositSelectTypeError(depositOption),
                params
            )
        )
    } else {
        // Success mirrors the loading flow's message shape (card-list component, NoneState type)
        // but wraps the deposit type in DepositSelectTypeSuccess.
        emit(
            DataState(
                Response2(
                    message = null,
                    uiComponentType = CardListCategory.INSTANCE,
                    messageType = NoneState.INSTANCE
                ).let { ResponseStateMessage(it) },
                DepositSelectTypeSuccess(depositOption),
                params
            )
        )
    }

}

package mobile.banking.presentation.notebook.destiban.list

import loan.event.CardListCategory
import loan.event.DefaultMessage
import loan.event.DepositInquiryAgentAction
import loan.event.DepositInquirySubmitAction
import loan.event.EmptyMessage
import loan.event.ErrorTypes
import loan.event.InfoStatus
import loan.event.NoneState
import loan.event.Response2
import mobile.banking.domain.state.MessageType
import mobile.banking.domain.state.ResponseStateMessage
import mobile.banking.domain.state.UIComponentType

/**
 * The IBAN list view model (presentation.common.BaseViewModel) holds its message in the domain
 * state types, while the alert composables read loan.event's: each kind goes to the loan.event
 * kind of the same name (Dialog, Toast, None; Error, Success, Info, Warning, None).
 */
internal fun ResponseStateMessage.toAlertMessage(): loan.event.ResponseStateMessage =
    loan.event.ResponseStateMessage(
        Response2(
            response.message,
            when (response.uiComponentType) {
                UIComponentType.Dialog -> DefaultMessage
                UIComponentType.Toast -> EmptyMessage
                else -> CardListCategory.INSTANCE
            },
            when (response.messageType) {
                MessageType.Error -> ErrorTypes.INSTANCE
                MessageType.Success -> DepositInquirySubmitAction.INSTANCE
                MessageType.Info -> InfoStatus.INSTANCE
                MessageType.Warning -> DepositInquiryAgentAction.INSTANCE
                else -> NoneState.INSTANCE
            }
        )
    )

package app.transfer.events

import mobile.banking.domain.transfer.deposit.interactors.common.state.TaldeTroConfirmStateEvent

/**
 * Written from its caller (selvenex/TaldeTroConfirmScreenKt): the confirm event of the inquiry the screen was opened
 * for, which decides the preview and the one-time-code step (the live route reads it as confirmStateEvent).
 */
typealias OtpState = TaldeTroConfirmStateEvent

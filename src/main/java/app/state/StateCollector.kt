package app.state

import mobile.banking.domain.account.register.interactors.inquirystate.state.TelroNixWaitingStateEvent

/**
 * The registration waiting screen's operation that a repository collector runs for (the video
 * compare, app.flow5.FlowDelegate 21, and the user creation, app.compose.TransformingCollector 6):
 * the waiting screen's state event under the name its collectors use.
 */
typealias StateCollector = TelroNixWaitingStateEvent

/*
 * Defines the one state event for issuing a new card. It carries an optional deposit number and
 * asks for a progress bar while it runs.
 */
package mobile.banking.domain.card.issue.interactors.newcard.state

import mobile.banking.domain.state.StateEvent

sealed interface IssueNewCardRequestStateEvent : StateEvent {

    data class IssueCard(val depositNumber: String?) : IssueNewCardRequestStateEvent {

        override fun errorInfo(): String = "خطا در صدور کارت"

        override fun eventName(): String = "RequestVirtualCardStateEvent"

        override fun shouldDisplayProgressBar(): Boolean = true
    }
}

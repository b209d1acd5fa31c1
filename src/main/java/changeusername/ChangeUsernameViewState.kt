package changeusername

import loan.event.ViewState

/**
 * View state of the change-username screen, written from its one user,
 * AccountCredentialsChangeUsernameViewModel, which starts from Initial; the results reach the route
 * through the base class's message queue.
 */
sealed class ChangeUsernameViewState : ViewState {

    /** The form before any request. */
    object Initial : ChangeUsernameViewState()
}

package changepassword

import loan.event.ViewState

/**
 * View state of the change-password screen, written from its one user,
 * AccountCredentialsChangePasswordViewModel, which starts from Initial; the results reach the route
 * through the base class's message queue.
 */
sealed class AccountCredentialsChangePasswordViewState : ViewState {

    /** The form before any request. */
    object Initial : AccountCredentialsChangePasswordViewState()
}

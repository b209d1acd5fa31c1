package forcechangepassword

import loan.event.ViewState

/**
 * View states of one screen (ForceChangePasswordSuccess).
 */
sealed class LoginState : ViewState

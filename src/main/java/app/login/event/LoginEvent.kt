package app.login.event

import loan.event.ViewState

/**
 * View states of one screen (Authorization, ForgetPasswordSuccess, LoginSuccess).
 */
sealed class LoginEvent : ViewState

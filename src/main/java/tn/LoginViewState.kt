package tn

import loan.event.ViewState

/** The card service login's outcome (cardservice.login.CardServiceLoginCollector). */
enum class LoginViewState : ViewState {
    SUCCESS,
    ERROR,
}

package app.user

import app.state.TelroNixViewState

/**
 * User creation: the view state set by ResponseStateMapper when the request fails (error or network
 * failure).
 */
object ErrorViewState : TelroNixViewState()

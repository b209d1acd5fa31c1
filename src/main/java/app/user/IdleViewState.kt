package app.user

import app.state.TelroNixViewState

/**
 * User creation: the view state set by ResponseStateMapper while the request is loading.
 */
object IdleViewState : TelroNixViewState()

package app.viewstate

import android.content.Context
import changeusername.ChangeUsernameViewState

/**
 * The change-username route's view-state handler (changeUsernameRoute collects the view model's
 * viewStateFlow through it). The screen's view state holds only Initial, the form before any
 * request, which shows nothing of its own: the results reach the route through the message queue.
 */
fun handleViewState(context: Context, viewState: ChangeUsernameViewState?) {
    when (viewState) {
        ChangeUsernameViewState.Initial, null -> Unit
    }
}

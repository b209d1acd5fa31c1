package login

import loan.event.ViewState

/** The sections a result view state shows; EMPTY is the empty result (app.prelogin's empty state). */
enum class ResultSection : ViewState {
    EMPTY,
}

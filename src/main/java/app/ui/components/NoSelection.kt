package app.ui.components

/**
 * A new code has been asked for and its countdown has not started yet: the resend button shows
 * its progress.
 */
object NoSelection : RemainedTimeState {
    override fun toString(): String = "Loading"
}

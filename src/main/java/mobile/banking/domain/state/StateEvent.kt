package mobile.banking.domain.state

/**
 * An event that a screen's view model hands to its interactors.
 */
interface StateEvent {

    /** The message shown when the event fails. */
    fun errorInfo(): String

    fun eventName(): String

    fun shouldDisplayProgressBar(): Boolean
}

package alias

import loan.event.ViewState

/**
 * The source-deposit alias screen's first view state, before any alias has been loaded or saved.
 */
object AliasScreenState : ViewState

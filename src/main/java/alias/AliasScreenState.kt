package alias

import app.transfer2.UiState

/**
 * The source-deposit alias screen's first view state, before any alias has been loaded or saved.
 * It is one of the screen's UiStates (DepositAliasObserver casts each state it is handed); none of
 * its branches match it, so the screen just stays as it opened.
 */
object AliasScreenState : UiState

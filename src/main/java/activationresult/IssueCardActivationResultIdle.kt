package activationresult

import loan.event.ViewState

/** The only view state of the card activation result screen, which shows the result it was given. */
object IssueCardActivationResultIdle : ViewState

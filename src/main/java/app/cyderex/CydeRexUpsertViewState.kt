package app.cyderex

import loan.event.ViewState

/**
 * View states of one screen (InsertSuccess, UpdateSuccess).
 */
sealed class CydeRexUpsertViewState : ViewState

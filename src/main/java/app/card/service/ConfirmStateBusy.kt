package app.card.service

/**
 * A confirm-screen request is running; the screen shows its busy dialog.
 */
object ConfirmStateBusy : CardServiceRequest

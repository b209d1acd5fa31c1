package app.card.service

/**
 * First state of the internet-package confirm screen.
 */
object ConfirmInitialEvent : CardServiceRequest

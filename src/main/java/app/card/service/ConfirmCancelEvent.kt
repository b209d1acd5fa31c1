package app.card.service

/**
 * The confirm screen's OTP request was cancelled.
 */
object ConfirmCancelEvent : CardServiceRequest

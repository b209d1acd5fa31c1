package app.card.service

/**
 * The confirm screen was left with back; the running OTP countdown is dropped.
 */
object ConfirmBackEvent : CardServiceRequest

package app.card.service

/**
 * The confirm screen's OTP button goes back to idle: the dynamic-password request failed or came
 * back empty (ErrorResponseHandler showType 1, which names it ConfirmErrorState/ConfirmEmptyState).
 */
object ConfirmBackEvent : CardServiceRequest

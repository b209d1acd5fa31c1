package app.card.service

/**
 * The confirm screen's dynamic-password request failed (ErrorResponseHandler showType 1's error
 * and network-error state).
 */
object ConfirmErrorState : CardServiceRequest

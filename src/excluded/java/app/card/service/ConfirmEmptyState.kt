package app.card.service

/**
 * The confirm screen's dynamic-password request got no reply (ErrorResponseHandler showType 1's
 * empty state).
 */
object ConfirmEmptyState : CardServiceRequest

package refresh

/**
 * How a token refresh ended (RefreshTokenRetrier.refreshWithRetry): a new access token, a login
 * that has to be repeated, or the attempts used up.
 */
enum class RefreshResult {
    SUCCESS,
    LOGIN_REQUIRED,
    RETRY_ERROR,
}

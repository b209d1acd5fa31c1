package app.telvivio

/**
 * The kind of a [TelviVioResult]: [DepositErrorKind] when the checked input passed, [ValidationErrorType]
 * when it failed (the validators pair each with their message).
 */
sealed class TelviVioResultType

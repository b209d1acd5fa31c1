package app.telvivio

/**
 * The outcome of a guarded local step (a check or a lookup run under a time limit): [ResultSuccess]
 * with the step's value, or [ErrorResult] with the message to show.
 */
sealed class ResultWrapper

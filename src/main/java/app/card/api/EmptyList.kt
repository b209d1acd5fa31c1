package app.card.api

/**
 * Cheque-transfer report fetch: the fetch answered with no reports.
 */
object EmptyList : CardApiRequest

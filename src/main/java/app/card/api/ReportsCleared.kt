package app.card.api

/**
 * Cheque-transfer report delete: at least one report was removed; the list view model refetches on
 * it.
 */
object ReportsCleared : CardApiRequest

package app.items

/**
 * The nationality list came back null or empty (CardResponseMapper's kind 7); matched by equality (LoadStateMapper).
 */
object NationalityEmptyState : NationalityState()

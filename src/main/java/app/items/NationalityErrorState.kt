package app.items

/**
 * The nationality list fetch failed (CardResponseMapper's kind 7); matched by equality (LoadStateMapper).
 */
object NationalityErrorState : NationalityState()

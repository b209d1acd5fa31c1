package app.items

/**
 * First state of the nationality list (NationalityTypeViewModel); matched by equality (LoadStateMapper).
 */
object NationalityLoadingState : NationalityState()

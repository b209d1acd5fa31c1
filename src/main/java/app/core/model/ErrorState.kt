package app.core.model

import app.items.NationalityState

/**
 * The category list fetch failed (CardResponseMapper's kinds 8-11); matched by equality (LoadStateMapper).
 */
object ErrorState : NationalityState()

package app.core.model

import app.items.NationalityState

/**
 * The category list came back null or empty (CardResponseMapper's kinds 8-11); matched by equality (LoadStateMapper).
 */
object EmptyState : NationalityState()

package app.core.model

import app.items.NationalityState

/**
 * First state of the category pickers (city, state, job, education, marriage, religion ...):
 * the list is being fetched; ItemListSuccess follows with the items.
 */
object LoadingState : NationalityState()

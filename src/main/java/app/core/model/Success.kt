/*
 * A NationalityState holding a list of items that may itself be null.
 */
package app.core.model

import app.items.NationalityState

data class Success<T>(
    val itemList: List<T>?
) : NationalityState()

/*
 * Signals a saved destination card and passes the insert-success string resource to
 * CardSavedEvent.
 */
package app.card.events

import mob.banking.android.R
import mobile.core.model.notebook.DestinationCardDomainEntity

data class InsertSuccess(
    val card: DestinationCardDomainEntity
) : CardSavedEvent(R.string.notebook_insert_success)

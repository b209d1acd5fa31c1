/*
 * Signals an updated destination card and passes the update-success string resource to
 * CardSavedEvent.
 */
package app.card.events

import mob.banking.android.R
import mobile.core.model.notebook.DestinationCardDomainEntity

data class UpdateSuccess(
    val card: DestinationCardDomainEntity
) : CardSavedEvent(R.string.notebook_update_success)

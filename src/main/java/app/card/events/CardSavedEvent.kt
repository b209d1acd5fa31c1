package app.card.events

import androidx.annotation.StringRes

/**
 * A saved card (insert or update) of the destination-card form: [message] is the toast the route shows before it
 * closes (as CardSuccessEffect: notebook_insert_success / notebook_update_success).
 */
abstract class CardSavedEvent(@StringRes @JvmField val message: Int) : CardResultEvent()

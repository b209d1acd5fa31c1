/*
 * Represents marking a satchel item as read by its nullable id, with a constant event name and
 * Persian error text.
 */
package app.satchel.events

data class MarkSatchelAsReadEvent(
    val satchelId: Long?
) : SatchelStateEvent {

    override val eventName: String
        get() = "SatchelOperationStateEvent:MarkSatchelAsRead"

    override val errorMessage: String
        get() = "خطا در سرویس دیده شدن درخواست کارتابلی"

    /**
     * Unlike the other satchel events here, this one is not retryable.
     */
    override val isRetryable: Boolean
        get() = false

    /**
     * Replaces the generated toString with a label showing only the id.
     */
    override fun toString(): String = "MarkSatchelAsRead(satchelId=$satchelId)"
}

/*
 * Event for deleting one phone number; data-class equality compares that number, and isCacheable
 * reports the event as not cacheable.
 */
package phone.suggestion

data class DeleteStateEvent(val phoneNumber: String) : ScreenContentLambda, PhoneSuggestionAction {
    override fun getEventName() = "EvvaDorStateEvent:DeleteStateEvent"

    override fun getErrorMessage() = "خطا در حذف شماره تلفن همراه"

    override fun isCacheable(): Boolean {
        return false
    }
}

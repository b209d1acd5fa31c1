package marriagecategory

import loan.event.StateEvent

/**
 * The event under which FetchMarriageCategoryViewModel loads the marriage categories; retryable, and its message is
 * shown when loading fails.
 */
object FetchMarriageCategoryStateEvent : StateEvent {
    override fun getMessage(): String = "خطا در دریافت لیست"

    override fun getDetail(): String = "FetchMarriageCategoryStateEvent"

    override fun isRecoverable(): Boolean = true
}

package educationevent

import loan.event.StateEvent

/**
 * The event under which FetchEducationCategoryViewModel loads the education categories;
 * retryable, and its message is shown when loading fails.
 */
object FetchEducationCategoriesEvent : StateEvent {
    override fun getMessage(): String = "خطا در دریافت لیست"

    override fun getDetail(): String = "FetchEducationCategoryStateEvent"

    override fun isRecoverable(): Boolean = true
}

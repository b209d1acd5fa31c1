package deposit.account

import loan.event.StateEvent

/**
 * The event under which FetchReligionCategoryViewModel loads the religion categories; retryable, and its message is
 * shown when loading fails.
 */
object FetchReligionCategoryStateEvent : StateEvent {
    override fun getMessage(): String = "خطا در دریافت لیست"

    override fun getDetail(): String = "FetchReligionCategoryStateEvent"

    override fun isRecoverable(): Boolean = true
}

/*
 * Event that asks for one notebook entry to be deleted, with a fixed name, error text and retry
 * flag.
 */
package app.notebook.search2

import app.notebook.model.NumberProvider

/**
 * Event to delete [notebookDomainEntity]
 */
data class NotebookDeleteEvent(
    val notebookDomainEntity: NumberProvider
) : NotebookSearchEvent {

  /**
   * This constant name identifies the event no matter which entry it carries.
   */
  override val eventName: String
    get() = "NotebookSearchStateEventDelete"

  override val errorMessage: String
    get() = "خطا در حذف آیتم دفترچه"

  /**
   * Always reports true, so a failed delete may be retried.
   */
  override val isRetryable: Boolean
    get() = true

  /**
   * Prints the short label Delete.
   */
  override fun toString(): String = "Delete(notebookDomainEntity=$notebookDomainEntity)"
}

/*
 * Event that asks for destination lists to be fetched for a given search purpose.
 */
package app.notebook.search2

import app.notebook.fetch.NotebookFetchType
import mobile.core.model.notebook.NotebookSearchPurpose

data class NotebookFetchEvent(
    val fetchType: NotebookFetchType,
    val purpose: NotebookSearchPurpose
) : NotebookSearchEvent {
  /**
   * Defaults fetchType to NotebookFetchType.All. For example, NotebookFetchEvent(p) equals
   * NotebookFetchEvent(NotebookFetchType.All, p) under data-class equality.
   */
  constructor(purpose: NotebookSearchPurpose) : this(NotebookFetchType.All, purpose)

  override val eventName: String
    get() = "NotebookSearchFetchStateEvent"

  /**
   * Fixed user-facing message shown when the fetch fails.
   */
  override val errorMessage: String
    get() = "خطا در دریافت لیست دفترچه مقصد"

  /**
   * Not retryable, unlike the delete and loan inquiry events.
   */
  override val isRetryable: Boolean
    get() = false

  /**
   * Prints the fetch type and purpose under the label Fetch.
   */
  override fun toString(): String = "Fetch(fetchType=$fetchType, purpose=$purpose)"
}

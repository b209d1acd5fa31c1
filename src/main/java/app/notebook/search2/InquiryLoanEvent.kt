/*
 * Event that asks for details of one loan entry, with a fixed name, error text and retry flag.
 */
package app.notebook.search2

import mobile.core.model.notebook.LannoRaDomainEntity

/**
 * An event to inquire [loan] information
 */
data class InquiryLoanEvent(
    val loan: LannoRaDomainEntity
) : NotebookSearchEvent {

  override val eventName: String
    get() = "NotebookSearchInquiryLoanStateEvent"

  /**
   * Fixed user-facing message shown when the inquiry fails.
   */
  override val errorMessage: String
    get() = "خطا در استعلام اطلاعات تسهیلات"

  /**
   * Retryable, like the delete event; the fetch event is not.
   */
  override val isRetryable: Boolean
    get() = true

  /**
   * Prints the short label InquiryLoan.
   */
  override fun toString(): String = "InquiryLoan(loan=$loan)"
}

package app.notebook.search2

import mobile.core.model.notebook.LannoRaDomainEntity

/**
 * Inquiry success for Other loan [loan]
 */
data class LannoRaInquirySuccessState(
    val loan: LannoRaDomainEntity
) : NotebookSearchState() {

  /**
   * Short string form that names the inquired loan.
   */
  override fun toString(): String = "LannoRaInquirySuccess(loan=$loan)"
}

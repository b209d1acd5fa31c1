/*
 * Holds the four destination lists returned by a notebook fetch. Any of them may be null.
 */
package app.notebook.search2

import mobile.core.model.notebook.LannoRaDomainEntity

/**
 * Only the loan list has a concrete element type. Cards, deposits and ibans are star-projected, so
 * their elements read as Any?.
 */
data class FetchSuccessState(
    val destinationCards: List<*>?,
    val destinationDeposits: List<*>?,
    val destinationIbans: List<*>?,
    val destinationLoans: List<LannoRaDomainEntity>?
) : NotebookSearchState() {

  /**
   * Prints all four lists under the label FetchSuccess.
   */
  override fun toString(): String =
    "FetchSuccess(destinationCards=$destinationCards, destinationDeposits=$destinationDeposits, destinationIbans=$destinationIbans" +
        ", destinationLoans=$destinationLoans)"
}

/*
 * State holding the notebook entry that was deleted successfully.
 */
package app.notebook.search2

import app.notebook.model.NumberProvider

/**
 * Delete-success state for [notebookDomainEntity]
 */
data class DeleteSuccessState(
    val notebookDomainEntity: NumberProvider
) : NotebookSearchState() {

  /**
   * Prints the short label DeleteSuccess.
   */
  override fun toString(): String = "DeleteSuccess(notebookDomainEntity=$notebookDomainEntity)"
}

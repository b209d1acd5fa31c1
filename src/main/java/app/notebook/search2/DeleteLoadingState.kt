/*
 * State holding the notebook entry whose deletion is in progress.
 */
package app.notebook.search2

import app.notebook.model.NumberProvider

/**
 * Delete loading state for [notebookDomainEntity]
 */
data class DeleteLoadingState(
    val notebookDomainEntity: NumberProvider
) : NotebookSearchState() {

  /**
   * Prints the short label DeleteLoading.
   */
  override fun toString(): String = "DeleteLoading(notebookDomainEntity=$notebookDomainEntity)"
}

/*
 * State holding the notebook entry whose deletion failed.
 */
package app.notebook.search2

import app.notebook.model.NumberProvider

/**
 * Error state after deleting [notebookDomainEntity] failed
 */
data class DeleteErrorState(
    val notebookDomainEntity: NumberProvider
) : NotebookSearchState() {

  /**
   * Prints the short label DeleteError in place of the class name.
   */
  override fun toString(): String = "DeleteError(notebookDomainEntity=$notebookDomainEntity)"
}

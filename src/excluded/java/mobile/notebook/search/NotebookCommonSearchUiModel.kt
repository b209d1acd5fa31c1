package mobile.notebook.search

import androidx.compose.ui.text.input.TextFieldValue
import app.ui.components.ContentState
import mobile.core.model.notebook.NotebookSearchPurpose

/**
 * Holds the state of a notebook search screen; each destination list is nullable and is kept apart
 * from the others, with the purpose type alongside.
 */
data class NotebookCommonSearchUiModel(
  val contentState: ContentState,
  val query: TextFieldValue,
  val destinationCards: List<Any>?,
  val destinationDeposits: List<Any>?,
  val destinationIbans: List<Any>?,
  val destinationLoans: List<Any>?,
  val purposeType: NotebookSearchPurpose
)

/*
 * Holds one immutable snapshot of a notebook search screen: its content state, the query field,
 * the search purpose and four nullable result lists. As a data class, it is updated with copy, and
 * equality compares all seven fields.
 */
package mobile.notebook.search

import androidx.compose.ui.text.input.TextFieldValue
import app.ui.components.ContentState
import mobile.core.model.notebook.NotebookSearchPurpose
import mobile.core.model.notebook.BelneLixDomainEntity
import mobile.core.model.notebook.CydeRexDomainEntity
import mobile.core.model.notebook.DestinationCardDomainEntity
import mobile.core.model.notebook.LannoRaDomainEntity

data class NotebookCommonSearchUiModel(
  val contentState: ContentState,
  val query: TextFieldValue,
  val destinationCards: List<DestinationCardDomainEntity>?,
  val destinationDeposits: List<CydeRexDomainEntity>?,
  val destinationIbans: List<BelneLixDomainEntity>?,
  val destinationLoans: List<LannoRaDomainEntity>?,
  val purposeType: NotebookSearchPurpose
)

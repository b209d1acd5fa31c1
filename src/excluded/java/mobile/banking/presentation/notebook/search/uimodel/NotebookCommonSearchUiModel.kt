package mobile.banking.presentation.notebook.search.uimodel

import androidx.compose.ui.text.input.TextFieldValue
import mobile.core.model.notebook.DestinationCardDomainEntity
import mobile.banking.data.notebook.destinationdeposit.model.DestinationDepositDomainEntity
import mobile.banking.data.notebook.destinationiban.model.DestinationIbanDomainEntity
import mobile.banking.data.notebook.otherloan.model.OtherLoanDomainEntity
import app.ui.components.ContentState

/**
 * Search screen state. The query is a TextFieldValue, so it carries cursor and selection as well
 * as text. Each result list defaults to null, which is a different state from an empty list.
 */
data class NotebookCommonSearchUiModel(
    val contentState: ContentState,
    val query: TextFieldValue = TextFieldValue(),
    val destinationCards: List<DestinationCardDomainEntity>? = null,
    val destinationDeposits: List<DestinationDepositDomainEntity>? = null,
    val destinationIbans: List<DestinationIbanDomainEntity>? = null,
    val destinationLoans: List<OtherLoanDomainEntity>? = null
)

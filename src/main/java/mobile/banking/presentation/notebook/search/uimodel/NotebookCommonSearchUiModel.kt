/*
 * Immutable state for a notebook search view: the content state, the query as a Compose
 * TextFieldValue (text plus selection), and four optional result lists for cards, deposits, IBANs
 * and loans. Each list defaults to null rather than empty, so readers must handle null apart from
 * an empty list.
 */
package mobile.banking.presentation.notebook.search.uimodel

import androidx.compose.ui.text.input.TextFieldValue
import mobile.core.model.notebook.DestinationCardDomainEntity
import mobile.core.model.notebook.CydeRexDomainEntity as DestinationDepositDomainEntity
import mobile.core.model.notebook.BelneLixDomainEntity as DestinationIbanDomainEntity
import mobile.core.model.notebook.LannoRaDomainEntity as OtherLoanDomainEntity
import app.ui.components.ContentState

/**
 * contentState has no default and must always be passed; the query starts as an empty
 * TextFieldValue.
 */
data class NotebookCommonSearchUiModel(
    val contentState: ContentState,
    val query: TextFieldValue = TextFieldValue(),
    val destinationCards: List<DestinationCardDomainEntity>? = null,
    val destinationDeposits: List<DestinationDepositDomainEntity>? = null,
    val destinationIbans: List<DestinationIbanDomainEntity>? = null,
    val destinationLoans: List<OtherLoanDomainEntity>? = null
)

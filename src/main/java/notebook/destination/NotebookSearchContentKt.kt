/*
 * Provides the notebook search screen: a search field over a lazy list of matching cards,
 * deposits, IBANs and loans. Each list is filtered by the normalized query text and remembered,
 * keyed by its source list and the query. An edit in the field sends a copy of the UI model with
 * the new query through onUiModelChanged, and the caller then passes back the model whose query
 * re-keys those filters. A null list marks a hidden section. Cards are hidden for the Convert
 * purpose when the user is logged in, and loans are hidden for Convert in every case.
 */
@file:JvmName("NotebookSearchContentKt")
package notebook.destination

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import app.navigation.NavigationHandler
import app.theme.DimenDp
import mobile.banking.presentation.account.register.composable.JCSearchTextField
import mob.banking.android.R
import mobile.banking.util.AppUtils
import mobile.banking.util.DialogUtil
import mobile.core.model.notebook.NotebookSearchPurpose
import mobile.notebook.search.NotebookCommonSearchUiModel
import app.notebook.model.NumberProvider as BaseDestinationEntity

@Composable
fun showSearchContent(
    modifier: Modifier,
    uiModel: NotebookCommonSearchUiModel,
    navigationHandler: NavigationHandler,
    onDeleteClicked: (Any?) -> Unit,
    onCopyClicked: (Any?) -> Unit,
    onItemClicked: (BaseDestinationEntity) -> Unit,
    onUiModelChanged: (NotebookCommonSearchUiModel) -> Unit
) {
    // The purpose is read only inside the remember blocks and is not one of their keys.
    val destinationType = uiModel.purposeType
    val query = uiModel.query
    val context = LocalContext.current

    // This is recomputed only when the card list or the query changes.
    val cardsSafe = remember(uiModel.destinationCards, query) {
        // For a conversion search by a logged-in user, the card section gets null and so it is not
        // shown.
        if (destinationType == NotebookSearchPurpose.Convert && AppUtils.isLoggedIn()) {
            null
        } else {
            // The !! makes a null result from normalizeQuery throw rather than act as an empty
            // query.
            val queryString = DialogUtil.normalizeQuery(query.text)!!
            // An empty normalized query leaves the whole list, null included, unchanged.
            if (queryString.isNotEmpty()) {
                // A card matches if its name, number or BIN contains the query, ignoring case, and
                // a null field never matches. For example, the query "6037" keeps every card whose
                // number contains those digits.
                uiModel.destinationCards?.filter { card ->
                    card.cardName?.contains(queryString, ignoreCase = true) == true ||
                            card.cardNumber?.contains(queryString, ignoreCase = true) == true ||
                            card.bankBinModel.bin?.contains(queryString, ignoreCase = true) == true
                }
            } else {
                // With no query the source list is returned as is, not copied.
                uiModel.destinationCards
            }
        }
    }

    // Along with its own name and number, a deposit matches when the query occurs in the bank_name
    // string, so such a query keeps every deposit.
    val depositsSafe = remember(uiModel.destinationDeposits, query) {
        val queryString = DialogUtil.normalizeQuery(query.text)!!
        if (queryString.isNotEmpty()) {
            uiModel.destinationDeposits?.filter { deposit ->
                deposit.depositName?.contains(queryString, ignoreCase = true) == true ||
                        deposit.depositNumber?.contains(queryString, ignoreCase = true) == true ||
                        context.getString(R.string.bank_name)
                            .contains(queryString, ignoreCase = true)
            }
        } else {
            uiModel.destinationDeposits
        }
    }

    // An IBAN matches on its name, its number, or its bank model's name.
    val ibansSafe = remember(uiModel.destinationIbans, query) {
        val queryString = DialogUtil.normalizeQuery(query.text)!!
        if (queryString.isNotEmpty()) {
            uiModel.destinationIbans?.filter { iban ->
                iban.ibanName?.contains(queryString, ignoreCase = true) == true ||
                        iban.ibanNumber?.contains(queryString, ignoreCase = true) == true ||
                        iban.bankModel.name?.contains(queryString, ignoreCase = true) == true
            }
        } else {
            uiModel.destinationIbans
        }
    }

    // Loans are left out of every Convert search, whether or not the user is logged in.
    val loansSafe = remember(uiModel.destinationLoans, query) {
        if (destinationType == NotebookSearchPurpose.Convert) {
            null
        } else {
            val queryString = DialogUtil.normalizeQuery(query.text)!!
            if (queryString.isNotEmpty()) {
                uiModel.destinationLoans?.filter { loan ->
                    loan.loanName?.contains(queryString, ignoreCase = true) == true ||
                            loan.loanNumber?.contains(queryString, ignoreCase = true) == true ||
                            context.getString(R.string.bank_name)
                                .contains(queryString, ignoreCase = true)
                }
            } else {
                uiModel.destinationLoans
            }
        }
    }

    // The search field and the list are spaced dimen16 apart. Items are aligned to the start here,
    // but the list rows are forced to the physical right.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(DimenDp.dimen16),
        horizontalAlignment = Alignment.Start
    ) {
        // The field only reports edits and keeps no state, so the shown text changes only once the
        // caller sends back the copied model.
        JCSearchTextField(
            value = query,
            onValueChange = { text ->
                onUiModelChanged(
                    uiModel.copy(query = text)
                )
            },
        )
        // The value that NotebookSearchLazyColumn returns is invoked with this column's
        // LazyListScope, which adds its section items to this list.
        LazyColumn(
            verticalArrangement = Arrangement.spacedBy(DimenDp.dimen16),
            horizontalAlignment = AbsoluteAlignment.Right
        ) {
            // Null lists reach the lazy column for hidden sections, so it must handle null as well
            // as empty.
            // The section callbacks go in delete, copy, item order (DestinationListContent's).
            NotebookSearchLazyColumn(
                cardsSafe,
                depositsSafe,
                ibansSafe,
                loansSafe,
                navigationHandler,
                onDeleteClicked,
                onCopyClicked,
                { onItemClicked(it as BaseDestinationEntity) },

                ).invoke(this)
        }
    }

}

/*
 * Lists a LoanInstallmentListUiModel's installments in a lazy column and jumps back to the top
 * when the fetch type changes. selectedIndex holds the ordinal of the fetch type last handled. A
 * LaunchedEffect keyed on fetchType runs ScrollToSelectedIndexEffect, which compares that ordinal
 * and updates it. Items can be selected unless the filter is Paid.
 */
@file:JvmName("LoanInstallmentListKt")
package app.compose2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.loan.installment2.LoanInstallmentListUiModel
import app.theme.DimenDp
import app.theme.Dimens
import loan.model.LoanFilter
import mobile.core.model.loan.LoanInstallmentResponseDomainEntity

@Composable
fun LoanInstallmentListContent(
    modifier: Modifier = Modifier,
    uiModel: LoanInstallmentListUiModel,
    onItemClick: (LoanInstallmentResponseDomainEntity) -> Unit,
    onSelectedChanged: (LoanInstallmentResponseDomainEntity) -> Unit
) {

    // Starting at the current ordinal means the first composition never scrolls. Because remember
    // has no key, the value survives later fetchType changes so they can be compared.
    val selectedIndex = remember { mutableIntStateOf(uiModel.fetchType.ordinal) }

    val listState = rememberLazyListState()

    LaunchedEffect(uiModel.fetchType) {
        ScrollToSelectedIndexEffect(selectedIndex, uiModel, listState)
    }

    val contentPadding = when {

        // For example, with a non-Paid filter and one selected item, the bottom padding is
        // bottomActionBarHeight plus dimen10. Otherwise it is just dimen10.
        uiModel.fetchType != LoanFilter.Paid && uiModel.installments.any { it.isSelected } -> PaddingValues(bottom = Dimens.bottomActionBarHeight + DimenDp.dimen10)

        else -> PaddingValues(bottom = DimenDp.dimen10)
    }

    LazyColumn(
        modifier = modifier.fillMaxWidth(),
        state = listState,
        contentPadding = contentPadding,
        verticalArrangement = Arrangement.spacedBy(DimenDp.dimen10)
    ) {
        // No key is given, so items are tracked by their position in the list.
        items(uiModel.installments) { model ->
            JCInstallmentItem(
                model, uiModel.fetchType != LoanFilter.Paid, onSelectedChanged, onItemClick)
        }
    }

}
